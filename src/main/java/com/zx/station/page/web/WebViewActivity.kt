/*
 * Shows a web page in a WebView screen, taking the address from the "URL" extra or, failing that,
 * from the "url" query parameter of the intent's data URI. The openWeb helpers start this screen
 * from an activity, a fragment or the application, setting the "URL" extra before the caller's own
 * changes to the intent. Back presses walk the page history before closing the screen. The page's
 * listener can set the title, close the screen, or log the user out and then close it.
 */
package com.zx.station.page.web

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import base.BaseActivity
import com.zx.station.R
import com.zx.station.databinding.WebLayoutBinding
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import user.UserUtil

class WebViewActivity : BaseActivity()  {
    var url: String? = null
    override fun getLayoutID(): Int = R.layout.web_layout

    private val viewModel by viewModels<WebViewModel>()
    private val viewBinding by ActivityViewBindingProperty {
        WebLayoutBinding.bind(it.findRootView())
    }

    fun back() {
        // Both the title bar's back button and the hardware back key use this, so going back
        // through history always comes before closing.
        if (viewBinding.webView.canGoBack()) viewBinding.webView.goBack() else finish()
    }

    override fun initData() {
        url = intent?.getStringExtra("URL")
        // The extra wins; the query parameter is read only when the extra is missing, and with
        // neither nothing is loaded.
        url?.let { viewBinding.webView.loadUrl(it) }
            ?: intent.data?.getQueryParameter("url")?.let {
                // getQueryParameter has already decoded the address.
                url = it
                url?.let { viewBinding.webView.loadUrl(it) }
            }

    }

    override fun initViews() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        viewBinding.webTitle.setOnBackListener(::back)
        // Each step is a safe call, so a null listener, or a null from any step, skips the
        // remaining callbacks.
        viewBinding.webView.progressView { viewBinding.rlWebBg.addView(it) }.listener
            ?.onTitle {
                viewBinding.webTitle.setTitle(it)
            }?.onFinish {
                finish()
            }?.loginOut {
                // Logging out runs before the screen closes.
                UserUtil.get().logout()
                finish()
            }

    }

    override fun regObserver() {

    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.webView.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the system never closes the screen while
        // history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

 fun AppCompatActivity.openWeb(url: String, otherIntent: (Intent.()-> Unit)? = null){
    val intent = Intent(this , WebViewActivity::class.java).apply {
        putExtra("URL", url)
        // The caller's block runs after the "URL" extra is set, so it can add extras or overwrite
        // that one.
        otherIntent?.invoke(this)
    }
    startActivity(intent)
}

fun Fragment.openWeb(url: String, otherIntent: (Intent.()-> Unit)? = null){
    val intent = Intent(context , WebViewActivity::class.java).apply {
        putExtra("URL", url)
        otherIntent?.invoke(this)
    }
    startActivity(intent)
}

fun Fragment.openWeb(url: String, requestCoe: Int, otherIntent: (Intent.()-> Unit)? = null){
    val intent = Intent(context , WebViewActivity::class.java).apply {
        putExtra("URL", url)
        otherIntent?.invoke(this)
    }
    // The result is delivered back to this fragment under requestCoe.
    startActivityForResult(intent, requestCoe)
}


 fun Application.openWeb(url: String, otherIntent: (Intent.()-> Unit)? = null){
    val intent = Intent(this , WebViewActivity::class.java).apply {
        putExtra("URL", url)
        otherIntent?.invoke(this)
        // This flag is needed because an application context has no task of its own to start an
        // activity in.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
