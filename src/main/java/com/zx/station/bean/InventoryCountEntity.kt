/*
 * Holds inventory totals grouped by how long parcels have stayed, read by Gson from the snake_case
 * JSON keys named in each annotation.
 */
package com.zx.station.bean

import com.google.gson.annotations.SerializedName

/**
 * Every count is a nullable Int defaulting to 0; total has no annotation, so its JSON key is its
 * property name.
 */
data class InventoryCountEntity(
    /**
     * 7日以上库存总数
     */
    @SerializedName("later_seven_count")
    val laterSevenCount: Int? = 0,
    /**
     * 3日 ~ 7日库存总数
     */
    @SerializedName("later_there_count")
    val laterThereCount: Int? = 0,
    /**
     * 30日 ~Now库存总数
     */
    @SerializedName("later_thirty_count")
    val laterThirtyCount: Int? = 0,
    /**
     * 累计库存总数
     */
    val total: Int? = 0
)
