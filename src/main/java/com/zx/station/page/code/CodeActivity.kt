/*
 * Shows the SMS-code login screen for the phone number passed in the "phoneNumber" extra. On
 * create it sends a code at once and starts a 60-step resend countdown if the send succeeds. Each
 * edit of the code field is checked by CodeViewModel, which sets or clears the login button's
 * enable flag. Tapping login calls the view model, and its loginState LiveData then opens either
 * station setup or the main screen. The activity registers itself with ActivityManager under
 * "login" and calls delActivity with that key after a successful login.
 */
package com.zx.station.page.code

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.bean.LoginSuccess
import com.zx.station.databinding.CodeLayoutBinding
import com.zx.station.page.main.MainActivity
import com.zx.station.page.station_info.StationInfoActivity
import com.zx.station.page.web.openWeb

import rx.addPool
import rx.countDown

import util.ActivityManager
import util.extended.setPartialColor
import util.toast

class CodeActivity : AppCompatActivity(), View.OnClickListener {

    private val mViewModel by viewModels<CodeViewModel>()
    private val codeLayoutBinding: CodeLayoutBinding by lazy {
        CodeLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered under "login" so that delActivity("login") in the login observer below can
        // refer to this screen.
        ActivityManager.get().addActivity("login", this)
        setContentView(codeLayoutBinding.root)

        ImmersionBar.with(this)
            .statusBarDarkFont(true) //设置状态栏字体显示深色或浅色打开，比如将状态栏字体设置为深色，传入true。
            .keyboardEnable(true) //解决键盘遮盖输入框
            .fitsSystemWindows(true) //防止界面被状态栏覆盖
            .statusBarColor(R.color.white)
            .init()

        // Only a LoginSuccess reacts; any other LoginState value is ignored.
        mViewModel.loginState.observe(this, Observer { state ->
            if (state is LoginSuccess) {
                //首次登陆
                if (state.user.firstLogin != false) {
                    startActivity(Intent(this, StationInfoActivity::class.java))
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
                ActivityManager.get().delActivity("login")
            }
        })
        // The phone must be set before senSmsCode below, which sends it; a missing extra leaves it
        // as an empty string.
        mViewModel.phone = intent?.getStringExtra("phoneNumber") ?: ""
        codeLayoutBinding.tvTopTip.text = "验证码已发送至手机 ${mViewModel.phone}"
        codeLayoutBinding.codeToolBar.setBackX(R.drawable.ic_back_dark)
        // 10 is the length of the fixed prefix text including its trailing space, so only the
        // phone number gets the accent colour.
        codeLayoutBinding.tvTopTip.setPartialColor(
            10,
            codeLayoutBinding.tvTopTip.text.length,
            ContextCompat.getColor(this, R.color.colorAccent)
        )

        // Sends a code as soon as the screen opens; the countdown starts only when the send
        // succeeds, and a failure shows a toast.
        mViewModel.senSmsCode({ countDown() }, { toast(it) })

        codeLayoutBinding.edCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The check runs after every edit, so the login flag follows the current text
                // rather than any earlier input.
                mViewModel.verifyCode(s?.toString(), { codeLayoutBinding.ctLogin.enable = true }, { codeLayoutBinding.ctLogin.enable = false })
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        codeLayoutBinding.tvSendSms.setOnClickListener(this)
        codeLayoutBinding.ctLogin.setOnClickListener(this)
        codeLayoutBinding.tvAgreement.setOnClickListener(this)
    }


    private fun countDown() {

        // Each tick disables the resend text and shows the remaining seconds, and the finish
        // callback re-enables it and restores the accent colour. The countdown is added to the
        // pool under this class's name.
        addPool(
            countDown(60,
                { time ->
                    codeLayoutBinding.tvSendSms.isEnabled = false
                    codeLayoutBinding.tvSendSms.setTextColor(Color.parseColor("#ffbbbbbb"))
                    codeLayoutBinding.tvSendSms.text = "${time}秒后 重发验证码"
                },
                {
                    codeLayoutBinding.tvSendSms.isEnabled = true
                    codeLayoutBinding.tvSendSms.text = "重发验证码"
                    codeLayoutBinding.tvSendSms.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                }),
            javaClass.name)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.ctLogin -> {
                // A login is requested only while verifyCode last accepted the input; otherwise a
                // tip asks for a correct code.
                if (codeLayoutBinding.ctLogin.enable) {
                    mViewModel.login()
                } else {
                    codeLayoutBinding.tvTip.text="请输入正确的验证码"
                }
            }

            R.id.tvSendSms -> {
                // Reachable only after the countdown's finish callback has re-enabled tvSendSms.
                mViewModel.senSmsCode({ countDown() }, { toast(it) })
            }
            R.id.tvAgreement -> {
                openWeb(this, "https://agreement.example/web/protocol.html")
            }
        }
    }
}
