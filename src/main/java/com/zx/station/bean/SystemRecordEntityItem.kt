/*
 * Holds one record's content, time and status, and derives SMS text, call text and a color from
 * the status. Each derived value uses the same three branches: SUCCESS, then PROCESS or INIT, then
 * anything else.
 */
package com.zx.station.bean

import android.graphics.Color
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemRecordEntityItem(
    @SerializedName("content")
    val content: String?,
    @SerializedName("create_time")
    val createTime: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("status_desc")
    val statusDesc: String?,
) : Parcelable {
    /**
     * Recomputed on each read with no backing field, so Parcelize skips it; status null or unknown
     * falls to the failure text.
     */
    val smsDesc: String
        get() = if (status == "SUCCESS") "短信发送成功" else if (status == "PROCESS" || status == "INIT") "短信发送中" else "短信发送失败"

    val desc: String
        get() = if (status == "SUCCESS") "电话通知成功" else if (status == "PROCESS" || status == "INIT") "电话通知中" else "电话通知失败"

    /**
     * The color is parsed on every read, using the text getters' branches.
     */
    val descColor
        get() = if (status == "SUCCESS") Color.parseColor("#62B9A4") else if (status == "PROCESS" || status == "INIT") Color.parseColor(
            "#525252"
        ) else Color.parseColor("#F7585C")
}
