/*
 * Maps one receive record from JSON; the keys user_desc, type_desc and create_time fill the
 * camelCase properties.
 */
package com.zx.station.entity

import com.google.gson.annotations.SerializedName

data class ReceiveRecordEntity(
    val id: Int,
    @SerializedName("user_desc")
    val userDesc: String,
    @SerializedName("type_desc")
    val typeDesc: String,
    @SerializedName("create_time")
    val createTime: String,
    val status: String
)
