/*
 * Fetches bill totals and daily bills for a date from the repository in view-model-scoped
 * coroutines, publishing each result through its own LiveData.
 */
package com.dramero.driver.ui.bill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.BillBean
import com.dramero.driver.repository.bean.CountBillBean
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.handleResult
import unnamed.success

class BillFragmentViewModel : BaseViewModel<NetRepositoryImpl>() {

    val countBills = MutableLiveData<CountBillBean>()
    val bills = MutableLiveData<List<BillBean>>()

    fun countUseCarBills(date: String) {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed.
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["date"] = date

            getRepository().countUseCarBills(params).success {
                countBills.value = it
            }.handleResult()
        }
    }

    fun getDailyUseCarBills(date: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["date"] = date
            // Only the first page of at most 100 bills is requested; any later bills for that date
            // are not loaded.
            params["page"] = 1
            params["pageSize"] = 100

            getRepository().getDailyUseCarBills(params).success {
                // A null response becomes an empty list, so observers never receive null.
                bills.value = it?.list ?: arrayListOf()
            }.handleResult()
        }
    }
}
