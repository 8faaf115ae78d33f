/*
 * Member tiers, each with a Chinese display label in desc.
 */
package com.zx.station.entity

enum class ScanMemberType(
    val desc: String
) {
    /**
     * 体验版
     */
    EXPERIENCE("体验版"),
    TERM_MEMBER("期限会员"),
    PERMANENT_MEMBER("永久会员")
}
