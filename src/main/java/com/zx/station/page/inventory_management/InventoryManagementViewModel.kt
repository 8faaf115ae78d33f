/*
 * Supplies the tab titles and fetches per-tab totals for the inventory management screen.
 */
package com.zx.station.page.inventory_management

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel

class InventoryManagementViewModel :YzViewModel() {

    val titles: List<String> = arrayListOf(
        "全部",
        "在库超3天",
        "在库超7天",
        "在库超30天"
    )

    val count = MutableLiveData<List<Int?>>()

    /**
     * 从网络获取 各个tab 的 总数
     */
    fun loadCount() {
        http(apiStores.inventoryCount()) {
            onSuccessFun = {
                it?.run { count.value = listOf(all, threeDays, sevenDays, thirtyDays) }
            }
            onFailFun = { count.value = null }
        }
    }

}
