/*
 * Pairs a nullable total count with a nullable SubAccount list.
 */
package com.zx.station.bean

data class SubAccountList(
    val total: Int?=null,
    val list: List<SubAccount>?=null
)
