/*
 * Shows the fixed label "所在省市" (province and city) in opaque gray 18sp text, and can only be
 * called inside a Row.
 */
package com.zx.station.page.station_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.RegionText() {
    // Matches the gray and 18sp of the other field labels.
    Text(
        text = "所在省市",
        color = Color(0xFF525252),
        fontSize = 18.sp
    )
}
