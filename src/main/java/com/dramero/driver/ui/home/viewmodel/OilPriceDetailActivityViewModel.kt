/*
 * Loads the daily oil price list through the repository in viewModelScope and publishes it on
 * oilPrices, which observers read. The request is sent with an empty parameter map.
 */
package com.dramero.driver.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.OilPriceBean
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.reportFailure
import unnamed.success

class OilPriceDetailActivityViewModel : BaseViewModel<NetRepositoryImpl>() {
    val oilPrices = MutableLiveData<List<OilPriceBean>>()
    fun getDailyOilPrice() {
        viewModelScope.launch {
            repository.getDailyOilPrice(HashMap<String, Any>()).success {
                // A null response body becomes an empty list, so observers never receive null;
                // failures skip this block and go to reportFailure.
                oilPrices.value = it?.list ?: ArrayList()
            }.reportFailure()

        }
    }


}
