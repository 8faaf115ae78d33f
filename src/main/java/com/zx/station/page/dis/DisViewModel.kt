/*
 * Requests the application status and publishes it as LiveData, which DisFragment observes.
 */
package com.zx.station.page.dis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.next

import com.zx.station.base.BaseViewModel

import kotlinx.coroutines.launch

class DisViewModel : BaseViewModel() {

   val status = MutableLiveData<Boolean>()
    fun applyStatus(){
        viewModelScope.launch {
            request(apiStores.applyStatus()).next {
                // A missing results or status becomes false, so only true or false is posted from
                // here.
                status.value = it.results?.status?:false
            }
        }
    }
}
