/*
 * Fetches discount entries for one brand through the repository's configList call and publishes
 * them in discountList.
 */
package com.dramero.driver.ui.discount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.DiscountBean
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.fail
import unnamed.success

class DiscountFragmentViewModel : BaseViewModel<NetRepositoryImpl>() {

    val discountList: MutableLiveData<List<DiscountBean>> = MutableLiveData()

    fun loadByBrand(brand: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // The brand is the only filter sent, under the "brand" key.
            params["brand"] = brand
            val result = getRepository().configList(params)
            result.success {
                // A null body or list posts an empty list, so observers still get a value when the
                // call succeeds.
                this@DiscountFragmentViewModel.discountList.value = it?.list ?: ArrayList()
            }.fail()
        }
    }
}
