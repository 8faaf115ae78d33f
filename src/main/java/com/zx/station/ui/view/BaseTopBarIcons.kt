/*
 * Holds a Compose icon lambda for the top bar that draws a vector drawable with a fixed grey tint,
 * so callers can place it as slot content.
 */
package com.zx.station.ui.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.zx.station.R

object BaseTopBarIcons {
  // Back arrow icon shown in the top bar
  internal val backIcon: @Composable () -> Unit = {
    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_back), contentDescription = "返回", tint = Color(0xFF525252))
  }
}
