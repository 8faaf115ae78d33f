/*
 * Implements Entrance with a list of phone strings; equality compares the list contents.
 */
package com.zx.station.entity

data class SmsEntrance(
    val phones: List<String>
) : Entrance
