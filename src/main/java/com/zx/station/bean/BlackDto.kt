/*
 * Pairs a count with a list of BlackItemDto entries.
 */
package com.zx.station.bean

data class BlackDto(
    val count: Int,
    val list: List<BlackItemDto>
)
