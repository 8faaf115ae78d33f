/*
 * Binds one sub-account record to a list row in a DslAdapter, filling in the account, sub-account
 * number and name, and switching the disable button's text and style by the record's status. The
 * caller assigns the opera and edit callbacks. Taps on tvDisable and tvEdit pass the current
 * subAccountInfo to them, and do nothing while a callback is unset.
 */
package com.zx.station.page.sub_account.dsl

import android.annotation.SuppressLint
import android.graphics.Color
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zx.station.R
import com.zx.station.bean.SubAccount
import util.extended.gone
import util.extended.visible

/**
 * 子账号管理item展示
 * @param subAccountInfo 子账号数据
 * @param stationName 车站名称
 */
class ItemSubAccount(var subAccountInfo: SubAccount, private val stationName: String) :
    DslAdapterItem() {
    /**
     * Called with the bound record when tvDisable is tapped. Leaving it null makes the tap do
     * nothing.
     */
    var opera: ((SubAccount) -> Unit)? = null
    var edit: ((SubAccount) -> Unit)? = null

    init {
        itemLayoutId = R.layout.item_sub_account
        // The sub-account number becomes the item tag, so rows can be told apart by it.
        itemTag = subAccountInfo.subAccountNo
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem)
        itemHolder.tv(R.id.tv_station_account)?.text = subAccountInfo.account
        itemHolder.tv(R.id.tv_station_sub_account)?.text = subAccountInfo.subAccountNo
        itemHolder.tv(R.id.tv_station_sub_account_name)?.text = subAccountInfo.subAccountName
        // Only the exact status "NORMAL" counts as active. Any other value shows the disabled icon
        // and the unblock action.
        if (subAccountInfo.status == "NORMAL") {
            itemHolder.img(R.id.ivDisableStatus)?.gone()
            itemHolder.tv(R.id.tvDisable)?.apply {
                text = "禁用账号"
                setTextColor(Color.parseColor("#FFF7585C"))
                setBackgroundResource(R.drawable.bg_item_sub_account_no_enable)
            }
        } else {
            itemHolder.img(R.id.ivDisableStatus)?.visible()
            itemHolder.tv(R.id.tvDisable)?.apply {
                text = "解封账号"
                setTextColor(Color.parseColor("#FF62B9A4"))
                setBackgroundResource(R.drawable.bg_item_sub_account_enable)
            }
        }
        // The handlers are set again on each bind and read subAccountInfo only at tap time, so a
        // reassigned record is the one passed on.
        itemHolder.click(R.id.tvDisable) {
            if (opera != null) {
                opera?.invoke(subAccountInfo)
            }
        }
        itemHolder.click(R.id.tvEdit) {
            if (edit != null) {
                edit?.invoke(subAccountInfo)
            }
        }
    }
}
