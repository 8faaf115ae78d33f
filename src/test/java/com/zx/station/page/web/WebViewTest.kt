/*
 * Robolectric tests of WebViewActivity and its BWebView, run without a server. The tests cover
 * opening the page from AboutActivity, how the WebViewClient routes tel: links, other schemes and
 * the page's own URL, the error layout after a failed main-frame load, and the dsbridge
 * getUserInfo answer. That answer is checked both with a stored user and with the user key
 * removed. userInfoAnswer calls the bridge directly and parses the JSON object out of the script
 * it sends back to the page.
 */
package com.zx.station.page.web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.TextView
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.page.about.AboutActivity
import com.zx.station.page.web.web.BWebView
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import user.UserUtil
import util.MMKVUtil
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    /**
     * AboutActivity's agreement link must lead to this same address.
     */
    private val url = "https://www.app-site.example/web/protocol.html"

    @Before
    fun setUp() {
        TestSupport.startApp()
        // Each test starts with the saved user data overwritten; the user-info tests set their
        // own.
        UserUtil.get().saveUserData("")
    }

    /**
     * The page address goes in the "URL" extra, which WebViewActivity loads.
     */
    private fun openPage(): WebViewActivity =
        Robolectric.buildActivity(WebViewActivity::class.java, Intent().putExtra("URL", url)).setup().get()

    private fun webView(activity: WebViewActivity) = activity.findViewById<BWebView>(R.id.webView)

    @Test
    fun aboutPageAgreementOpensTheWebPageWithItsUrl() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.tv_agreement_person).performClick()
        // The intent is consumed here and passed unchanged to WebViewActivity.
        val intent = shadowOf(about).nextStartedActivity

        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(webView(page)).lastLoadedUrl)
    }

    @Test
    fun telLinkGoesToTheDialerAndOtherSchemesToActionView() {
        val page = openPage()
        val view = webView(page)
        val client = shadowOf(view).webViewClient

        // True means the app handled the link: a tel: link becomes ACTION_DIAL with the same Uri.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:4001234567"))
        val dial = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:4001234567"), dial.data)

        // Other non-web schemes open through ACTION_VIEW, while the page's own https address
        // returns false and is left to the WebView to load.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/business"))
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).nextStartedActivity.action)
        assertFalse(client.shouldOverrideUrlLoading(view, url))
    }

    @Test
    fun failedPageShowsTheErrorLayout() {
        val page = openPage()
        val view = webView(page)
        val request = object : WebResourceRequest {
            // The request is marked as the main frame, as a failed page load would be.
            override fun getUrl(): Uri = Uri.parse(this@WebViewTest.url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        }
        // The client is called directly, as the WebView would call it on a failed load.
        shadowOf(view).webViewClient.onReceivedError(view, request, error)

        // The error layout is added inside the web view itself.
        val errorView = view.findViewById<View>(R.id.web_error_layout)
        assertNotNull(errorView)
        assertEquals(
            "net::ERR_INTERNET_DISCONNECTED",
            errorView.findViewById<TextView>(R.id.tv_status_empty_content).text.toString()
        )
    }

    private fun userInfoAnswer(view: BWebView): JSONObject {
        // The bridge is registered under the name _dsbridge; its call takes a method name and JSON
        // arguments, and _dscbstub names the page's callback.
        val bridge = shadowOf(view).getJavascriptInterface("_dsbridge") as DWebView.Bridge
        bridge.call("getUserInfo", """{"data":null,"_dscbstub":"cb1"}""")
        // The answer goes back to the page as the argument of its callback cb1.
        val script = shadowOf(view).lastEvaluatedJavascript
        // Parsing starts at the first {"code"; JSONTokener reads one value and stops, so any
        // script text after the object is ignored.
        return JSONTokener(script.substring(script.indexOf("{\"code\""))).nextValue() as JSONObject
    }

    @Test
    fun pageAskingForUserInfoGetsTheLoggedInUser() {
        UserUtil.get().saveUserData("""{"id":7,"phone":"13700000000"}""")
        assertEquals("13700000000", userInfoAnswer(webView(openPage())).getJSONObject("data").getString("phone"))
    }

    @Test
    fun pageAskingForUserInfoWithNoUserCachedGetsAnEmptyObject() {
        // With the user key removed, the answer's data is an object with no fields.
        MMKVUtil.instance().remove("USER_JSON")
        assertEquals(0, userInfoAnswer(webView(openPage())).getJSONObject("data").length())
    }
}
