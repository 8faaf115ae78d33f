/*
 * Fetches the scanned member and an order's payment status through apiStores inside
 * viewModelScope, returning results through callbacks instead of held state, so neither call
 * blocks and both are cancelled when the ViewModel's scope ends.
 */
package com.zx.station.page.pay.result

import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.zx.station.base.BaseViewModel
import com.zx.station.entity.PgyResult
import com.zx.station.entity.ScanMemberEntity
import kotlinx.coroutines.launch
import util.toast

class ScanPayResultViewModel : BaseViewModel() {

    /**
     * 获取扫码会员
     */
    fun getScanMember(scanMemberUpdate: (ScanMemberEntity?) -> Unit) {
        viewModelScope.launch {
            val flow = request(apiStores.scanMember(false))
            // HTTP errors show a toast, and on success the callback can still receive null
            // results.
            flow.catchHttp { toast(it.error) }
                .collect { scanMemberUpdate(it.results) }
        }
    }

    /**
     * 更新订单状态
     *
     * @param orderNo: String
     */
    fun refreshOrderStatus(orderNo: String, orderResult: (PgyResult) -> Unit) {
        viewModelScope.launch {
            val flow = request(apiStores.memberOrderStatus(orderNo))
            flow.catchHttp {
                //默认情况下失败了不弹框
            }.collect {
                // Only SUCCESS or FAIL invokes orderResult, so any other status or null results
                // leave the callback uncalled.
                when (it.results?.status) {
                    "SUCCESS" -> orderResult(PgyResult.SUCCESS)
                    "FAIL" -> orderResult(PgyResult.FAIL)
                }
            }
        }
    }

}
