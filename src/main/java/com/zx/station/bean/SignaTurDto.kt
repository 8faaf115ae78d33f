/*
 * Parcelable multi-item row with id and content; fixed itemType 1 distinguishes it from SignTitle
 * (0).
 */
package com.zx.station.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignaTurDto(
    val id: String,
    val signature_content: String
) : MultiItemEntity, Parcelable {
    override val itemType: Int
        get() = 1
}
