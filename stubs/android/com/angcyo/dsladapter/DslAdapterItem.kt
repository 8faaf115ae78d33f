// Stand-in for the DslAdapter library (com.angcyo.dsladapter), which is not served here: only the
// members this app calls.
package com.angcyo.dsladapter

import android.view.View

/**
 * One row of a [DslAdapter]: its layout, an optional tag to find it by, a click callback and the
 * binding of its views. Subclasses override [onItemBind].
 */
open class DslAdapterItem {

    /** Layout resource inflated for this row; also used as the row's view type. */
    var itemLayoutId: Int = -1

    /** Free text that [findItemByTag] matches. */
    var itemTag: String? = null

    /** Called with the row's view when the row is tapped. */
    var itemClick: ((View) -> Unit)? = null

    /** The adapter this item was added to. */
    var itemDslAdapter: DslAdapter? = null

    /** Binds the row as well, when set: called by the default [onItemBind] with payloads. */
    var itemBindOverride: ((DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit)? = null

    /** Fills the row's views. */
    open fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem) {
    }

    /** With the change payloads (none here): the form above, then [itemBindOverride]. */
    open fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        onItemBind(itemHolder, itemPosition, adapterItem)
        itemBindOverride?.invoke(itemHolder, itemPosition, adapterItem, payloads)
    }

    /** Rebinds this item's row, so changed data shows. */
    fun updateAdapterItem() {
        itemDslAdapter?.notifyItemChanged(this)
    }
}
