/*
 * Runs the SMS code screen for a phone number that arrives as the "phoneNumber" intent extra.
 * initData has the view model send a code, and the observers in regObserver react to the result. A
 * successful send starts a 60-second countdown on the resend view, and a failed one re-enables it
 * at once. Each code entered in verifyCodeView starts a login. A successful login opens
 * MainActivity and asks ActivityManager to drop the "login" entry that initViews registered.
 */
package com.zx.station.page.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.rxjava.rxlife.life
import com.zx.station.R
import com.zx.station.databinding.ActivityVerifyCodeBinding
import com.zx.station.entity.Fail
import com.zx.station.entity.LoginFail
import com.zx.station.entity.LoginSuccess
import com.zx.station.entity.Success
import com.zx.station.entity.TextStyle
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.ext.highlights
import com.zx.station.page.main.MainActivity
import com.zx.station.page.web.openWeb
import com.zx.station.rx.AndroidScheduler
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import util.ActivityManager
import util.extended.setOnClick
import util.toast

class VerifyCodeActivity : BaseActivity() {
    private val viewBinding by ActivityViewBindingProperty {
        ActivityVerifyCodeBinding.bind(it.findRootView())
    }
    private val viewModel by viewModels<VerifyCodeViewModel>()

    private val phoneNumber by lazy {
        intent.getStringExtra("phoneNumber") ?: ""
    }

    // 60-second countdown before the code can be resent
    private fun countDown() {
        // Emits 1 to 60, the first value immediately and then one per second, so the label reads
        // 59秒 down to 0秒 before completion restores the resend state; life(this) binds the
        // subscription to this activity's lifecycle.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidScheduler.mainThread())
            .life(this)
            .subscribe({
                // Every tick re-disables the view, so it stays locked for the whole run even
                // though a tap already disabled it.
                viewBinding.tvVerifyCodeTime.isEnabled = false
                viewBinding.tvVerifyCodeTime.setTextColor(Color.parseColor("#ffbbbbbb"))
                viewBinding.tvVerifyCodeTime.text = "${60 - it}秒"
            }, {
            }, {
                // Completion uses the same enabled text and accent colour as the Fail branch
                // below, so both paths leave an identical resend button.
                viewBinding.tvVerifyCodeTime.isEnabled = true
                viewBinding.tvVerifyCodeTime.text = "重发"
                viewBinding.tvVerifyCodeTime.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            })
    }

    override fun initData() {
        viewModel.sendSmsCode(phoneNumber)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        ActivityManager.get().addActivity("login", this)
        // The number is both embedded in the hint and passed as the part to style with blue, 14
        // and false.
        viewBinding.tvLoginPhoneHint.text = "验证码已发送至手机 $phoneNumber".highlights(
            TextStyle(Color.parseColor("#4C8CFD"), 14, false), arrayOf(phoneNumber)
        )
        viewBinding.tvVerifyCodeTime.setOnClick {
            // A send in flight and then the countdown disable this view, so taps before the
            // answer and during the 60 seconds never request another code.
            if (viewBinding.tvVerifyCodeTime.isEnabled) {
                viewBinding.tvVerifyCodeTime.isEnabled = false
                viewModel.sendSmsCode(phoneNumber)
            }
        }
        // The listener receives the entered code, and each call issues a fresh login with it.
        viewBinding.verifyCodeView.setListener {
            viewModel.login(phoneNumber, it)
        }
        viewBinding.tvProtocol.setOnClick {
            openWeb("https://www.app.example/web/protocol.html")
        }
    }

    override fun regObserver() {
        viewModel.sendCodeStatus.observe(this, {
            when (it) {
                is Fail -> {
                    toast(it.message)
                    // A failed send skips the countdown, so the user can request another code
                    // straight away.
                    viewBinding.tvVerifyCodeTime.isEnabled = true
                    viewBinding.tvVerifyCodeTime.text = "重发"
                    viewBinding.tvVerifyCodeTime.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                }
                Success -> {
                    countDown()
                }
                else -> {}
            }
        })
        viewModel.loginStatus.observe(this, {
            when (it) {
                is LoginFail -> {
                    // Clearing the entered code lets the user type a new one, which triggers
                    // another login.
                    viewBinding.verifyCodeView.clear()
                    toast(it.error)
                }
                is LoginSuccess -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Runs only after MainActivity has been started.
                    ActivityManager.get().delActivity("login")
                }
            }
        })
    }

    override fun setStartsBar() {
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            init()
        }
    }

    override fun getLayoutID() = R.layout.activity_verify_code
}
