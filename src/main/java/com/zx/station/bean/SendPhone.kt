/*
 * One Gson-mapped send_list entry; all four fields are nullable strings, take_num included.
 */
package com.zx.station.bean

import com.google.gson.annotations.SerializedName

data class SendPhone(
    @SerializedName("inventory_no")
    val inventoryNo: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("take_code")
    val takeCode: String?,
    @SerializedName("take_num")
    val takeNum: String?
)
