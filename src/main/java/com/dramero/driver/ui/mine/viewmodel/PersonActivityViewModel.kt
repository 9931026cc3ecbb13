/*
 * Ends the user's session in two ways: logout clears the stored LoginInfo and posts a
 * LoginSuccessEvent with -1 at once, while unregister first calls the repository in
 * viewModelScope, does the same steps in its success lambda, and shows a toast and posts false in
 * the block given to reportFailureAndRun.
 */
package com.dramero.driver.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.event.LoginSuccessEvent
import kotlinx.coroutines.launch
import unnamed.AppEventBus
import unnamed.ConfigStore2
import unnamed.NetRepositoryImpl
import unnamed.ToastUtils2
import unnamed.reportFailureAndRun
import unnamed.success

class PersonActivityViewModel : BaseViewModel<NetRepositoryImpl>() {
    val unregisterResult = MutableLiveData<Boolean>()
    val logoutResult = MutableLiveData<Boolean>()

    fun logout() {
        // Clear the stored login info and notify listeners that the user is logged out
        ConfigStore2.store.save("LoginInfo", "")
        AppEventBus.get().post(LoginSuccessEvent(-1))
        logoutResult.value = true
    }

    fun unregister() {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            // The unregister request sends an empty parameter map.
            var result = mRepository.unregister(map)
            success(result, {
                ConfigStore2.store.save("LoginInfo", "")
                AppEventBus.get().post(LoginSuccessEvent(-1))
                unregisterResult.value = true
            }).reportFailureAndRun {
                ToastUtils2.show("注销失败")
                unregisterResult.value = false
            }
        }
    }
}
