/*
 * Holds the fixed operation lists for the notify screen's two grids, plus the daily notice counts
 * fetched from the server. The screen dispatches clicks by each operation's type. It also reads
 * the first entry of operations as the unannounced one, so reordering these lists changes
 * behaviour there.
 */
package com.zx.station.page.notify

import androidx.lifecycle.MutableLiveData
import com.zx.station.R
import com.zx.station.base.YzViewModel
import com.zx.station.bean.InventoryDayNoticeCountEntity
import com.zx.station.bean.Operation

class NotifyViewModel : YzViewModel() {

    val operations = run {
        val arrays = ArrayList<Operation>()
        arrays.add(Operation(R.drawable.ic_no_notice, "未通知件", 0))
        arrays.add(Operation(R.drawable.ic_notice_fail, "通知失败", 1))
        arrays.add(Operation(R.drawable.ic_notice_success, "通知成功", 2))
        arrays.add(Operation(R.drawable.ic_overtime_reminder, "超时催件", 3))
        MutableLiveData<List<Operation>>(arrays)
    }

    val operationBottom = run {
        val arrays = ArrayList<Operation>()
        arrays.add(Operation(R.drawable.ic_buy_sms, "充值条数", 0))
        arrays.add(Operation(R.drawable.ic_buy_sms_record, "充值记录", 1))
        MutableLiveData<List<Operation>>(arrays)
    }

    private val inventoryDayNoticeCount = MutableLiveData<InventoryDayNoticeCountEntity>()

    fun getInventoryDayNoticeCount() = inventoryDayNoticeCount

    //获取通知数量
    fun loadInventoryDayNoticeCount() {
        // A successful response is set on inventoryDayNoticeCount, which the screen observes.
        http(apiStores.inventoryDayNoticeCount()) {
            onSuccessFun = { inventoryDayNoticeCount.value = it }
            // A failure emits nothing, so the summary texts and badge keep their previous values.
            onFailFun = { }
        }
    }
}
