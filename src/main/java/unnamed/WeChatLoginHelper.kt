/*
 * Starts a WeChat sign-in. It creates the WeChat API with the app id from AdConfig. Each request
 * registers the app and sends a SendAuth request for snsapi_userinfo carrying the caller's state.
 */
package unnamed

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录：向微信发起授权请求（snsapi_userinfo）。微信把结果交给 WXEntryActivity，
 * 它再以 WeChatAuthEvent 通知登录页面。
 */
class WeChatLoginHelper(context: Context) {
    private val appId: String = AdConfig.config.appId
    /**
     * The third argument true turns on the SDK's signature check for the app.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true)

    /** 发起授权请求，state 原样随结果带回 */
    fun sendAuthRequest(state: String) {
        api.registerApp(appId)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        api.sendReq(req)
    }

    /** 同 [sendAuthRequest] */
    fun start(state: String) = sendAuthRequest(state)
}
