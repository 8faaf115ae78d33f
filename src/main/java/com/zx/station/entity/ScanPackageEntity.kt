/*
 * Data holder with nullable id, amount and describe; select starts false and can be toggled in
 * place.
 */
package com.zx.station.entity

data class ScanPackageEntity(
    val id: Int? = null,
    val amount: String? = null,
    val describe: String? = null,
    var select: Boolean = false
)
