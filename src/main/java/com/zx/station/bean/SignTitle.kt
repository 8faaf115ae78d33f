/*
 * List header row; itemType 0 separates it from SignaTurDto rows (1).
 */
package com.zx.station.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignTitle(val title: String) : MultiItemEntity {
    override val itemType: Int
        get() = 0
}
