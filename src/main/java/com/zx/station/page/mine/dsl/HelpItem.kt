/*
 * A list row that shows one help entry's description in the help_item layout, taken from the
 * HelpDto it was built with.
 */
package com.zx.station.page.mine.dsl

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zx.station.R
import com.zx.station.bean.HelpDto

class HelpItem(private val item: HelpDto) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.help_item
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tvDesc)?.text =item.desc

        itemHolder.group(R.id.clBg)

    }

}
