/*
 * Turns the SDK's JSON token callbacks into app actions by parsing each result into a TokenRet and
 * branching on its code. Code 600000 on success closes the login page and passes the token on.
 * Failures close the page and route to otherLogin or onWechat, except when an unchecked agreement
 * checkbox stops the WeChat path.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

//接口 TokenResultListener 的回调，token获取成功会返回json格式的TokenRet
class TokenResultHandler(
    private val tokenSuccess: (token: String) -> Unit,
    private val otherLogin: () -> Unit,
    private val context: Context,
    private val onWechat: () -> Unit,
) : TokenResultListener {
    override fun onTokenSuccess(result: String?) {
        // A null result, or any code other than 600000, is ignored and leaves the page open.
        result?.let {
            val tokenRet: TokenRet? = TokenRet.fromJson(it)
            if ("600000" == tokenRet?.code) {
                OneKeyLoginManager.authHelper?.quitLoginPage()
                // A null token is passed on as an empty string.
                tokenSuccess(tokenRet!!.token.orEmpty())
            }
        }
    }

    override fun onTokenFailed(result: String?) {
        result ?: return
        val tokenRet: TokenRet? = TokenRet.fromJson(result)
        when (tokenRet?.code) {
            "600002"
                , "600012"
            -> {
                OneKeyLoginManager.authHelper?.quitLoginPage()
                otherLogin()
            }

            "700010" -> {
                // The checkbox is checked only when msg is "5"; other 700010 results go straight
                // to WeChat.
                if (tokenRet!!.msg == "5") {
                    if (OneKeyLoginManager.authHelper?.queryCheckBoxIsChecked() != true) {
                        Toast.makeText(context, "请同意用户协议", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                OneKeyLoginManager.authHelper?.quitLoginPage()
                onWechat.invoke()
            }

            "700000" -> {
                // This only closes the page; no callback runs.
                OneKeyLoginManager.authHelper?.quitLoginPage()
            }

            "700001" -> {
                OneKeyLoginManager.authHelper?.quitLoginPage()
                otherLogin()
            }

            else -> {
                OneKeyLoginManager.authHelper?.quitLoginPage()
                otherLogin()
            }
        }
    }
}
