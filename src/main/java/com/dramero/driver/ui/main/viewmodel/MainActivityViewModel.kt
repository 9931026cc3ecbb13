/*
 * Wraps repository calls for the main screen in coroutines on viewModelScope, so they are
 * cancelled when the ViewModel is cleared. Each call builds a parameter map and awaits one
 * request. Insurance data reaches observers through insuranceLiveData, login results go to
 * SessionManager and are announced with a LoginSuccessEvent, and caller callbacks signal
 * completion.
 */
package com.dramero.driver.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.event.LoginSuccessEvent
import com.dramero.driver.repository.bean.InsuranceBean
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.NetRepositoryImpl
import unnamed.SessionManager
import unnamed.ToastUtils2
import unnamed.reportFailure
import unnamed.reportFailureAndRun
import unnamed.success

class MainActivityViewModel : BaseViewModel<NetRepositoryImpl>() {

    /**
     * Written only by getInsuranceManage, so it holds no value until that request's success block
     * has run.
     */
    val insuranceLiveData: MutableLiveData<InsuranceBean> = MutableLiveData()

    /***
     * 获取保险信息
     */
    fun getInsuranceManage() {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            // The cast's value is unused; it throws ClassCastException if repository is not a
            // NetRepositoryImpl.
            repository as NetRepositoryImpl

            repository.getInsuranceManage(map).success {
                insuranceLiveData.value = it
            }.reportFailure()
        }
    }
    /**
     * 一键登录
     */
    fun doOneClickLogin(accessToken: String,callBack: () -> Unit) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["accessToken"] = accessToken
            repository as NetRepositoryImpl

            repository.doMobileCodeLogin(map).success {
                // Login info is stored first, so it is already saved when callBack and the event
                // run.
                SessionManager.instance.saveLoginInfo(it)
                ToastUtils2.showToast("登录成功")
                callBack()
                AppEventBus.getDefault().post(LoginSuccessEvent(0))
            }.reportFailureAndRun {  }
        }
    }

    /**
     * 修改提醒
     */
    fun updateInsuranceTips(callBack: () -> Unit) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["is_tips"] = 2
            repository as NetRepositoryImpl

            repository.updateInsuranceTips(map).success {
                callBack()
            }.reportFailure()
        }
    }

    /**
     * 微信登录
     */
    fun wechatLogin(code: String) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["code"] = code
            repository as NetRepositoryImpl

            // Same login flow as doOneClickLogin but with no toast or callback; the WeChat code is
            // the only parameter.
            repository.doRegisterByWechat(map, ).success {
                SessionManager.instance.saveLoginInfo(it)
                AppEventBus.getDefault().post(LoginSuccessEvent(0))
            }.reportFailure()
        }
    }

}
