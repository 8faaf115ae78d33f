/*
 * Carries a phone string for the SMS variant, passing it on to the PhoneInputType constructor.
 */
package com.zx.station.entity

data class KeyboardSms(override val phone: String) : PhoneInputType(phone)
