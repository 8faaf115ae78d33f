/*
 * One-call setup that wraps data, a binding factory and an item binder in ViewBindingQuickAdapter,
 * attaches it to this RecyclerView and returns it, for example to pass to refreshStatusBind.
 */
package com.zx.station.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter

//开箱及用
fun <T, VB : ViewBinding> RecyclerView.bindAdapter(
    data: MutableList<T>,
    createViewBinding: (layoutInflater: LayoutInflater, parent: ViewGroup) -> VB,
    item: (vb: VB, item: T, position: Int) -> Unit
): BaseQuickAdapter<T, VBViewHolder<VB>> {
    return ViewBindingQuickAdapter(data, createViewBinding, item).also {
        adapter = it
    }
}
