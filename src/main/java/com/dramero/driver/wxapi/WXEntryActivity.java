/*
 * Receives callbacks from the WeChat Open SDK. On creation and on each new intent, the intent is
 * passed to the SDK, which calls onReq or onResp on this activity. onResp turns share, login and
 * payment responses into a WeChatAuthEvent on the app event bus, tagged 2, 1 and 3, and then
 * closes the activity. Requests are only logged.
 */
package com.dramero.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dramero.driver.event.WeChatAuthEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AdConfig;
import unnamed.AppEventBus;
import unnamed.ErrorReporter;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErrorReporter.INSTANCE.log("微信","WXEntryActivity onCreate");
        // The same app id from AdConfig is used to create the API object and to register the app.
        wxApi = WXAPIFactory.createWXAPI(this, AdConfig.INSTANCE.getConfig().getAppId(), true);
        wxApi.registerApp(AdConfig.INSTANCE.getConfig().getAppId());
        wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ErrorReporter.INSTANCE.log("微信","WXEntryActivity onNewIntent");
        // wxApi is assigned only in onCreate; getIntent is not updated here and still returns the
        // intent the activity was created with.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        ErrorReporter.INSTANCE.log("微信","WXEntryActivity onReq:" + baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        ErrorReporter.INSTANCE.log("微信","onResp:" +baseResp.getType()+","+ baseResp.errCode);
        if(baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            // A share result carries no auth code, so the code is empty and the request's
            // transaction is passed along instead.
            AppEventBus.getInstance().post(new WeChatAuthEvent(2,baseResp.errCode,"",baseResp.transaction));
        }else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            // A null code becomes "" so the log line and event listeners need no null check.
            if (code == null) {
                code = "";
            }
            // The auth code is a credential, so only whether one arrived is logged
            ErrorReporter.INSTANCE.log("微信","code:" + (code.isEmpty() ? "" : "***") + ",state" + resp.state);
            AppEventBus.getInstance().post(new WeChatAuthEvent(1,baseResp.errCode, code, resp.state));
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // A pay response is a PayResp, which carries no auth code or state
            ErrorReporter.INSTANCE.log("微信支付","errCode:" + baseResp.errCode);
            AppEventBus.getInstance().post(new WeChatAuthEvent(3,baseResp.errCode, "", ""));
        }
        // The activity closes after every response, including types none of the branches match.
        finish();
    }
}
