/*
 * Starts an Alipay payment for a discount membership and reports the outcome through payResult.
 * alipay asks the repository for an order string, runs PayTask.payV2 on the IO dispatcher, then
 * sets payResult to true or false depending on the returned resultStatus.
 */
package com.dramero.driver.ui.discount.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.DiscountBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ConfigStore2
import unnamed.ErrorReporter
import unnamed.NetRepositoryImpl
import unnamed.ToastUtils2
import unnamed.handleFailure
import unnamed.success

class OrderDetailActivityViewModel : BaseViewModel<NetRepositoryImpl>() {

    /**
     * Set only inside the success branch, so a failed repository request leaves it unchanged.
     */
    val payResult = MutableLiveData<Boolean>()

    fun alipay(activity: FragmentActivity, discountBean: DiscountBean, phone: String) {
        viewModelScope.launch {
            val params = HashMap<String, Any>().apply {
                // A missing id is sent as an empty string.
                this["vipConfigId"] = discountBean.id ?: ""
                this["oaid"] = ConfigStore2.get("appOaid", "")
                this["rechargeNo"] = phone
            }
            repository.alipay(params)
                .success {
                    // payV2 blocks while the Alipay flow runs, so it stays off the main thread. A
                    // null response or orderString yields a null result.
                    val result = async(context = Dispatchers.IO) {
                        val payTask = PayTask(activity)
                        it?.orderString?.let { str ->
                            payTask.payV2(str, true)
                        }
                    }.await()
                    ErrorReporter.log("支付宝支付结果", "$result")
                    // "9000" is the Alipay status for a successful payment
                    val success =
                        result?.let { it["resultStatus"] ?: "" } == "9000"
                    if (success) {
                        payResult.value = true
                    } else {
                        // Shows the memo, or an empty toast when the result or its memo is
                        // missing.
                        ToastUtils2.showToast(result?.let { it["memo"] ?: "" } ?: "")
                        payResult.value = false
                    }
                }
                .handleFailure()
        }
    }

}
