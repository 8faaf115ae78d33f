/*
 * Pairs a date string with a mutable count for that date.
 */
package com.zx.station.entity

data class ScanCountEntity(
    var date: String,
    var count: Int
)
