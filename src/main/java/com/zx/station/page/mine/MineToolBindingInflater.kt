/*
 * Inflates an ItemMineToolBinding against the parent without attaching it, so the list's adapter
 * can attach the row itself.
 */
package com.zx.station.page.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zx.station.databinding.ItemMineToolBinding

object MineToolBindingInflater : (LayoutInflater, ViewGroup) -> ItemMineToolBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemMineToolBinding {
        return ItemMineToolBinding.inflate(inflater, parent, false)
    }
}
