/*
 * Carries a phone number as a PhoneInputType subtype, overriding its phone property.
 */
package com.zx.station.entity

data class ScanPhone(
    override val phone: String,
) : PhoneInputType(phone)
