/*
 * Shows a form for creating or editing a sub account and sends the result back to the screen that
 * opened it. The view model's subAccountInfo holds the form data: it is seeded from the intent,
 * each field edit replaces it with a copy, and the last value is returned to the caller. The name
 * and both password fields show an error when the matching view model state equals
 * SubAccountStateError. The button first calls check() and, only if that passes, asks the view
 * model to update or create. When createSTate becomes SubAccountStateOK, the activity returns the
 * data with RESULT_OK and closes.
 */
package com.zx.station.page.sub_account.sub_account_add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.bean.SubAccount
import com.zx.station.bean.SubAccountStateError
import com.zx.station.bean.SubAccountStateOK
import com.zx.station.ui.theme.MyApplicationTheme
import com.zx.station.ui.view.AppBarContainer
import com.zx.station.ui.view.BaseButton
import com.zx.station.ui.view.StationInfoTextFiled
import com.zx.station.ui.view.text_input_formatter.FilteringTextInputFormatter
import com.zx.station.ui.view.text_input_formatter.LengthLimitingTextInputFormatter
import com.zx.station.ui.view.text_input_formatter.TextInputFormatter
import user.UserUtil

class SubAccountInfoActivity : AppCompatActivity() {


    /**
     * The view model is kept across configuration changes, so edits survive a rotation.
     */
    private val subAccountInfoViewModel by viewModels<SubAccountInfoViewModel>()

    @ExperimentalAnimationApi
    @ExperimentalFoundationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets dark status bar icons on a white bar, and lets the layout fit the system windows
        // and move with the keyboard.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            keyboardEnable(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
        }.init()

        // This must be set before the type check below, which writes into this object. A missing
        // extra starts from an empty SubAccount. A recreated screen keeps the edits held in the
        // view model.
        if (subAccountInfoViewModel.subAccountInfo.value == null) subAccountInfoViewModel.subAccountInfo.value =
            intent?.getParcelableExtra("subAccount") ?: SubAccount()
        // A missing "type" extra counts as "add". Later checks compare against "edit", so any
        // value other than "edit" gets the create title, the create button text and
        // createSubAccount.
        val type = intent?.getStringExtra("type") ?: "add"
        if (type=="add"){
            // This changes the held object in place instead of posting a copy. That works because
            // no Compose observer exists yet, so the first composition reads the new number. If
            // the "no" extra is missing it falls back to 1, so no=3 gives "3" and no extra gives
            // "1". A recreated "add" screen writes the same number again.
            subAccountInfoViewModel.subAccountInfo.value?.subAccountNo =
                (intent?.getIntExtra("no", 1) ?: 1).toString()
        }

        // Any state other than SubAccountStateOK is ignored here. On OK, the caller receives the
        // current form data under the same "subAccount" key that was used to pass it in.
        subAccountInfoViewModel.createSTate.observe(this) {
            if (it is SubAccountStateOK<*>) {
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(
                            "subAccount",
                            subAccountInfoViewModel.subAccountInfo.value
                        )
                    })
                finish()
            }
        }
        // The Compose tree reads the view model's LiveData through observeAsState, so each new
        // value recomposes the fields that read it.
        setContent {
            MyApplicationTheme {
                Scaffold(backgroundColor = Color.White) {
                    val subAccountViewState =
                        subAccountInfoViewModel.subAccountInfo.observeAsState()
                    AppBarContainer(
                        title = if (type == "edit") "修改子账号" else "创建子账号",
                        activity = this@SubAccountInfoActivity
                    ) {
                        Spacer(modifier = Modifier.height(53.dp))
                        // The station account cannot be edited here. It shows the sub account's
                        // own account if there is one, otherwise the logged-in user's account,
                        // otherwise an empty string.
                        StationInfoTextFiled(
                            label = "驿站账号",
                            text = subAccountViewState.value?.account
                                ?: UserUtil.get().user.account ?: "",
                            hint = "驿站账号",
                            labelWidth = 96.dp,
                            enableEdit = false,
                            onFocusChanged = {}
                        ) {}
                        Spacer(modifier = Modifier.height(4.dp))
                        // Shows the sub account number without a label and cannot be edited. It
                        // shows "1" when no number is set.
                        StationInfoTextFiled(
                            label = "",
                            text = subAccountViewState.value?.subAccountNo ?: "1",
                            hint = "",
                            labelWidth = 96.dp,
                            enableEdit = false,
                            onFocusChanged = {}
                        ) {}
                        Spacer(modifier = Modifier.height(4.dp))
                        val nameError = subAccountInfoViewModel.subAccountName.observeAsState()
                        // Input is cut to at most 4 characters before the change callback runs.
                        StationInfoTextFiled(
                            label = "员工姓名或称呼",
                            text = subAccountViewState.value?.subAccountName ?: "",
                            hint = "请输入员工姓名或称呼",
                            textInputFormatter = mutableListOf<TextInputFormatter>(
                                LengthLimitingTextInputFormatter(4),
                            ),
                            isError = nameError.value == SubAccountStateError,
                            labelWidth = 96.dp,
                            onFocusChanged = {}
                        ) {
                            // Each change assigns a new copy rather than changing fields in place,
                            // so observers see a new value and recompose. If subAccountInfo is
                            // null, the copy is null as well and the edit is lost.
                            subAccountInfoViewModel.subAccountInfo.value =
                                subAccountInfoViewModel.subAccountInfo.value?.copy(subAccountName = it)
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        val passwordError =
                            subAccountInfoViewModel.subAccountPassword.observeAsState()
                        // Both password fields accept only ASCII letters and digits, up to 16
                        // characters, in that order of formatters. Neither field passes the stored
                        // value back as its text.
                        StationInfoTextFiled(
                            label = "6-16位密码",
                            hint = "请输入6-16位密码",
                            textInputFormatter = mutableListOf(
                                FilteringTextInputFormatter.allow(
                                    pattern = "[0-9a-zA-Z]*".toPattern()
                                ),
                                LengthLimitingTextInputFormatter(16),
                            ),
                            isError = passwordError.value == SubAccountStateError,
                            labelWidth = 96.dp,
                            keyboardType = KeyboardType.Password,
                            onFocusChanged = {}
                        ) {
                            subAccountInfoViewModel.subAccountInfo.value =
                                subAccountInfoViewModel.subAccountInfo.value?.copy(password = it)
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        val confirmError =
                            subAccountInfoViewModel.subAccountConfirmPassword.observeAsState()
                        StationInfoTextFiled(
                            label = "请再次输入密码",
                            hint = "请确认两次密码输入一致",
                            textInputFormatter = mutableListOf(
                                FilteringTextInputFormatter.allow(
                                    pattern = "[0-9a-zA-Z]*".toPattern()
                                ),
                                LengthLimitingTextInputFormatter(16),
                            ),
                            isError = confirmError.value == SubAccountStateError,
                            labelWidth = 96.dp,
                            keyboardType = KeyboardType.Password,
                            onFocusChanged = {}
                        ) {
                            // The confirmation is kept in its own field of the copy, next to
                            // password, so check() can compare the two.
                            subAccountInfoViewModel.subAccountInfo.value =
                                subAccountInfoViewModel.subAccountInfo.value?.copy(confirmPassword = it)
                        }

                        Spacer(modifier = Modifier.height(24.dp))
                        // Nothing is sent unless check() returns true. Success is reported only
                        // through the createSTate observer above.
                        BaseButton(text = if (type == "edit") "修改信息" else "创建子账号") {
                            if (subAccountInfoViewModel.check()) {
                                if (type == "edit") {
                                    subAccountInfoViewModel.updateSubAccount()
                                } else {
                                    subAccountInfoViewModel.createSubAccount()
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
