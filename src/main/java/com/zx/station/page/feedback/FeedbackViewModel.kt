/*
 * Sends feedback text through apiStores.feedback inside viewModelScope, so the request is
 * cancelled when the view model is cleared.
 */
package com.zx.station.page.feedback

import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.zx.station.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.toast

class FeedbackViewModel: BaseViewModel(){

    fun submitFeedback(content: String,success: () -> Unit){
        viewModelScope.launch {
            request(apiStores.feedback(content))
                .catchHttp {
                    toast(it.error)
                }.collect {
                    success()
                }
        }
    }

}
