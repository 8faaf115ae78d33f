/*
 * Carries a phone number as one kind of Entrance.
 */
package com.zx.station.entity

data class PhoneEntrance(
    val phone: String
) : Entrance
