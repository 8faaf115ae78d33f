/*
 * Defines the single accent color that both theme palettes use for their primary, variant and
 * secondary slots.
 */
package com.zx.station.ui.theme

import androidx.compose.ui.graphics.Color

val AccentColor = Color(0xFF5378FA)
