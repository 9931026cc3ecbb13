/*
 * Handles WeChat SDK responses for payment and login. A payment result is posted as a
 * WeChatAuthEvent tagged 3; success also posts RemoveAdStartFeed and shows a toast, while a cancel
 * or any other failure shows its own toast. A login result is posted tagged 1 with its code and
 * state. Requests are ignored, and the activity closes only after a payment or login response.
 */
package com.dramero.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dramero.driver.event.RemoveAdStartFeed;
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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, AdConfig.INSTANCE.getConfig().getAppId(),true);
        // A failure while the SDK reads the launch intent is printed and swallowed, leaving the
        // activity open.
        try {
            wxApi.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            ErrorReporter.INSTANCE.log("微信支付","errCode:" + resp.errCode);
            AppEventBus.getInstance().post(new WeChatAuthEvent(3,resp.errCode, "", ""));
            // In the WeChat SDK, errCode 0 means success and -2 means the user cancelled; any
            // other code is treated as a failure.
            if(resp.errCode==0){
                AppEventBus.getInstance().post(new RemoveAdStartFeed());
                Toast.makeText(WXPayEntryActivity.this,"支付成功",Toast.LENGTH_LONG).show();
            }else if (resp.errCode==-2){
                Toast.makeText(WXPayEntryActivity.this,"取消支付",Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(WXPayEntryActivity.this,"支付失败",Toast.LENGTH_LONG).show();
            }
            finish();
        }else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            String code = authResp.code;
            // A null code becomes "" before it is posted, matching WXEntryActivity.
            if (code == null) {
                code = "";
            }
            AppEventBus.getInstance().post(new WeChatAuthEvent(1,resp.errCode, code, authResp.state));
            finish();
        }
    }
}
