/*
 * Member state read from JSON and made Parcelable by Parcelize; the defaults give level
 * EXPERIENCE, no deadline and a limit of 10.
 */
package com.zx.station.entity

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize supplies the CREATOR, so lint's missing-creator warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ScanMemberEntity(
    @SerializedName("member_level")
    val memberLevel: String? = ScanMemberType.EXPERIENCE.name,
    @SerializedName("member_deadline")
    val memberDeadline: String? = null,
    @SerializedName("limit")
    val limit: Int? = 10,

    var cache: Boolean = false,
    val unclaimed: Boolean = false
) : Parcelable
