/*
 * A grid cell that shows an Operation's label and icon, with an optional badge. The operation
 * field is a var so the screen can swap in a copy with a new marker and rebind the cell.
 */
package com.zx.station.page.notify

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zx.station.R
import com.zx.station.bean.Operation
import util.extended.gone
import util.extended.visible

class NotifyDslAdapter(var operation: Operation) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.notify_grid_item
        // The tag is the operation type as text, for example "0" for the first notice entry.
        itemTag = operation.type.toString()
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
        super.onItemBind(itemHolder, itemPosition, adapterItem)
        itemHolder.tv(R.id.tvDesc)?.text = operation.label
        itemHolder.img(R.id.ivContent)?.setImageResource(operation.imgRes)
        val tvMarker = itemHolder.tv(R.id.tvMarker)
        // A null, empty or "0" marker hides the badge; any other text, such as "12", is shown as
        // is.
        if (operation.marker.isNullOrEmpty() || operation.marker == "0")
            tvMarker?.gone()
        else {
            tvMarker?.visible()
            tvMarker?.text = operation.marker.toString()
        }
    }

}
