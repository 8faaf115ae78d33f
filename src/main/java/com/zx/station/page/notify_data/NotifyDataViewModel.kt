/*
 * Loads the monthly usage pages, one month's per-day breakdown and the account balance.
 * getMonthData reads pageLiveData to pick the page and writes dataLiveData and endMarkData, which
 * the activity observes. The caller sets the page before each call.
 */
package com.zx.station.page.notify_data

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.BaseLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.BalanceEntity
import com.zx.station.bean.NotifyDto

class NotifyDataViewModel : YzViewModel() {
    val pageLiveData = BaseLiveData<Int>()
    val dataLiveData = BaseLiveData<List<NotifyDto>>()
    val endMarkData = BaseLiveData<Int>()
    val balance = MutableLiveData<BalanceEntity>()
    fun getMonthData() {
        http(apiStores.listByMonth(pageLiveData.value ?: 1
        )) {
            onSuccess {
                @Suppress("UNCHECKED_CAST")
                val list = it.result as? List<NotifyDto>
                // Holds every page loaded so far, so a recreated activity shows them all again.
                dataLiveData.value = if ((pageLiveData.value ?: 1) == 1) list else (dataLiveData.value ?: emptyList()) + (list ?: emptyList())
                endMarkData.value = if (list.isNullOrEmpty()) 1 else 0
            }
            // The failed page is asked for again by the next load-more.
            onFail {
                // If page 3 fails, this sets the page back to 2. With no page set, nothing
                // changes.
                pageLiveData.value?.let { page -> pageLiveData.value = page - 1 }
                endMarkData.value = -1
            }
        }
    }

    fun getDayData(month: String, dataSuccess: (List<NotifyDto>) -> Unit) {
        http(
            apiStores.listByDay(month)
        ) {
            onSuccess {
                it.result?.let(dataSuccess)
            }
        }
    }

    fun loadBalance() {
        http(apiStores.getBalance()) {
            onSuccess {
                // A null result becomes a default BalanceEntity, so the header observer always
                // gets a value.
                balance.value = it.result ?: BalanceEntity()
            }
            onCache { }
        }
    }
}
