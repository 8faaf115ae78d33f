/*
 * Shows the fixed label "联系人" (contact person) in opaque gray 18sp text, and can only be called
 * inside a Row.
 */
package com.zx.station.page.station_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.ContactPersonText() {
    // Same color and size as the other field labels, so the rows line up visually.
    Text(
        text = "联系人",
        color = Color(0xFF525252),
        fontSize = 18.sp
    )
}
