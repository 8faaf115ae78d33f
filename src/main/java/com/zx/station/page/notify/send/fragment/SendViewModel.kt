/*
 * Holds the send page's state as LiveData: the waiting-notice list for the selected entity and
 * page, the chosen template and send type, and the results of the amount query and the send
 * request. getAmount needs a template chosen first, and its SendParam carries the send type's enum
 * name and the template id as a string.
 */
package com.zx.station.page.notify.send.fragment

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.SendType
import com.zx.station.base.YzViewModel
import com.zx.station.bean.DataTemplateItem
import com.zx.station.bean.InventoryRecordEntity
import com.zx.station.bean.LoadState
import com.zx.station.bean.SendAmount
import com.zx.station.bean.SendParam
import com.zx.station.bean.SendPhone
import com.zx.station.bean.SendState
import com.zx.station.bean.WaitNoticeCountItemEntity
import util.toast

class SendViewModel : YzViewModel() {
    val template = MutableLiveData<DataTemplateItem>()
    val waitNoticeCountItemEntity = MutableLiveData<WaitNoticeCountItemEntity>()
    val page = MutableLiveData<Int>()
    val data = MutableLiveData<List<InventoryRecordEntity>>()
    val sendType = MutableLiveData<SendType>(SendType.SMS)
    val sendState = MutableLiveData<SendState>()
    val amountState = MutableLiveData<SendAmount>()
    val endMark = MutableLiveData<Int>()
    val loadState = MutableLiveData<LoadState>()
    var isAll = false

    fun loadWaitNoticeList() {
        // With no selected entity the id sent is 0, and with no page set the first page is asked
        // for.
        http(apiStores.waitNoticeList(waitNoticeCountItemEntity.value?.id ?: 0, page.value ?: 1)) {
            onSuccess { data.value = it.result }
            // A failure still publishes a value, an empty list.
            onFail { data.value = emptyList() }
        }

    }

    fun send(sendParam: SendParam) {
        http(apiStores.sendMessage(sendParam)) {
            onSuccess { sendState.value = SendState(true) }
            onFail { sendState.value = SendState(false) }
        }
    }

    fun getAmount(sendList: List<SendPhone>) {
        val sendParam = SendParam(sendList, sendType.value?.name, template.value?.id?.toString() ?: "0")
        // Without a template, a toast is shown and no request is made.
        if (template.value == null) {
            toast("请先选择模板")
            return
        }
        http(apiStores.getAmount(sendParam)) {
            onSuccess { amountState.value = it.result }
            // On failure amountState keeps its previous value.
            onFail { }
        }
    }
}
