/*
 * Loads the invitation page's data and publishes it through LiveData. refreshData fetches the
 * invite home page, then stores the result in inviteHome and its receiveRecord list in recordList.
 * receiveAward posts a claim for a category, toasts on success and then calls refreshData, so both
 * values reflect the claim.
 */
package com.zx.station.page.invitation

import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.catchHttp
import coil.ImageLoader
import coil.request.ImageRequest
import com.zx.station.base.BaseViewModel
import com.zx.station.entity.InviteHomeEntity
import com.zx.station.entity.ReceiveRecordEntity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.extended.application
import util.toast

class InvitationVideModel : BaseViewModel() {
    private val loader by lazy { ImageLoader(application) }//不要第一次就初始化
    val inviteHome = MutableLiveData<InviteHomeEntity?>()
    /**
     * Starts as an empty list, so observers see no records until the first refresh arrives.
     */
    val recordList = MutableLiveData<List<ReceiveRecordEntity>?>(arrayListOf())

    suspend fun loadBitmap(url: String?): Bitmap? {
        val request = ImageRequest.Builder(application)
            .data(url)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build()
        // Suspends until the load finishes and returns null when the result carries no drawable.
        val result = loader.execute(request).drawable
        return result?.toBitmap()
    }

    fun receiveAward(category: Int) {
        viewModelScope.launch {
            request(apiStores.receiveAward(category)).catchHttp { it.error.toast() }.collect {
                "领取成功 增加15天会员".toast()
                refreshData()
            }
        }
    }

    fun refreshData() {
        viewModelScope.launch {
            request(apiStores.inviteHomePage()).catchHttp { it.error.toast() }.collect {
                // A response with null results leaves both LiveData values unchanged.
                it.results?.apply {
                    this@InvitationVideModel.inviteHome.value = this
                    this@InvitationVideModel.recordList.value = this.receiveRecord
                }
            }
        }
    }
}
