/*
 * Requests vehicle inspection data for a car type, an isSg flag and a registration date, and
 * publishes the returned bean through vehicleLiveData. Errors and the overall outcome are passed
 * to handleResult.
 */
package com.dramero.driver.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.InspectVehicleBean
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.handleResult
import unnamed.success

class ComputeActivityViewModel : BaseViewModel<NetRepositoryImpl>() {

    fun getDailyOilPrice(carType: String, isSg: Int, data: String) {
        viewModelScope.launch {
            // The date parameter is sent under the key regDate.
            val result = repository.queryCheJianNew(
                hashMapOf<String, Any>().also {
                    it["carType"] = carType
                    it["isSg"] = isSg
                    it["regDate"] = data
                }
            ).success {
                // A response with no result leaves the previous live data value unchanged.
                it?.result?.let { bean ->
                    vehicleLiveData.value = bean
                }
            }
            // Runs whether or not the request succeeded.
            handleResult(result)
        }
    }

    /**
     * Null until the first successful response that carries a result.
     */
    val vehicleLiveData = MutableLiveData<InspectVehicleBean?>()

}
