/*
 * Distinguishes the two input sources, SCAN and KEYBOARD, which have ordinals zero and one.
 */
package com.zx.station.entity

enum class LastScanType {
    SCAN, KEYBOARD
}
