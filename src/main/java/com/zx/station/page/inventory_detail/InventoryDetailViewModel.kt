/*
 * Holds one inventory record and the actions offered for it. getDetail replaces the record with
 * the server copy, refreshOperation derives the action list from its status, and queryRecord hands
 * a fetched system record to a callback.
 */
package com.zx.station.page.inventory_detail

import androidx.lifecycle.MutableLiveData
import com.zx.station.R
import com.zx.station.base.YzViewModel
import com.zx.station.bean.InventoryRecordEntity
import com.zx.station.bean.Operation
import com.zx.station.bean.SystemRecordEntity

class InventoryDetailViewModel : YzViewModel() {

    val inventoryRecord = MutableLiveData<InventoryRecordEntity>()
    val operations = MutableLiveData<List<Operation>>()

    /**
     * Requests by the id of the record already held, or 0 if none is held, so inventoryRecord
     * needs a value first; a failure leaves the record unchanged.
     */
    fun getDetail() {
        http(
            apiStores.inventoryDetail(
                inventoryRecord.value?.run { this.id } ?: 0
            )
        ) {
            onSuccessFun = { inventoryRecord.value = it }
            onFailFun = { }
        }
    }

    fun refreshOperation() {
        val list = mutableListOf<Operation>()
        // Status "ENTRY" yields codes 0 and 1, and any other status or no record yields only code
        // 2. The SMS and call entries, 3 and 4, follow in both cases, so ENTRY gives [0, 1, 3, 4]
        // and any other status gives [2, 3, 4].
        when (inventoryRecord.value?.run { this.status } == "ENTRY") {
            true -> {
                list.add(
                    Operation(
                        R.drawable.ic_detail_product,
                        "退件出库",
                        0
                    )
                )
                list.add(
                    Operation(
                        R.drawable.ic_detail_takeup,
                        "取件出库",
                        1
                    )
                )
            }
            false -> {
                list.add(
                    Operation(
                        R.drawable.ic_detail_undo,
                        "撤销出库",
                        2
                    )
                )
            }
        }
        list.add(
            Operation(R.drawable.ic_detail_sms, "短信记录", 3)
        )
        list.add(
            Operation(R.drawable.ic_detail_phone, "电话记录", 4)
        )
        operations.value = list
    }

    fun queryRecord(inventory_no: String, type: String, function: (SystemRecordEntity) -> Unit) {
        http(apiStores.queryRecord(inventory_no, type)) {
            // The callback runs only for a non-null result; no failure handler is set here.
            onSuccessFun = { it?.let(function) }
        }
    }
}
