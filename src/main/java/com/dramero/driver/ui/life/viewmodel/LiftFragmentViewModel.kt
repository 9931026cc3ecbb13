/*
 * Fetches daily oil prices with an empty parameter map inside viewModelScope and publishes the
 * returned list through oilPriceList.
 */
package com.dramero.driver.ui.life.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.OilPriceBean
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.showError
import unnamed.success

class LiftFragmentViewModel : BaseViewModel<NetRepositoryImpl>() {

    val oilPriceList=MutableLiveData<List<OilPriceBean>>()

    fun getDailyOilPrice(){
        viewModelScope.launch {
            val param = HashMap<String, Any?>()
            val request = ( repository as NetRepositoryImpl).getDailyOilPrice(param)
            request.success {
                // A null response or missing list posts an empty list, so observers receive a list
                // rather than null.
                oilPriceList.value = it?.list?: ArrayList()
            }.showError()
        }
    }

}
