/*
 * Loads the purchasable scan packages into LiveData, preselecting the one described as "1年", and
 * starts a member payment for a chosen package using the current pay type. The pay type starts
 * from the stored "isWx" flag and falls back to WeChat when the flag is absent. Payment results
 * reach the caller through callbacks, while list errors are shown as toasts.
 */
package com.zx.station.page.pay

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.zx.station.base.BaseViewModel
import com.zx.station.entity.OrderNo
import com.zx.station.entity.PayType
import com.zx.station.entity.ScanPackageEntity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import user.UserUtil
import util.MMKVUtil
import util.toast

class ScanPayVideModel : BaseViewModel() {
    var currentPayType = if (MMKVUtil.instance().getBoolean("isWx", true)) PayType.WECHAT else PayType.ALI_PAY

    val scanPackageList = MutableLiveData<List<ScanPackageEntity>>()
    val selectPackage = MutableLiveData<ScanPackageEntity>()

    fun pay(packageId: Int, orderInfo: (OrderNo) -> Unit, fail: (String) -> Unit) {
        viewModelScope.launch {
            val id = UserUtil.get().user.id
            // A null user id is sent as 0, and the pay type's enum name is the value passed to the
            // API.
            request(apiStores.memberPay(id ?: 0, packageId, currentPayType.name))
                .catchHttp { fail(it.error) }
                .collect { response ->
                    val data = response.results
                    // A successful response with null results goes to fail, so callers handle a
                    // single failure path.
                    if (data != null) {
                        orderInfo.invoke(data)
                    } else {
                        fail.invoke("订单为null")
                    }
                }
        }
    }

    fun scanPackageList() {
        viewModelScope.launch {
            request(apiStores.scanPackageList())
                .catchHttp { it.error.toast() }
                .collect { response ->
                    // Preselect the one-year package
                    scanPackageList.value = response.results?.map {
                        // When several packages match, each is flagged and selectPackage keeps the
                        // last one. When none matches, selectPackage stays unchanged, and null
                        // results set the list to null.
                        if (it.describe == "1年") {
                            it.select = true
                            selectPackage.value = it
                        }
                        it
                    }?.toMutableList()
                }
        }
    }
}
