/*
 * Wraps one shared PhoneNumberAuthHelper for one-key phone login. initAuthHelper must run first,
 * because the other public calls read authHelper and skip their work while it is null.
 * checkSimCard requests a token only when the SIM is ready, and setAuthUiConfig and
 * addOtherLoginView shape the authorization page. Results come back through the TokenResultHandler
 * built at init, which, like the WeChat button, closes the page before calling the caller's
 * callbacks.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.dramero.ali.R
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

object OneKeyLoginManager {
    /**
     * It is readable from outside so TokenResultHandler can close the login page. Only
     * initAuthHelper assigns it, and it stays null if getInstance returns null.
     */
    var authHelper: PhoneNumberAuthHelper? = null
        private set

    //初始化 authHelper
    fun initAuthHelper(
        context: Context,
        oneKeyLoginSecret: String,
        tokenSuccess: (token: String) -> Unit,
        onWechat: () -> Unit,
        otherLogin: () -> Unit,
    ) {
        // Each call replaces the helper and its listener, so token results go to the callbacks
        // from the latest call.
        authHelper = PhoneNumberAuthHelper.getInstance(
            context,
            TokenResultHandler(tokenSuccess, otherLogin, context, onWechat)
        )?.apply {
            setAuthSDKInfo(oneKeyLoginSecret)
        }
    }

    /** 检查SIM卡，就绪时获取登录token
     *
     * @param context Context
     * @param sIMCardError SIM卡不可用时执行
     */
    fun checkSimCard(context: Context, sIMCardError: () -> Unit) = runIfSimReady(context, {
        // Both calls run only when the SIM state is READY; otherwise only sIMCardError runs and no
        // token is requested.
        authHelper?.checkEnvAvailable(2)
        authHelper?.getLoginToken(context, 5000)
    }, sIMCardError)

    /** 设置登录授权UI
     *
     * @param config AuthUIConfig
     */
    fun setAuthUiConfig(config: AuthUIConfig) {
        authHelper?.setAuthUIConfig(config)
    }

    //添加其他一键登录控件
    fun addOtherLoginView(context: Context, onWechatLogin: () -> Unit) {
        authHelper ?: return

        // Clearing the earlier registered views first keeps repeated calls from stacking duplicate
        // custom views on the page.
        authHelper!!.removeAuthRegisterViewConfig()

        val customView = FrameLayout(context)

        val viewName = "wxView"
        val linear = LinearLayout(context).apply {
            val textView = TextView(context).apply {
                text = "其他登录方式"
                setTextColor(Color.parseColor("#666666"))
                val drawableLeft = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_other_login_left,
                    null
                )?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                val drawableRight = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.ic_other_login_right,
                    null
                )?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }
                setCompoundDrawables(drawableLeft, null, drawableRight, null)
                compoundDrawablePadding = 6
            }
            val ivWechat = ImageView(context).apply {
                setPadding(0, DimensionUtils.dpToPx(8), 0, 0)
                setImageResource(R.drawable.ic_wechat)
                setOnClickListener { onWechatButtonClick(context, onWechatLogin, it) }
            }
            addView(textView)
            addView(ivWechat)
        }
        customView.addView(linear)

        //底部居中排列，并设置底部边距
        linear.layoutParams = FrameLayout.LayoutParams(-1, -1)
        linear.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        linear.orientation = LinearLayout.VERTICAL
        // The cast works because FrameLayout.LayoutParams extends MarginLayoutParams. The margin
        // lifts the column 113 dp above the bottom edge, and assigning layoutParams again applies
        // the change.
        val layoutParams = linear.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = DimensionUtils.dpToPx(113) // 可按照需求调整
        linear.layoutParams = layoutParams


        customView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        authHelper!!.addAuthRegistViewConfig(
            viewName, AuthRegisterViewConfig.Builder()
                .setView(customView)
                .setRootViewId(0)
                .build()
        )
    }

    //其他登陆微信按钮点击事件
    private fun onWechatButtonClick(
        context: Context,
        onWechatLogin: () -> Unit,
        view: View
    ) {
        // The WeChat path goes ahead only once the page's agreement checkbox is checked; otherwise
        // a toast is shown and the page stays open.
        if (authHelper!!.queryCheckBoxIsChecked()) {
            onWechatLogin()
            authHelper!!.quitLoginPage()
        } else {
            Toast.makeText(context, "请先同意协议", Toast.LENGTH_SHORT).show()
        }
    }

    //检查SIM卡是否就绪
    private fun runIfSimReady(
        context: Context,
        onSimReady: () -> Unit,
        onSimError: () -> Unit,
    ) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            onSimReady()
        } else onSimError()
    }

}
