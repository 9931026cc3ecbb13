/*
 * Runs SMS-code login: sendMsg requests a verification code and flags smsSentLiveData, then login
 * posts the phone and code, saves the returned login info through SessionManager and flags
 * loginSuccessLiveData. Both run in viewModelScope, and failures go to reportFailure, so this code
 * sets each LiveData only to true.
 */
package com.dramero.driver.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.SessionManager
import unnamed.reportFailure
import unnamed.success
import java.util.HashMap

class SmsLoginActivityViewModel: BaseViewModel<NetRepositoryImpl>() {

    val smsSentLiveData = MutableLiveData<Boolean>()

    val loginSuccessLiveData = MutableLiveData<Boolean>()

    fun login(phone:String,verifyCode:String){
        viewModelScope.launch {
            val map = HashMap<String,Any>()
            map["mobile"] = phone
            map["code"] = verifyCode
            val bean = repository.doRegisterByMobile(map)
            bean.success({
                // the stored login info keeps the phone number that was entered
                it?.mobile = phone
                // The session is saved before the LiveData is set, so observers of
                // loginSuccessLiveData already find the login info stored.
                SessionManager.instance.saveLoginInfo(it)
                loginSuccessLiveData.value = true
            }).reportFailure()
        }
    }

    fun sendMsg(phone: String) {
        viewModelScope.launch {
            val params = HashMap<String,Any>().apply { put("mobile",phone) }
            repository.sendVerifyCode(params)
                .success({
                    smsSentLiveData.value = true
                }).reportFailure()
        }

    }
}
