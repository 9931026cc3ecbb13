package com.dramero.driver.ui.login

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.dramero.driver.event.WeChatAuthEvent
import com.dramero.driver.ui.login.activity.SmsLoginActivity
import com.dramero.driver.ui.main.viewmodel.MainActivityViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ConfigAccessor
import unnamed.OneKeyLoginManager
import unnamed.WeChatLoginHelper

/**
 * What MainActivity does with the login results (its initOneClickLogin and its WeChatAuthEvent
 * subscriber), on its own view model, until MainActivity is in the build.
 */
class MainLoginWiring(private val host: FragmentActivity) {
    private val viewModel = ViewModelProvider(host)[MainActivityViewModel::class.java]

    init {
        OneKeyLoginManager.initAuthHelper(host, ConfigAccessor.getAliMobileOneClickLoginKey(), tokenSuccess = {
            viewModel.doOneClickLogin(it) {}
        }, onWechat = {
            WeChatLoginHelper(host).sendAuthRequest("login")
        }, otherLogin = {
            host.startActivity(Intent(host, SmsLoginActivity::class.java))
        })
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        if (event.code.isNotEmpty() && event.type == 1) {
            viewModel.wechatLogin(event.code)
        }
    }
}
