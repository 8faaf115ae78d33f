/*
 * Describes one bottom navigation item by its Compose vector icon, label and index.
 */
package com.zx.station.bean

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavigationEntity(
    val resIcon: ImageVector,
    val label: String,
    val index: Int
)
