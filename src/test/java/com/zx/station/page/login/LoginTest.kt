/*
 * Tests login and the app's shared request handling against the StubServer. It covers phone
 * formatting and validation, code entry with the server's real and wrong codes, the resend
 * countdown driven by an RxJava TestScheduler, key handling in the code boxes, and two failure
 * paths seen through catchHttp. One failure is a non-JSON page served by a local HttpServer. The
 * other is a 1401 answer that logs the user out. Tests that swap the computation scheduler rely on
 * tearDown resetting RxJavaPlugins.
 */
package com.zx.station.page.login

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.sun.net.httpserver.HttpServer
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.base.BaseViewModel
import com.zx.station.base.firstLogin
import com.zx.station.page.main.MainActivity
import com.zx.station.view.VerifyCode
import http.HttpException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StubServer
    private val phone = "13800001111"

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        // Saving empty user data and setting firstLogin to false start each test logged out, so
        // the code-login test can see both values change.
        UserUtil.get().saveUserData("")
        firstLogin = false
    }

    @After
    fun tearDown() {
        // Undoes setComputationSchedulerHandler; without the reset, the TestScheduler would remain
        // in effect for later tests.
        RxJavaPlugins.reset()
        server.stop()
    }

    /** The code screen as LoginPhoneActivity opens it, once the server has sent the code. */
    private fun openCodeScreen(): VerifyCodeActivity {
        // The number is passed in the spaced form the phone screen sends, "138 0000 1111", not as
        // raw digits.
        val intent = Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity::class.java)
            .putExtra("phoneNumber", "138 0000 1111")
        val activity = Robolectric.buildActivity(VerifyCodeActivity::class.java, intent).setup().get()
        // The code screen asks for a code when it opens, so this waits until the server has issued
        // one for the phone.
        TestSupport.waitUntil { server.state().lastCode(phone) != null }
        return activity
    }

    private fun VerifyCodeActivity.typeCode(code: String) {
        val boxes = findViewById<VerifyCode>(R.id.verify_code_view)
        // Each character goes into its own box child, so a code of n characters fills boxes 0 to
        // n−1.
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
    }

    @Test
    fun phoneEntryFormatsAndEnablesNextOnlyForAMobileNumber() {
        val activity = Robolectric.buildActivity(LoginPhoneActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.edit_login_phone)
        val next = activity.findViewById<TextView>(R.id.tv_next_step)
        // Input is grouped 3-4-4. Ten digits give "138 0000 111" and keep Next disabled; the
        // eleventh digit completes the number and enables it, while a number starting with 2 is
        // rejected.
        edit.setText("1380000111")
        assertEquals("138 0000 111", edit.text.toString())
        assertFalse(next.isEnabled)
        edit.append("1")
        assertEquals("138 0000 1111", edit.text.toString())
        assertTrue(next.isEnabled)
        edit.setText("23800001111")
        assertFalse(next.isEnabled)

        edit.setText(phone)
        next.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VerifyCodeActivity::class.java.name, started.component!!.className)
        assertEquals("138 0000 1111", started.getStringExtra("phoneNumber"))
    }

    @Test
    fun newUserLogsInWithTheServersCode() {
        val activity = openCodeScreen()
        activity.typeCode(server.state().lastCode(phone))

        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(UserUtil.get().isLogin)
        assertEquals(phone, UserUtil.get().user.phone)
        // The token the app stored must be one the server itself issued and still holds as valid.
        assertTrue(server.state().tokenValid(MMKVUtil.instance().getToken()))
        assertTrue(firstLogin)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val activity = openCodeScreen()
        // Any code that differs from the issued one works; this picks "1111" only when the real
        // code happens to be "0000".
        val wrong = if (server.state().lastCode(phone) == "0000") "1111" else "0000"
        activity.typeCode(wrong)

        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(UserUtil.get().isLogin)
        // After a wrong code the boxes are cleared, which is checked here on the box at index 3.
        assertEquals("", (activity.findViewById<VerifyCode>(R.id.verify_code_view).getChildAt(3) as EditText).text.toString())
    }

    @Test
    fun resendUnlocksAfterSixtySeconds() {
        val clock = TestScheduler()
        // Every computation-scheduler timer now runs on this clock, so the countdown moves only
        // when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = openCodeScreen()
        val time = activity.findViewById<TextView>(R.id.tv_verify_code_time)
        // triggerActions runs the countdown's first emission; the button is disabled with 59
        // seconds left.
        TestSupport.waitUntil { clock.triggerActions(); !time.isEnabled }
        assertEquals("59秒", time.text.toString())

        // After 60 simulated seconds the countdown is over, the label reads 重发, and the button can
        // be pressed again.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        TestSupport.waitUntil { time.text == "重发" }
        assertTrue(time.isEnabled)
        time.performClick()
        TestSupport.waitUntil { clock.triggerActions(); time.text == "59秒" }
    }

    @Test
    fun codeBoxesTakeDigitKeysAndDeleteErasesTheDigitBefore() {
        val boxes = openCodeScreen().findViewById<VerifyCode>(R.id.verify_code_view)
        fun box(i: Int) = boxes.getChildAt(i) as EditText
        box(0).setText("5")
        box(1).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1))
        assertEquals("5" to "1", box(0).text.toString() to box(1).text.toString())

        // DEL pressed in the empty box 2 erases the digit in box 1 and leaves box 0 untouched.
        box(2).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertEquals("5" to "", box(0).text.toString() to box(1).text.toString())
    }

    /** A request through the app's own request path, failed as catchHttp sees it. */
    private fun failedRequest(): HttpException {
        // Builds a throwaway BaseViewModel so the request goes through the app's own request() and
        // catchHttp. The failure is captured from the coroutine and waited for.
        var failure: HttpException? = null
        object : BaseViewModel() {
            fun load() = viewModelScope.launch { request(apiStores.applyStatus()).catchHttp { failure = it }.collect {} }
        }.load()
        TestSupport.waitUntil { failure != null }
        return failure!!
    }

    @Test
    fun answerThatIsNotJsonFailsTheRequest() {
        // Port 0 lets the system pick a free port, which is then read back from the server
        // address.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { exchange ->
            val body = "<html>bad gateway</html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        page.start()
        // The app's host is taken from this property, so the request goes to the local page
        // serving HTML with status 200.
        System.setProperty("station.host", "http://127.0.0.1:${page.address.port}")
        try {
            // A successful status with a body that does not parse is still reported as a failure,
            // with code -500.
            assertEquals(-500, failedRequest().code)
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun answer1401LogsOutAndShowsLogin() {
        // A token and a user are stored so that the logout caused by 1401 has something to clear.
        MMKVUtil.instance().setString("token", "ended-token")
        UserUtil.get().saveUserData("""{"id":1,"phone":"$phone"}""")
        assertEquals(1401, failedRequest().code)
        assertFalse(UserUtil.get().isLogin)
        assertEquals("", MMKVUtil.instance().getToken())
        // The login screen is started from the application, not from an activity, so it is read
        // from the application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginPhoneActivity::class.java.name, started.component!!.className)
    }
}
