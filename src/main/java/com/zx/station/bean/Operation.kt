package com.zx.station.bean

/**
 * One row of MineAdapter: its icon and its text. Written from that caller, which reads these two.
 */
data class Operation(
    val imgRes: Int,
    val label: String
)
