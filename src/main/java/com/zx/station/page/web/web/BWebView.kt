/*
 * Wraps a DSBridge web view with a page bridge, a progress bar, a tap-to-retry error overlay and
 * URL routing. The constructor adjusts the context on API 21–22, keeps the activity, then runs
 * initWebView. initWebView creates one WebListener and shares it with JsApi and the clients, and
 * callers fill it through `listener`. Each page start clears isError, a failed http…html request
 * sets it and shows errorView, and onPageFinished removes the overlay unless the flag is set.
 * loadUrl shows the progress bar and MyWebChrome advances it.
 */
package com.zx.station.page.web.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsoluteLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zx.station.R
import com.zx.station.page.web.openWeb

import me.jingbin.progress.WebProgress

import util.DeviceUtil
import util.NetUtils
import util.extended.tryCatch
import util.toast

import wendu.dsbridge.DWebView

class BWebView : DWebView {

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(getFixedContext(context), attrs) {
        // The context must be an AppCompatActivity or null, or this cast throws. The view itself
        // may hold a different context on API 21–22, so the original is kept here. This runs
        // before initWebView, so JsApi receives the activity.
        activity = context as AppCompatActivity?
        initWebView()
    }


    /**
     * Built on first access, after the constructor has set webListener, so it wraps that same
     * instance. Being lazy, it keeps this one wrapper.
     */
    val listener: Listener? by lazy {
        when (webListener) {
            null -> null
            else -> Listener(webListener!!)
        }
    }

    /**
     * Created on first use by loadUrl, progressView or a progress callback, with the accent colour
     * passed for both colour arguments.
     */
    private val webProgress: WebProgress by lazy {
        WebProgress(context).apply {
            setColor(
                ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.colorAccent)
            )
        }
    }

    internal var webListener: WebListener? = null

    /**
     * A single inflated instance, found again by its id in showErrorView. Tapping it reloads the
     * page, which starts the onPageStarted/onPageFinished cycle that decides whether it stays.
     */
    private val errorView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.empty_view, null).apply {
            id = R.id.web_error_layout
            setOnClickListener {
                reload()
            }
        }
    }

    private var activity: AppCompatActivity? = null

    companion object {
        private fun getFixedContext(context: Context?): Context? {
            // On API 21–22 only, the WebView is given a context made from an empty Configuration.
            // On other levels, and for null, the context passes through unchanged.
            if (Build.VERSION.SDK_INT in 21..22 && context != null) {
                return context.createConfigurationContext(Configuration())
            }
            return context
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webListener = WebListener()
        //设置UA
        settings.userAgentString =
            settings.userAgentString + ";_android{\"version\":\"${DeviceUtil.versionName}\"}_android"
        settings.javaScriptEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.mediaPlaybackRequiresUserGesture = false
        // 注册 js 接口，命名空间为 null
        addJavascriptObject(JsApi(activity, webListener), null)
        webViewClient = WebClient()
        webChromeClient = MyWebChrome()
        setDownloadListener(WebDownLoadListener())
        isHorizontalScrollBarEnabled = false
    }

    private var isError = false

    private inner class WebClient : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            //页面加载完成
            webListener?.onLoadFinish?.invoke()
            // The progress bar is hidden here only when there is no network.
            if (!NetUtils.isNetConnect()) {
                webProgress.hide()
            }
            // The overlay is removed only when no qualifying error occurred since the last page
            // start.
            if (!isError) {
                removeView(errorView)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Cleared so that a reload that succeeds lets onPageFinished remove the error overlay.
            isError = false
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            val pageUrl = request?.url.toString()
            //只判断结束为html的文件 认为是加载失败的界面
            if (pageUrl.startsWith("http") && pageUrl.endsWith("html")) {
                webListener?.onError?.invoke()
                isError = true
                showErrorView(
                    when {
                        // API 23 and above show the error's description text, and lower levels
                        // show the error object's toString. Both fall back to the fixed retry
                        // message when null.
                        Build.VERSION.SDK_INT >= 23 -> {
                            error?.description?.toString() ?: "加载失败,请点击重试"
                        }
                        else -> {
                            error?.toString() ?: "加载失败,请点击重试"
                        }
                    }
                )
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrl(url)
        }

        private fun handleUrl(url: String): Boolean {
            return when {
                url.contains("openType=newNative") -> {
                    activity?.openWeb(url)
                    true
                }
                url.startsWith("tel:") -> {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    true
                }
                else -> try {
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        true
                    } else {
                        //当其他操作不符合时调用系统正常的处理
                        false
                    }
                } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    e.printStackTrace()
                    // Any failure to start the activity still counts as handled, so the page does
                    // not try to load the custom scheme.
                    true//没有安装该app时，返回true，表示拦截自定义链接，但不跳转
                }
            }
        }


    }


    inner class WebDownLoadListener : DownloadListener {
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            // Each download is handed to an external app through a browsable VIEW intent for the
            // URL. On failure, the exception message is toasted if it has one.
            tryCatch({
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(url)
                intent.apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = uri
                }
                context.startActivity(intent)
            },{
                it.message?.toast()
            })
        }

    }

    inner class MyWebChrome : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            webProgress.setWebProgress(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            webListener?.onTitle?.invoke(title)
        }

        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            // A full-screen view, such as video, is added as a child of this web view.
            addView(view)
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // Every child is removed, including the error overlay if it is showing.
            removeAllViews()
        }
    }

    private fun showErrorView(error: String) {
        // Looking up the id keeps the overlay from being added twice. It is detached from any
        // other parent before addView.
        if (findViewById<View>(R.id.web_error_layout) == null) {
            val parent = errorView.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(errorView)
            }
            addView(errorView)
            // addView gives the child AbsoluteLayout params because WebView extends
            // AbsoluteLayout. These are widened to fill the view.
            val params = errorView.layoutParams as AbsoluteLayout.LayoutParams?
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            errorView.layoutParams = params
        }
        // The message text is updated on every call, even when the overlay is already shown.
        errorView.findViewById<TextView>(R.id.tv_status_empty_content)?.text = error
    }


    //=================================================================================================JSAPI

    fun <T> callHandler(method: String) {
        // Calls the named page handler with no arguments and no result callback.
        super.callHandler<T>(method, null, null)
    }

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        // The progress bar is shown after each load started through this String overload.
        webProgress.show()
    }


    /**
     * Hands the progress bar to the caller for setup and returns this view for chaining.
     */
    fun progressView(pro: (webProgress: WebProgress) -> Unit): BWebView {
        pro(webProgress)
        return this
    }

    fun setting(settingFun: WebSettings.() -> Unit) {
        // Runs the block with this view's WebSettings as its receiver.
        settings.let(settingFun)
    }
}
