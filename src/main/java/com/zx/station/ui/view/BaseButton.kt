/*
 * Draws a full-width, 50dp-tall themed button whose background animates between the theme primary
 * and a pale fill when enabled changes. Button's own enabled flag is never passed, so the button
 * stays clickable in both states, and its elevation is lower in the pale state.
 */
package com.zx.station.ui.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BaseButton(
    text: String,
    enabled: Boolean = true,
    onClick: (Boolean) -> Unit
) {
    // animateColorAsState interpolates toward the new target each time enabled flips, rather than
    // snapping to it.
    val backgroundColor by animateColorAsState(if (enabled) MaterialTheme.colors.primary else Color(0xFFBDCDFF))
    // The tap is never blocked. onClick receives the enabled flag, so the caller decides what a
    // tap on the pale, "disabled" button does.
    Button(
        onClick = { onClick(enabled) },
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(50.dp)
            .fillMaxWidth(),
        elevation = ButtonDefaults.elevation(1.dp, if (enabled) 4.dp else 1.dp),
        shape = RoundedCornerShape(6.dp),
        colors = object : ButtonColors {
            // Both overrides ignore the enabled argument that Button supplies, so the background
            // is always the animated color and the text is always white.
            @Composable
            override fun backgroundColor(enabled: Boolean) = rememberUpdatedState(backgroundColor)

            @Composable
            override fun contentColor(enabled: Boolean) = rememberUpdatedState(Color.White)
        }
    ) {
        Text(
            text = text,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
