/*
 * Carries a phone string, overriding phone and passing the same value to the PhoneInputType
 * constructor.
 */
package com.zx.station.entity

data class KeyboardPhone(override val phone: String) : PhoneInputType(phone)
