/*
 * Sends the three form values through apiStores.applySubmit and reports success to the screen
 * through submitStatus.
 */
package com.zx.station.page.dis.ask

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.zx.station.base.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.toast

class AskViewModel : BaseViewModel() {



    val submitStatus = MutableLiveData<Boolean>()



    fun submit(
        name : String,
        idCard : String,
        content : String
    ) {
        viewModelScope.launch {
            request(apiStores.applySubmit(name,idCard,content))
                .catchHttp {
                    toast(it.error)
                }
                .collect {
                    // Any emitted value counts as success, since the response itself is not read.
                    // Setting value needs the main thread, which viewModelScope uses by default.
                    submitStatus.value = true
                }
        }
    }



}
