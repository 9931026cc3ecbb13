/*
 * Sends the user's feedback text and contact details to the repository inside viewModelScope and
 * exposes the outcome through a read-only LiveData for observers.
 */
package com.dramero.driver.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepositoryImpl
import unnamed.reportFailure
import unnamed.success

class FeedbackViewModel : BaseViewModel<NetRepositoryImpl>() {
    private val mutableSubmitResult = MutableLiveData<Boolean>()
    /**
     * Observers only ever receive true from this class; no branch here posts false, so failures
     * are handled by reportFailure.
     */
    val submitResult: LiveData<Boolean> = mutableSubmitResult

    fun doCommitContent(content: String, contact: String) {
        viewModelScope.launch {
            val paramsMap = HashMap<String, Any>()
            paramsMap["content"] = content
            paramsMap["contact"] = contact
            val result = mRepository.doFeedBack(paramsMap)
            success(result, {
                mutableSubmitResult.value = true
            }).reportFailure()
        }
    }
}
