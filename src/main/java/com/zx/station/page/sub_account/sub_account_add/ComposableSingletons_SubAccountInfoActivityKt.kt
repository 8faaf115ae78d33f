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
@Suppress("ClassName", "SpellCheckingInspection")
object `ComposableSingletons$SubAccountInfoActivityKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "驿站账号",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = "子账号",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = "子账号名称",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text(
            text = "子账号密码",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(
            text = "确认密码",
            color = Color(0xFF525252),
            fontSize = 18.sp,
        )
    }
}
