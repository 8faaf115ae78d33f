/*
 * Loads the company list with pending task counts from waitNoticeCount and publishes it through
 * LiveData for observers.
 */
package com.zx.station.page.notify.send

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.WaitNoticeCountItemEntity

/**
 * 待发任务
 */
class SendActModel : YzViewModel() {

    val waitNoticeCount = MutableLiveData<List<WaitNoticeCountItemEntity>>()

    /**
     * 待发-获取公司列表和任务数量
     */
    fun fetchWaitNoticeCount() {
        http(getApiStores().waitNoticeCount()) {
            setOnSuccessFun {
                // Each success replaces the whole list rather than merging into it.
                waitNoticeCount.value = it.List
            }
        }
    }
}
