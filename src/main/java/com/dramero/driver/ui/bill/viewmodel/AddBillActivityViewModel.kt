/*
 * Builds a key-value request for adding or editing a car-use bill and sends it through the
 * repository, each call on its own coroutine in viewModelScope. When the call succeeds, the
 * matching LiveData is set to true; otherwise the result goes to reportFailure and the LiveData
 * stays unchanged.
 */
package com.dramero.driver.ui.bill.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.reportFailure
import unnamed.success

class AddBillActivityViewModel : com.dramero.base.base.BaseViewModel<NetRepositoryImpl>() {

    /**
     * This class only ever sets it to true, so observers hear about successes but not failures.
     */
    val addSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun addUseCarBills(
        date: String,
        money: String,
        type: Int,
        label: String?,
        remark: String?
    ) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["date"] = date
            map["money"] = money
            map["type"] = type
            // A null label or remark is left out of the map rather than sent as a null value.
            if (label != null) {
                map["label"] = label
            }
            if (remark != null) {
                map["remark"] = remark
            }
            repository.addUseCarBills(map).success {
                // viewModelScope runs on the main dispatcher by default, which is why assigning
                // value directly is allowed here.
                addSuccess.value = true
            }.reportFailure()

        }
    }

    val editSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun editUseCarBills(
        id: Int,
        date: String,
        money: String,
        type: Int,
        label: String?,
        remark: String?
    ) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            // This id key is the only difference from the add request's map.
            map["id"] = id
            map["date"] = date
            map["money"] = money
            map["type"] = type
            if (label != null) {
                map["label"] = label
            }
            if (remark != null) {
                map["remark"] = remark
            }
            repository.editUseCarBills(map).success {
                editSuccess.value = true
            }.reportFailure()

        }
    }


}
