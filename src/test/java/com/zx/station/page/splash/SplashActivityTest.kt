/*
 * Robolectric tests of SplashActivity and the application start-up. setUp starts the stub server
 * and the app, then replaces the saved user data. start builds the splash screen, and started only
 * peeks at the next started intent, so it can be checked repeatedly. The tests cover accepting and
 * declining the agreement dialog, its protocol link, the path of a returning logged-in user
 * straight to MainActivity, and that App registered itself and ran its initializers.
 */
package com.zx.station.page.splash

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.startup.AppInitializer
import base.CommApplication
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.base.App
import com.zx.station.base.initializer.CommonInitializer
import com.zx.station.base.initializer.OcrInitializer
import com.zx.station.base.initializer.UmengInitializer
import com.zx.station.dialog.AgreementDialog
import com.zx.station.page.login.LoginPhoneActivity
import com.zx.station.page.main.MainActivity
import com.zx.station.page.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        // Each test begins with the saved user data overwritten; the returning-user test writes
        // its own JSON.
        UserUtil.get().saveUserData("")
    }

    @After
    fun tearDown() = server.stop()

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun started(activity: SplashActivity): Intent? = shadowOf(activity).peekNextStartedActivity()

    @Test
    fun firstStartShowsAgreementAndAcceptRoutesToLogin() {
        // The server's audit switch is turned on, and the test later waits until the app has
        // stored it.
        server.state().setAuditSwitch(true)
        val activity = start()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.tvOk).performClick()

        // Accepting clears forceAgreement at once, before any navigation happens.
        assertFalse(MMKVUtil.instance().getBoolean("forceAgreement", true))
        // The test waits for both the navigation and the stored audit flag.
        TestSupport.waitUntil { started(activity) != null && MMKVUtil.instance().getBoolean("aduitSwitch", false) }
        assertEquals(LoginPhoneActivity::class.java.name, started(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun declineFinishesTheSplash() {
        val activity = start()
        (ShadowDialog.getLatestDialog() as AgreementDialog).findViewById<TextView>(R.id.tvCancel).performClick()
        assertTrue(activity.isFinishing)
        // Declining leaves forceAgreement unset or true, so the next start shows the dialog again.
        assertTrue(MMKVUtil.instance().getBoolean("forceAgreement", true))
    }

    @Test
    fun protocolLinkOpensWebPage() {
        val activity = start()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContentSendSms)
        (text.text as Spanned).getSpans(58, 64, ClickableSpan::class.java).single().onClick(text)
        val intent = started(activity)!!
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        // The link opens WebViewActivity with the page address in the "URL" extra.
        assertEquals("https://www.service-site.example/web/protocol.html", intent.getStringExtra("URL"))
    }

    @Test
    fun secondStartOfLoggedInUserSkipsAgreementToMain() {
        // With the agreement already accepted and a user stored, the splash shows no dialog.
        MMKVUtil.instance().setBoolean("forceAgreement", false)
        UserUtil.get().saveUserData("""{"id":1,"phone":"13700000000"}""")
        val activity = start()
        // No dialog was shown at all during this test.
        assertNull(ShadowDialog.getLatestDialog())
        TestSupport.waitUntil { started(activity) != null }
        assertEquals(MainActivity::class.java.name, started(activity)!!.component!!.className)
    }

    @Test
    fun appStartUpRunsInitializers() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The app registered itself with CommApplication as its application.
        assertSame(app, CommApplication.get().application)
        val startup = AppInitializer.getInstance(app)
        listOf(CommonInitializer::class.java, UmengInitializer::class.java, OcrInitializer::class.java)
            .forEach { assertTrue(it.simpleName, startup.isEagerlyInitialized(it)) }
        // The predictor is loaded during start-up, before any screen needs it.
        assertTrue(App.mPredictor.isLoaded)
    }
}
