/*
 * Groups update details, all nullable, so callers must handle any missing field.
 */
package com.zx.station.entity

data class UpdateDao(
    val newVersion: String?,
    val isNeedUpdate: Boolean?,
    val isMandatory: Boolean?,
    val content: String?,
    val downloadUrl: String?,
)
