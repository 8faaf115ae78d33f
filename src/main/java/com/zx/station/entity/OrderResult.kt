/*
 * Holds an order's number with its status code and readable description.
 */
package com.zx.station.entity

data class OrderResult(
    val orderNo: String,
    val status: String,
    val statusDesc: String
)
