/*
 * Sub-account login screen. Three formatted text fields write their text into the view model's
 * phone, subAccount and password LiveData, and LoginButton reads those values back as Compose
 * state to decide whether the button is enabled. Pressing the button calls login on the view
 * model. The activity watches loginState, and on a LoginSuccess it moves to the next screen and
 * removes its "login" registration from ActivityManager. It registers itself under that key in
 * onCreate before the observer and content are set up.
 */
package com.zx.station.page.sub_login

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.bean.LoginSuccess
import com.zx.station.page.main.MainActivity
import com.zx.station.page.station_info.StationInfoActivity
import com.zx.station.ui.theme.MyApplicationTheme
import com.zx.station.ui.view.AppBarContainer
import com.zx.station.ui.view.BaseButton
import com.zx.station.ui.view.BaseTextFiled
import com.zx.station.ui.view.text_input_formatter.FilteringTextInputFormatter
import com.zx.station.ui.view.text_input_formatter.LengthLimitingTextInputFormatter
import com.zx.station.ui.view.text_input_formatter.MultiMaskedTextInputFormatter
import util.ActivityManager
import java.util.regex.Pattern

class SubLoginActivity : ComponentActivity() {
    internal val subLoginViewModel by viewModels<SubLoginViewModel>()
    private val mainPage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    @ExperimentalAnimationApi
    @ExperimentalFoundationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true)
            .fitsSystemWindows(true).statusBarColor(R.color.white).init()
        // The key "login" must match the one passed to delActivity in the loginState observer, or
        // the registration is never removed.
        ActivityManager.get().addActivity("login", this)
        // The observer is tied to this activity's lifecycle, and only LoginSuccess is acted on, so
        // any other loginState value leaves the screen as it is.
        subLoginViewModel.loginState.observe(this) {
            if (it is LoginSuccess) {
                // The test is != false rather than == true, so a null firstLogin opens
                // StationInfoActivity just as true does; only an explicit false opens
                // MainActivity.
                if (it.user.firstLogin != false) {
                    startActivity(Intent(this, StationInfoActivity::class.java))
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                // This runs after the next activity has been started, on every LoginSuccess.
                ActivityManager.get().delActivity("login")
            }
        }
        setContent {
            MyApplicationTheme {
                Scaffold(
                    backgroundColor = Color.White,
                ) {
                    AppBarContainer("子账号登录", this@SubLoginActivity) {
                        Spacer(Modifier
                            .height(48.dp)
                            .background(Color.Red))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The formatters are digits only, at most 13 characters, and the mask
                            // "xxx xxxx xxxx". The limit of 13 equals the mask length, which is 3
                            // + 1 + 4 + 1 + 4: eleven digits plus two spaces, so "13812345678"
                            // shows as "138 1234 5678".
                            val formatters = listOf(
                                FilteringTextInputFormatter.allow(Pattern.compile("[0-9]*")),
                                LengthLimitingTextInputFormatter(13),
                                MultiMaskedTextInputFormatter(listOf("xxx xxxx xxxx"), " ")
                            )
                            // The phone field takes 60% of the row width and the sub-account field
                            // after it fills the rest. The trailing "-" sits between the two.
                            BaseTextFiled(
                                modifier = Modifier.fillMaxWidth(0.6F),
                                contentPadding = PaddingValues(start = 16.dp),
                                hint = "请输入账号",
                                textInputFormatters = formatters,
                                required = true,
                                trailing = { Text(text = "-") },
                                trailingSpacing = 8.dp,
                                keyboardType = KeyboardType.Number,
                                textChange = {
                                    subLoginViewModel.phone.value = it
                                }
                            )
                            // The sub-account field accepts only digits, up to 4 of them.
                            BaseTextFiled(
                                modifier = Modifier.fillMaxWidth(),
                                contentPadding = PaddingValues(start = 8.dp, end = 16.dp),
                                hint = "子账号",
                                textInputFormatters = listOf(
                                    FilteringTextInputFormatter.allow(Pattern.compile("[0-9]*")),
                                    LengthLimitingTextInputFormatter(4),
                                ),
                                keyboardType = KeyboardType.Number,
                                textChange = { subLoginViewModel.subAccount.value = it }
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        // The password field accepts only ASCII letters and digits, up to 16
                        // characters.
                        BaseTextFiled(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                            hint = "请输入密码",
                            textInputFormatters = listOf(
                                FilteringTextInputFormatter.allow(Pattern.compile("[0-9a-zA-Z]*")),
                                LengthLimitingTextInputFormatter(16),
                            ),
                            keyboardType = KeyboardType.Password,
                            textChange = { subLoginViewModel.password.value = it }
                        )
                        Spacer(modifier = Modifier.height(28.dp))
                        LoginButton()
                    }

                }
            }
        }
    }

    @Composable
    fun LoginButton() {
        // observeAsState turns each LiveData into Compose state, so the button recomposes whenever
        // a field's textChange sets a new value.
        val phone by subLoginViewModel.phone.observeAsState()
        val subAccount by subLoginViewModel.subAccount.observeAsState()
        val pwd by subLoginViewModel.password.observeAsState()
        // Spaces are removed before counting, so the phone check holds whether or not the mask's
        // spaces reach the LiveData. "138 1234 5678" becomes 11 digits and passes. A null phone
        // gives a null length, which is not 11, so the button stays disabled. The sub-account and
        // password only need to be non-empty, and their lengths are capped by the field
        // formatters.
        BaseButton(
            text = "登录",
            enable = phone?.replace(" ", "")?.length == 11 && !subAccount.isNullOrEmpty() && !pwd.isNullOrEmpty(),
            onClickListener = {
                subLoginViewModel.login()
            },
        )
    }
}
