/*
 * Fetches discount entries for one category through the repository's configList call and publishes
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

class DiscountAreaActivityViewModel : BaseViewModel<NetRepositoryImpl>() {

    val discountList: MutableLiveData<List<DiscountBean>> = MutableLiveData()

    /**
     * Each call runs in its own coroutine, so overlapping calls may finish out of order, and the
     * last one to succeed sets the list.
     */
    fun loadByCategory(cateName: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["cate_name"] = cateName
            val result = getRepository().configList(params)
            result.success {
                // A null body or list posts an empty list.
                this@DiscountAreaActivityViewModel.discountList.value = it?.list ?: ArrayList()
            }.fail()
        }
    }
}
