/*
 * Three constants whose ordinals are 0, 1 and 2 in listed order.
 */
package com.zx.station.entity

enum class ScanType {
    PHONE,

    SMS,

    MINE
}
