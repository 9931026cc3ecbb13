/*
 * Builds a request map from the licence fields, sends it through the repository inside
 * viewModelScope and sets saveSuccess in the success block; the call's result is then always
 * handed to reportFailure.
 */
package com.dramero.driver.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.reportFailure
import unnamed.success

class DriverLicenseManagerActivityViewModel : BaseViewModel<NetRepositoryImpl>() {
    /**
     * Nothing here assigns false, so observers only ever receive true.
     */
    val saveSuccess : MutableLiveData<Boolean> = MutableLiveData()

    fun saveDriverLicenseManage(carType: String, case_number: String, date: String, isChange: Int, number: String){
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                put("carType", carType)
                put("case_number", case_number)
                put("date", date)
                // Sent as is_change while carType keeps camelCase; the keys must match the request
                // exactly.
                put("is_change", isChange)
                put("number", number)
            }
            val r = repository.saveDriverLicenseManage(params).success {
                this@DriverLicenseManagerActivityViewModel.saveSuccess.value = true
            }
            reportFailure(r)
        }
    }
}
