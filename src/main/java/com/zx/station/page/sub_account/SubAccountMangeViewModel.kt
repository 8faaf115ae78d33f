/*
 * Fetches pages of sub-accounts and toggles an account's status through the inherited http helper.
 * The results are published in LiveData fields that the activity observes.
 */
package com.zx.station.page.sub_account

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.LoadError
import com.zx.station.bean.LoadState
import com.zx.station.bean.SubAccount

class SubAccountMangeViewModel: YzViewModel(), LifecycleObserver {

    val subAccount = MutableLiveData<List<SubAccount>>()

    val page = MutableLiveData<Int>()

    val total = MutableLiveData<Int>()

    val endMark = MutableLiveData<Int>()

    val loadState = MutableLiveData<LoadState>()

    /**
     * A null page is fetched as page 1. Failure sets loadState to LoadError, and success clears it.
     */
    fun getSubAccountList() {
        // On success, total, endMark and the cleared loadState are set before the list, so their
        // observers already hold the new values when the list observer runs.
        http(getApiStores().subList(page.value ?: 1)) {
            onSuccessFun = { data ->
                total.value = data.total
                endMark.value = data.endMark
                loadState.value = null
                subAccount.value = data.list
            }

            onFailFun = {
                loadState.value = LoadError
            }
        }
    }

    /**
     * forbiddenFun runs only after a successful call. A failure neither sets loadState nor calls
     * it.
     */
    fun subForbidden(id: Int, status: String, forbiddenFun: () -> Unit) {
        http(getApiStores().subForbidden(id, status)) {
            onSuccessFun = {
                forbiddenFun()
            }
        }
    }

}
