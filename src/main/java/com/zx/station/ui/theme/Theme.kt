/*
 * Wraps composable content in MaterialTheme, choosing a dark or light palette and supplying the
 * shared typography and shapes. Both palettes take the accent color, and only the light one sets
 * background, to white.
 */
package com.zx.station.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val DarkColorPalette = darkColors(
    primary = AccentColor,
    primaryVariant = AccentColor,
    secondary = AccentColor
)

private val LightColorPalette = lightColors(
    primary = AccentColor,
    primaryVariant = AccentColor,
    secondary = AccentColor,
    background = Color.White
)

@Composable
fun MyApplicationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting, so callers pass it only to force a mode. Each
    // branch returns a top-level palette, so no palette is rebuilt on recomposition.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
