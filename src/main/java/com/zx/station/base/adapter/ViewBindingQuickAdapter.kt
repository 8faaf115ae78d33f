/*
 * Adapts BaseQuickAdapter to ViewBinding. The caller gives a factory that inflates a binding for
 * each new holder and a callback that fills it for an item. Layout id 0 is passed because views
 * come from the factory.
 */
package com.zx.station.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

internal class ViewBindingQuickAdapter<T, VB : ViewBinding> constructor(
    data: MutableList<T> = mutableListOf(),
    val createViewBinding: (LayoutInflater, ViewGroup) -> VB,
    val item: (VB, item: T, position: Int) -> Unit,
) : BaseQuickAdapter<T, VBViewHolder<VB>>(0, data), LoadMoreModule {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createViewBinding.invoke(inflater, parent)
        return VBViewHolder(binding, binding.root)
    }

    override fun convert(holder: VBViewHolder<VB>, item: T) {
        // Passes the holder's layout position, so the callback sees where the row currently sits.
        this.item(holder.vb, item, holder.layoutPosition)
    }
}
