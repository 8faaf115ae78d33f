/*
 * Holds a single non-null Boolean status; instances are equal when their statuses match.
 */
package com.zx.station.entity

data class SmsCodeEntity(
    val status: Boolean
)
