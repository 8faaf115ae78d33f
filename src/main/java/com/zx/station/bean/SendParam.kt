/*
 * Gson-mapped send request: nullable recipient list, send type and template id.
 */
package com.zx.station.bean

import com.google.gson.annotations.SerializedName

data class SendParam(
    @SerializedName("send_list")
    val sendList: List<SendPhone>?,
    @SerializedName("send_type")
    val sendType: String?,
    @SerializedName("template_id")
    val templateId: String?
)
