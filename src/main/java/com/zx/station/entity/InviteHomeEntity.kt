/*
 * Maps the JSON keys share_info and receive_record through Gson onto the share details and a list
 * of receive records.
 */
package com.zx.station.entity

import com.google.gson.annotations.SerializedName

data class InviteHomeEntity(@SerializedName("share_info") val shareInfo: ShareInfo,
                            @SerializedName("receive_record") val receiveRecord: List<ReceiveRecordEntity>)
