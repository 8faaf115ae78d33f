/*
 * Bundles the page number, type and optional status for a list query.
 */
package com.zx.station.bean

data class TempListQuery(
    val page: Int,
    val type: String,
    val status: String = "",
)
