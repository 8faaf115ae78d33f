/*
 * Inflates a RecordItemBinding for each list row. attachToRoot is false, so the adapter adds the
 * view to the parent. One shared instance is used.
 */
package com.zx.station.page.record

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zx.station.databinding.RecordItemBinding

class ItemInflater private constructor(): Function2<LayoutInflater, ViewGroup, RecordItemBinding> {

    companion object {
        val instance = ItemInflater()
    }

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RecordItemBinding {
        return RecordItemBinding.inflate(inflater, parent, false)
    }

}
