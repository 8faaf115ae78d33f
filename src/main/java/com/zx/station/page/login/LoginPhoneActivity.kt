/*
 * Collects a phone number for login and passes it on to the code-entry screen. Each edit runs two
 * watchers: the first enables the next-step button when the text passes isMobileSimple, and the
 * second hands the number to the view model. The view model's success and failure callbacks then
 * enable or disable the same button. Tapping next step starts VerifyCodeActivity with the field's
 * current text as the "phoneNumber" extra.
 */
package com.zx.station.page.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.activity.ComponentActivity
import androidx.activity.viewModels

import base.BaseActivity

import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.databinding.ActivityPhoneBinding
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.page.web.openWeb
import com.zx.station.util.PhoneNumberTextWatcher

import util.ActivityManager
import util.KeyboardUtils
import util.extended.isMobileSimple
import util.extended.setOnClick

class LoginPhoneActivity : BaseActivity() {
    /**
     * Binds to the root view found for this activity.
     */
    private val viewBinding: ActivityPhoneBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityPhoneBinding.bind(findRootView(activity))
    }
    private val viewModel by viewModels<LoginPhoneViewModel>()

    /**
     * Failure callback given to verifyPhone; it disables next step.
     */
    private fun verifyPhoneFail(msg: String) {
        viewBinding.tvNextStep.isEnabled = false
    }

    private fun verifyPhoneSuccess() {
        viewBinding.tvNextStep.isEnabled = true
    }


    override fun initData() {

    }

    override fun initViews() {
        // Registers this activity with ActivityManager under the "login" key.
        ActivityManager.get().addActivity("login", this)
        viewBinding.mainToolbar.hideBack()
        viewBinding.editLoginPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text counts as invalid, which keeps the button disabled.
                viewBinding.tvNextStep.isEnabled = viewBinding.editLoginPhone.text?.toString()?.isMobileSimple() ?: false
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Passes each number this watcher reports to the view model, whose callbacks can override
        // the enabled state set by the first watcher.
        viewBinding.editLoginPhone.addTextChangedListener(object : PhoneNumberTextWatcher(viewBinding.editLoginPhone, PhoneNumberTextWatcher.onTextChangeListener { phoneNumber ->
            viewModel.verifyPhone(phoneNumber, ::verifyPhoneSuccess, ::verifyPhoneFail)
        }) {

        })

        viewBinding.tvNextStep.setOnClick {
            val intent = Intent(this, VerifyCodeActivity::class.java)
            // Sends the field text exactly as it stands.
            intent.putExtra("phoneNumber", viewBinding.editLoginPhone.text.toString())
            startActivity(intent)
        }

        viewBinding.tvProtocol.setOnClick {
            openWeb("https://www.protocol-site.example/web/protocol.html")
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground, for example when the
        // code screen or the protocol page opens.
        KeyboardUtils.hideSoftInput(this)
    }

    override fun regObserver() {

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_phone
    }

    override fun setStartsBar() {
        // Dark status-bar icons on white bars. fitsSystemWindows keeps the content from being
        // drawn under the status bar.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
        }.init()
    }
}
