/*
 * Bundles a color int, a font size and a bold flag into one value.
 */
package com.zx.station.entity

data class TextStyle(
    val color: Int,
    val fontSize: Int,
    val isBold: Boolean,
)
