// Stand-in for the DslAdapter library (com.angcyo.dsladapter), which is not served here: only the
// members this app calls.
package com.angcyo.dsladapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose rows are [DslAdapterItem]s. Each item names its own layout, which
 * is also its view type, and binds its own views.
 */
open class DslAdapter : RecyclerView.Adapter<DslViewHolder>() {

    /** The items shown, in order. */
    val adapterItems: MutableList<DslAdapterItem> = mutableListOf()

    /** Appends [item] at the end of the list and shows it. */
    fun addLastItem(item: DslAdapterItem) {
        item.itemDslAdapter = this
        adapterItems.add(item)
        notifyItemInserted(adapterItems.size - 1)
    }

    /** Rebinds the row of [item], if it is in this adapter. */
    fun notifyItemChanged(item: DslAdapterItem) {
        val index = adapterItems.indexOf(item)
        if (index >= 0) {
            notifyItemChanged(index)
        }
    }

    override fun getItemCount(): Int = adapterItems.size

    override fun getItemViewType(position: Int): Int = adapterItems[position].itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DslViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return DslViewHolder(view)
    }

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) {
        val item = adapterItems[position]
        val click = item.itemClick
        if (click == null) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        } else {
            holder.itemView.setOnClickListener { click(it) }
        }
        item.onItemBind(holder, position, item, emptyList())
    }
}

/** The first item whose [DslAdapterItem.itemTag] equals [tag], or null. */
fun List<DslAdapterItem>.findItemByTag(tag: String?): DslAdapterItem? {
    if (tag == null) {
        return null
    }
    return firstOrNull { it.itemTag == tag }
}
