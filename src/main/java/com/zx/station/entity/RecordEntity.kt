/*
 * One amount record from JSON; the create_time key fills createTime.
 */
package com.zx.station.entity

import com.google.gson.annotations.SerializedName

data class RecordEntity(
    val amount: String,
    val describe: String,
    @SerializedName("create_time")
    val createTime: String,
    val type: String
)
