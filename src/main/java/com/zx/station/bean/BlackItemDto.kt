/*
 * Pairs a numeric id with a phone number string.
 */
package com.zx.station.bean

data class BlackItemDto(
    val id: Int,
    val phone: String
)
