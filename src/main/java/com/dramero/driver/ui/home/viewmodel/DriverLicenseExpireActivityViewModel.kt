/*
 * Sends an empty-body request to clear the driver license management data, and on success signals
 * observers by setting clearedLiveData to true; handleResult receives every outcome.
 */
package com.dramero.driver.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.handleResult
import unnamed.success

class DriverLicenseExpireActivityViewModel : BaseViewModel<NetRepositoryImpl>() {

    fun clearDriverLicenseManage() {
        viewModelScope.launch {
            val result = repository.clearDriverLicenseManage(hashMapOf<String, Any>()).success {
                clearedLiveData.value = true
            }
            handleResult(result)
        }
    }

    /**
     * Only true is ever posted, and the value stays null until a clear succeeds.
     */
    val clearedLiveData = MutableLiveData<Boolean?>()

}
