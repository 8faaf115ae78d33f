/*
 * Pairs payment info text with an order number, both kept under snake_case property names.
 */
package com.zx.station.entity

data class OrderNo(val pay_info: String,
                   val order_no: String
)
