/*
 * Holds the SMS-package purchase state for one screen: the chosen package id, the payment type and
 * a LiveData of the account balance. payList, pay and getBalance each start a request through the
 * inherited http helper. Each attaches a handler that routes success or failure into the caller's
 * lambdas or into balance. pay reads the current payment type, so setCurrentPayType must run
 * before pay for a changed choice to be sent.
 */
package com.zx.station.page.buy_sms

import androidx.lifecycle.MutableLiveData

import com.zx.station.api.ApiStores
import com.zx.station.base.YzViewModel
import com.zx.station.bean.BalanceEntity
import com.zx.station.bean.BuySmsPackageDto
import com.zx.station.bean.OrderNo
import com.zx.station.bean.PayType

import http.api.QueryData

import user.UserUtil

import util.MMKVUtil

class BuySmsViewModel : YzViewModel() {
    private var currentPackageId = 0
    /**
     * Defaults from the persisted "isWx" flag: true selects WECHAT, while an absent or false flag
     * selects ALI_PAY.
     */
    private var currentPayType = if (MMKVUtil.instance().getBoolean("isWx", false)) PayType.WECHAT else PayType.ALI_PAY

    fun getCurrentPayType(): PayType {
        return currentPayType
    }

    fun setCurrentPayType(payType: PayType) {
        currentPayType = payType
    }

    fun getCurrentPackageId(): Int {
        return currentPackageId
    }

    fun setCurrentPackageId(id: Int) {
        currentPackageId = id
    }

    val balance = MutableLiveData<BalanceEntity>()


    /**
     * Only a success handler is attached, so a success with a null result calls nothing.
     */
    private class BuySmsPayListFun internal constructor(private val success: (BuySmsPackageDto) -> Unit) : Function1<QueryData<BuySmsPackageDto>, Unit> {


        override fun invoke(queryData: QueryData<BuySmsPackageDto>) {
            queryData.setOnSuccessFun { successData ->
                successData.result?.let { success(it) }
            }
        }
    }

    fun payList(success: (BuySmsPackageDto) -> Unit) {
        http((apiStores as ApiStores).payList(), BuySmsPayListFun(success))
    }


    fun pay(packageId: Int,orderInfo: (OrderNo) -> Unit, fail: (msg: String) -> Unit){
        // Sends the enum constant's name as the pay type string, and 0 as the user id when the
        // user has none.
        http((apiStores as ApiStores).pay(
            UserUtil.get().user.id ?: 0,
            packageId, currentPayType.name),
            BuySmsPayFun(orderInfo,fail))
    }

    class BuySmsPayFun constructor(private val orderInfo: (OrderNo) -> Unit, private val fail: (msg: String) -> Unit) : Function1<QueryData<OrderNo>, Unit> {

        override fun invoke(orderNoQueryData: QueryData<OrderNo>) {
            orderNoQueryData.setOnSuccessFun { orderNoSuccessData ->
                val data = orderNoSuccessData.result
                // A null result fails the is check, so a success that carries no order is reported
                // through fail.
                if (data is OrderNo) {
                    orderInfo(data)
                } else {
                    // A null errorMsg is passed on as an empty string, so fail always receives a
                    // non-null message.
                    fail(orderNoSuccessData.errorMsg?:"")
                }
            }
            orderNoQueryData.setOnFailFun { orderNoFailData ->
                fail(orderNoFailData.errorMsg?:"")
            }
        }
    }

    class BuySmsGetBalanceCacheFun(private val viewModel: BuySmsViewModel) : Function1<BalanceEntity?, Unit> {


        override fun invoke(balanceEntity: BalanceEntity?) {
            if (null == balanceEntity) {
                return
            }
            // Uses setValue, so this must run on the main thread; a null cache entry returns early
            // and leaves balance unchanged.
            viewModel.balance.setValue(balanceEntity)
        }
    }

    /**
     * 获取余额
     */
    fun getBalance() {
        http((apiStores as ApiStores).getBalance()) {
            // A null result publishes a new empty BalanceEntity instead of keeping the previous
            // value.
            setOnSuccessFun { data -> data.result?.let { data -> balance.value = data }?: let { balance.value = BalanceEntity() } }
            setOnCacheFun(BuySmsGetBalanceCacheFun(this@BuySmsViewModel))
        }
    }
}
