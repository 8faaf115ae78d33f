/*
 * Shows the fixed label "联系电话" (contact phone) in opaque gray 18sp text, and can only be called
 * inside a Row.
 */
package com.zx.station.page.station_info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.ContactPhoneText() {
    // The 0xFF alpha byte makes the gray fully opaque.
    Text(
        text = "联系电话",
        color = Color(0xFF525252),
        fontSize = 18.sp
    )
}
