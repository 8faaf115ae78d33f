/*
 * Supplies a thin gray vertical line as a RowScope composable slot, placed between parts of a
 * single-row text field.
 */
package com.zx.station.page.sub_login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The divider's fixed 20dp height does not follow the height of the row it sits in.
 */
internal object SubLoginDividers {
  /**
   * BaseTextFiled 中使用的竖向分隔线
   */
  internal val verticalDivider: @Composable RowScope.() -> Unit = {
      Spacer(
          modifier =
          Modifier
              .width(1.dp)
              .height(20.dp)
              .background(Color(0xFFCCCCCC))
      )
  }
}
