/*
 * Wraps system record items with one phone string, parsed by Gson and passed between components as
 * a Parcelable.
 */
package com.zx.station.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemRecordEntity(
    @SerializedName("list")
    val list: List<SystemRecordEntityItem>?,
    @SerializedName("phone")
    val phone: String?
) : Parcelable
