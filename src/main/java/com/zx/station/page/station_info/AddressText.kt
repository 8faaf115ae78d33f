/*
 * Shows the fixed label "详细地址" (detailed address) in opaque gray 18sp text, and can only be called
 * inside a Row.
 */
package com.zx.station.page.station_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.AddressText() {
    // The receiver scope is unused here; it only limits where the label may be called.
    Text(
        text = "详细地址",
        color = Color(0xFF525252),
        fontSize = 18.sp
    )
}
