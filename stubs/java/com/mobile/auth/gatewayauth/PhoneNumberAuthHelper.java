/*
 * Stand-in for the number-auth SDK's helper (com.mobile.auth.gatewayauth, a sign-in service that can't
 * be had here: the carrier's gateway tells the phone number of the SIM that asks). Plain: this device has
 * no SIM the gateway can use, so a token request fails at once with the SDK's failure callback, and the
 * app goes on to its other ways of logging in. No login page is shown, so its settings and views go
 * nowhere.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    /** Failure code and message of a request made without a usable SIM. */
    static final String NO_SIM = "{\"code\":\"600007\",\"msg\":\"未检测到sim卡\"}";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    /** The one helper, now reporting to the given listener. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
    }

    /** Checks whether the gateway can be used; the failure is reported by the token request. */
    public void checkEnvAvailable(int type) {
    }

    /** Asks the gateway for a login token: without a usable SIM it reports the failure. */
    public void getLoginToken(Context context, int timeout) {
        if (listener != null) {
            listener.onTokenFailed(NO_SIM);
        }
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
    }

    /** Whether the agreement box of the login page is ticked: no page is shown, so it is not. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void quitLoginPage() {
    }
}
