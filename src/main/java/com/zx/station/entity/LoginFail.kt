/*
 * Represents a failed login as a LoginStatus subclass holding an integer code and error text.
 */
package com.zx.station.entity

data class LoginFail(val code: Int,
                     val error: String) : LoginStatus()
