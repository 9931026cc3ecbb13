/*
 * Stand-in for the number-auth SDK's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth, one-click phone
 * login; a sign-in service that is not served and is not rebuilt here). It keeps what the app sets and
 * answers every token request through the app's TokenResultListener, on the main thread, as the SDK does:
 * the carrier gateway of this stand-in device has no number to offer (no ready SIM), so getLoginToken
 * fails with code 600002 and the app falls back to its other login. A test plays the gateway with
 * setGatewayToken(token): getLoginToken then hands back {"code":"600000","token":token}, as the SDK does
 * once the user confirms on its login page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static String gatewayToken;

    private final TokenResultListener listener;
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String sdkInfo;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /** The token the stand-in gateway hands out for this device's number; null: no number (default). */
    public static void setGatewayToken(String token) {
        gatewayToken = token;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    /** Checks whether the gateway can authenticate; answers only when it cannot. */
    public void checkEnvAvailable(int type) {
        if (gatewayToken == null) {
            reply(false, "600002", "无可用的SIM卡或蜂窝网络", null);
        }
    }

    public void getLoginToken(Context context, int timeoutMs) {
        if (gatewayToken == null) {
            reply(false, "600002", "无可用的SIM卡或蜂窝网络", null);
        } else {
            reply(true, "600000", "获取token成功", gatewayToken);
        }
    }

    public boolean queryCheckBoxIsChecked() {
        return uiConfig != null && uiConfig.isPrivacyState();
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    private void reply(boolean success, String code, String msg, String token) {
        String json = new Gson().toJson(new TokenRet(code, msg, token));
        main.post(() -> {
            if (success) {
                listener.onTokenSuccess(json);
            } else {
                listener.onTokenFailed(json);
            }
        });
    }
}
