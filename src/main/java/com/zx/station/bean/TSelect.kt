/*
 * Pairs a value with a mutable select flag and a label.
 */
package com.zx.station.bean

data class TSelect<out T>(
    val t: T,
    var select: Boolean = false, val label: String
)
