/*
 * Binds one scan package entity into a list row, showing its description, amount and selection
 * state.
 */
package com.zx.station.page.pay

import android.view.View
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zx.station.R
import com.zx.station.entity.ScanPackageEntity

class ScanPackageAdapter(val item: ScanPackageEntity) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.scan_pay_package_layout
        // The tag is the entity id as text, for example id 7 gives "7".
        itemTag = item.id.toString()
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
        super.onItemBind(itemHolder, itemPosition, adapterItem)
        itemHolder.tv(R.id.tv_desc)?.text = item.describe
        itemHolder.tv(R.id.tv_price)?.text = item.amount.toString()
        // Selection is read from the entity on each bind, so a change to item.select shows only
        // after this row is bound again.
        itemHolder.view(R.id.ll_item)?.isSelected = item.select
    }

}
