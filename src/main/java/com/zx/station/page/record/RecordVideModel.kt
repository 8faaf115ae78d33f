/*
 * Loads paged order records from apiStores.orderList into LiveData for a refreshable list.
 * queryLog runs the request in viewModelScope and merges later pages into the records held in
 * data. It then publishes the list and two refresh statuses, or on an HTTP error toasts the
 * message and ends the refresh as failed.
 */
package com.zx.station.page.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.zx.station.base.BaseViewModel
import com.zx.station.base.adapter.EndRefresh
import com.zx.station.base.adapter.FooterStatus
import com.zx.station.base.adapter.RefreshStatus
import com.zx.station.base.adapter.Refreshable
import com.zx.station.entity.RecordEntity
import com.zx.station.ext.unionList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.toast

class RecordVideModel : BaseViewModel(), Refreshable {
    override val refreshStatus = MutableLiveData<RefreshStatus>()
    override val page: MutableLiveData<Int> = MutableLiveData(1)
    val data = MutableLiveData<MutableList<RecordEntity>>(mutableListOf())

    fun queryLog(page: Int) {
        viewModelScope.launch {
            request(apiStores.orderList(page))
                .catchHttp {
                    toast(it.error)
                    refreshStatus.value = EndRefresh(page, false)
                }
                .map {
                    // Pages after the first are appended to the records already loaded
                    val list = data.value ?: mutableListOf()
                    val newList = it.results?.list ?: mutableListOf()
                    // Page 1 replaces the list, discarding earlier pages; when results is null
                    // this assignment is skipped and collect stores an empty list.
                    it.results?.list = if (page > 1) list.unionList(newList) else newList
                    it
                }.collect {
                    data.value = it.results?.list ?: mutableListOf()
                    refreshStatus.value = EndRefresh(page, true)
                    // Both statuses go through the same LiveData in turn, so the footer state from
                    // isNoMore is the value it keeps.
                    refreshStatus.value = FooterStatus(it.isNoMore())
                }
        }
    }
}
