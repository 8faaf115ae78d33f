package com.zx.station.page.recharge_record

import com.zx.station.api.ApiStores
import com.zx.station.base.BaseLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.OrderRecDto

class RechargeRecordViewModel : YzViewModel() {
    val data = BaseLiveData<List<OrderRecDto>>(ArrayList())
    val endMark = BaseLiveData<Int>()

    /**
     * This is the next page to request. It advances only on success, so after a failure the same
     * page is asked for again.
     */
    var page = 1
    fun loadData() {
        (apiStores as ApiStores).orderList(page) http {
            onSuccessFun = {
                // The first page replaces the list, later pages are appended
                val list = if (page == 1) ArrayList() else ArrayList(data.value ?: emptyList())
                list.addAll(it.data ?: emptyList())
                data.value = list
                endMark.value = if (it.data.isNullOrEmpty()) 1 else 0
                page++
            }
            // On failure, data and page are left as they were; an endMark of -1 lets the list offer
            // the same page again.
            onFailFun = { endMark.value = -1 }
        }
    }
}
