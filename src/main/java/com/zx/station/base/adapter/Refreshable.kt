/*
 * Contract for refreshStatusBind: the list writes page to ask for loads, and reads refreshStatus
 * to update the UI.
 */
package com.zx.station.base.adapter

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

interface Refreshable : LifecycleObserver {
    val page: MutableLiveData<Int>
    val refreshStatus: MutableLiveData<RefreshStatus>
}
