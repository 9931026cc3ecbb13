/*
 * Loads and saves insurance details for business and traffic policies. Each method launches in
 * viewModelScope, calls the repository, writes into a LiveData from the success block and then
 * passes the result to reportFailure.
 */
package com.dramero.driver.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.InsuranceBean
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.reportFailure
import unnamed.success

class ExpireDateActivityViewModel : BaseViewModel<NetRepositoryImpl>() {
    val saveSuccess : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Filled only by getInsuranceManage, with no value until that call's success block runs.
     */
    val insuranceBean : MutableLiveData<InsuranceBean> = MutableLiveData()

    fun saveInsuranceManage(business_agency: String, business_date: String, business_plate: String, traffic_agency: String, traffic_date: String, traffic_plate: String){
        viewModelScope.launch {
            // Each of the six business_ and traffic_ fields is sent under a key equal to its
            // parameter name.
            val params = HashMap<String, Any>().apply {
                put("business_agency", business_agency)
                put("business_date", business_date)
                put("business_plate", business_plate)
                put("traffic_agency", traffic_agency)
                put("traffic_date", traffic_date)
                put("traffic_plate", traffic_plate)
            }
            val r = repository.saveInsuranceManage(params).success {
                this@ExpireDateActivityViewModel.saveSuccess.value = true
            }
            reportFailure(r)
        }
    }

    fun getInsuranceManage(){
        viewModelScope.launch {
            // The map is sent empty, so the request carries no parameters.
            val params = HashMap<String, Any>().apply {
            }
            val r = repository.getInsuranceManage(params).success {
                // Setting value directly works because viewModelScope runs on the main dispatcher.
                insuranceBean.value = it

            }
            reportFailure(r)
        }
    }
}
