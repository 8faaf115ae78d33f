/*
 * Shows a feedback form whose send button is enabled only while the text box holds text, using a
 * text watcher registered in initData. Clicking send passes the text to FeedbackViewModel. On
 * success, the view model's callback shows a thank-you toast and closes the screen. A second
 * button dials a fixed phone number through the call extension.
 */
package com.zx.station.page.feedback

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.databinding.FeedBackLayoutBinding
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.page.phone.call
import util.extended.setOnClick
import util.toast

class FeedbackActivity: BaseActivity() {

    private val viewModel by viewModels<FeedbackViewModel>()
    /**
     * Binds the already inflated root view of the layout from getLayoutID rather than inflating a
     * new one.
     */
    private val viewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        FeedBackLayoutBinding.bind(findRootView(activity))
    }

    override fun setStartsBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFFFF")
            .navigationBarColor(R.color.wx_color)
            .init()
    }

    override fun getLayoutID(): Int {
        return R.layout.feed_back_layout
    }

    override fun initViews() {
        viewBinding.cgNext.setOnClick {
            // Repeats the enabled check so that empty content is not submitted even if this click
            // handler still runs.
            if (viewBinding.cgNext.isEnabled) {
                // A null text value is sent as an empty string.
                viewModel.submitFeedback(viewBinding.edContent.text?.toString() ?: "") {
                    toast("您的意见我们已经收到，感谢您的反馈")
                    finish()
                }
            }
        }
        // Customer service hotline
        viewBinding.cgKefu.setOnClick {
            "10000000000".call()
        }
    }

    override fun initData() {
        viewBinding.edContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "a" enables the button, and deleting back to "" disables it
                // again.
                viewBinding.cgNext.isEnabled = s?.toString()?.isNotEmpty() == true
            }

        })
    }

    override fun regObserver() {

    }


}
