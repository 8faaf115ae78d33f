/*
 * Holds one day's notice and processing counts, read by Gson from the JSON keys given in each
 * SerializedName annotation.
 */
package com.zx.station.bean

import com.google.gson.annotations.SerializedName

/**
 * All four counts are nullable Ints defaulting to 0, so callers must still handle null when
 * summing or displaying them.
 */
data class InventoryDayNoticeCountEntity(
    /**
     * 通知总件数 式1 + 式2
     */
    @SerializedName("all_unannounced_count")
    val allUnannouncedCount: Int? = 0,
    /**
     * 当日处理
     */
    @SerializedName("entry_count")
    val entryCount: Int? = 0,
    /**
     * 通知式1
     */
    @SerializedName("notice_count")
    val noticeCount: Int? = 0,
    /**
     * 通知式2
     */
    @SerializedName("unannounced_count")
    val unannouncedCount: Int? = 0
)
