/*
 * Compose label slots for the rows of the add-sub-account form, each a RowScope lambda that draws
 * one fixed caption with the same color and size.
 */
package com.zx.station.page.sub_account.sub_account_add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Shared row labels for the sub-account form: station account, sub-account, sub-account name,
 * password and password confirmation, all gray at 18sp.
 */
object SubAccountInfoLabels {
    /**
     * Being a RowScope lambda, it can only be invoked inside a Row, such as a text field's leading
     * slot.
     */
    internal val stationAccountLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "驿站账号",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    /**
     * Caption for the sub-account's own login name row.
     */
    internal val subAccountLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "子账号",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    /**
     * Caption for the display name row of the sub-account.
     */
    internal val subAccountNameLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "子账号名称",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    /**
     * Caption for the first password entry; the color and size match the other labels, so a change
     * to one should be made to all.
     */
    internal val passwordLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "子账号密码",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    /**
     * Caption for the second password entry that repeats the first.
     */
    internal val confirmPasswordLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认密码",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }
}
