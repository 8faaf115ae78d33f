/*
 * Groups a non-null title, a description and an agreement flag into one immutable value.
 */
package com.zx.station.entity

data class AgreementEntity(
        val title: String,
        val desc: String,
        val agree: Boolean
)
