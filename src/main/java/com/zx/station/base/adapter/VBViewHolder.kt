/*
 * View holder that keeps the item's ViewBinding in vb alongside the holder's view.
 */
package com.zx.station.base.adapter

import android.view.View

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB, view: View) : BaseViewHolder(view)
