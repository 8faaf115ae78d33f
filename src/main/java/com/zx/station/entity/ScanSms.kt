/*
 * Separate PhoneInputType subtype, so equal phones in ScanPhone and ScanSms never compare equal.
 */
package com.zx.station.entity

data class ScanSms(
    override val phone: String,
) : PhoneInputType(phone)
