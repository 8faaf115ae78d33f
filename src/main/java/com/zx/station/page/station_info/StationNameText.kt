/*
 * Shows the fixed label "驿站名称" (station name) in opaque gray 18sp text, and can only be called
 * inside a Row.
 */
package com.zx.station.page.station_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.StationNameText() {
    // The text is hard-coded, so changing the wording means editing this literal.
    Text(
        text = "驿站名称",
        color = Color(0xFF525252),
        fontSize = 18.sp
    )
}
