/*
 * Shows the label "编辑" (edit) at 16sp inside a Row.
 */
package com.zx.station.page.station_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.Edit() {
    // No color is passed, so the text takes its color from the theme or content color.
    Text(
        text = "编辑",
        fontSize = 16.sp
    )
}
