/*
 * Runs the phone-number login screen: it checks the number as it is typed and opens the code
 * screen once the number is accepted. Each edit of edPhone goes through PhoneNumberTextWatcher to
 * LoginViewModel.verifyPhone, whose callbacks set ctLogin's enable flag. A ctLogin click passes
 * that flag to senSmsCode, which either starts CodeActivity or shows an error in tvTip.
 */
package com.zx.station.page.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.databinding.LoginLauoutBinding
import com.zx.station.page.code.CodeActivity
import com.zx.station.page.sub_login.SubLoginActivity
import com.zx.station.page.web.openWeb
import com.zx.station.ui.view.PhoneNumberTextWatcher
import java.util.concurrent.TimeUnit
import rx.delay
import util.ActivityManager
import util.MMKVUtil
import util.extended.callPhone
import util.extended.openKeyBoard
import util.extended.phoneFormat
import util.extended.setPartialColor

class LoginActivity : ComponentActivity(), View.OnClickListener {
    private lateinit var loginLayoutBinding: LoginLauoutBinding
    private val loginViewModel: LoginViewModel by viewModels()
    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a white status bar with dark icons and keyboard handling before the layout is
        // inflated.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
        loginLayoutBinding = LoginLauoutBinding.inflate(layoutInflater)
        setContentView(loginLayoutBinding.root)
        ActivityManager.get().addActivity("login",this)
        // Spaces are removed before phoneFormat, so the stored value is reformatted from bare
        // digits; a missing key gives an empty field.
        val phone = MMKVUtil.instance().getString("LOGIN_PHONE", "")
            .replace(Regex(" "), "").phoneFormat()
        loginLayoutBinding.edPhone.setText(phone)
        loginLayoutBinding.edPhone.setSelection(phone.length)
        loginLayoutBinding.edPhone.isLongClickable = false
        loginLayoutBinding.edPhone.setTextIsSelectable(false)
        // Only characters from index 7 to the end of tvAgreement take the accent colour.
        loginLayoutBinding.tvAgreement.setPartialColor(7,loginLayoutBinding.tvAgreement.text.length, ContextCompat.getColor(this,R.color.colorAccent))

        // The watcher is attached after the restored number is set, so that number is not checked
        // at start-up and ctLogin's enable flag first changes on a later edit.
        loginLayoutBinding.edPhone.addTextChangedListener(object :
            PhoneNumberTextWatcher(
                loginLayoutBinding.edPhone,
                object : PhoneNumberTextWatcher.onTextChangeListener {
                    override fun change(phone: String?) {
                        loginViewModel.verifyPhone(phone,this@LoginActivity::verifyPhoneSuccess,this@LoginActivity::verifyPhoneFail)
                    }
                }) {
        })

        loginLayoutBinding.ctLogin.setOnClickListener(this)
        loginLayoutBinding.tvAgreement.setOnClickListener(this)
        loginLayoutBinding.tvLoginTip.setOnClickListener(this)
        loginLayoutBinding.tvSubLogin.setOnClickListener(this)
        delay(100, TimeUnit.MILLISECONDS) {
            loginLayoutBinding.edPhone.requestFocus()
            loginLayoutBinding.edPhone.openKeyBoard()
        }
    }
    /**
     * The flag set here is what the next ctLogin click passes to senSmsCode.
     */
    private fun verifyPhoneSuccess() {
        loginLayoutBinding.ctLogin.enable = true
    }

    /**
     * A disabled ctLogin sends the next click down senSmsCode's failure path.
     */
    private fun verifyPhoneFail(errMsg: String) {
        loginLayoutBinding.ctLogin.enable = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ctLogin -> {
                // The first lambda runs when the flag is true; the second receives a message
                // otherwise.
                loginViewModel.senSmsCode(loginLayoutBinding.ctLogin.enable, {
                    ActivityManager.get().addActivity("login",this)
                    startActivity(Intent(this,CodeActivity::class.java).apply {
                        // phoneNumber keeps the spaced form, such as 138 0000 0000, so spaces are
                        // stripped and CodeActivity gets 13800000000.
                        putExtra("phoneNumber",loginViewModel.phoneNumber.value?.replace(" ",""))
                    })
                }, {
                    loginLayoutBinding.tvTip.setText(it)
                    loginLayoutBinding.tvTip.setTextColor(Color.parseColor("#F15B40"))
                })
            }
            R.id.tvAgreement -> {
                openWeb(this,"https://ph.app.example/web/protocol.html")
            }
            R.id.tvLoginTip -> {
                callPhone("13000000000")
            }
            R.id.tvSubLogin -> {
                startActivity(Intent(this,SubLoginActivity::class.java))
            }
        }
    }
}
