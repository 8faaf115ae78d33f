/*
 * Loads one page of replies for the current page value, then publishes the list and end mark on
 * success, or the failure message on error, for the activity to observe.
 */
package com.zx.station.page.reply

import androidx.lifecycle.MutableLiveData
import com.zx.station.bean.ReplyDto
import com.zx.station.bean.ReplyDtoF
import com.zx.station.base.YzViewModel

class ReplyViewModel : YzViewModel() {

    val datas = MutableLiveData<List<ReplyDto>>(mutableListOf())

    val page = MutableLiveData<Int>()

    internal val errorLiveData = MutableLiveData<String>()

    val endMarkLiveData = MutableLiveData<Int>()

    fun queryReply() {
        // A page that is not yet set is requested as page 1.
        http(apiStores.replyList(page.value ?: 1)) {
            this.setOnSuccessFun { result: ReplyDtoF ->
                datas.value = result.list
                endMarkLiveData.value = result.endMark
            }
            this.setOnFailFun {
                errorLiveData.value = it.message
            }
        }
    }

}
