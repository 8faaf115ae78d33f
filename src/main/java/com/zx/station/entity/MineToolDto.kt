/*
 * Holds a mutable icon integer and label, plus an optional tip and url that default to empty
 * strings.
 */
package com.zx.station.entity

data class MineToolDto(
        var icon: Int,
        var label: String,
        val tip: String = "",
        val url: String = ""
)
