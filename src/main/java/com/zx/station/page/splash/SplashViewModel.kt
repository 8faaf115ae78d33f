/*
 * Fetches the server's switch value and stores it in MMKV under "aduitSwitch", writing false when
 * the response has no results or no value.
 */
package com.zx.station.page.splash

import androidx.lifecycle.viewModelScope
import base.next
import com.zx.station.base.BaseViewModel
import kotlinx.coroutines.launch
import util.MMKVUtil

class SplashViewModel : BaseViewModel() {

    fun applySwitch() {
        viewModelScope.launch {
            request(apiStores.applySwitch()).next {
                MMKVUtil.instance().setBoolean("aduitSwitch", it.results?.aduitSwitch ?: false)
            }
        }
    }

}
