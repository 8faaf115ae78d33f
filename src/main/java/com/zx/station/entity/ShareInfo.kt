/*
 * Holds a share link, title, description and picture, each read from its snake_case JSON key.
 */
package com.zx.station.entity

import com.google.gson.annotations.SerializedName

data class ShareInfo(
    @SerializedName("share_link")
    val shareLink: String,

    @SerializedName("share_title")
    val shareTitle: String,

    @SerializedName("share_describe")
    val shareDescribe: String,

    @SerializedName("share_picture")
    val sharePicture: String,
)
