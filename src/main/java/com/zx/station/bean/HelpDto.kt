package com.zx.station.bean

/**
 * One help entry of HelpItem. Written from its only caller, which reads desc alone.
 */
data class HelpDto(
    val desc: String?
)
