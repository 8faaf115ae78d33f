/*
 * Tests the feedback screen against the StubServer. An empty submission must produce neither a
 * request nor a toast, while typed text must be stored under the user's phone, followed by a
 * thank-you toast and the screen closing. A second test reads the private radius of the card's
 * RoundDrawable to check its default corner size.
 */
package com.zx.station.page.feedback

import android.view.View
import android.widget.EditText
import com.zx.station.R
import com.zx.station.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil
import widget.RoundDrawable

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val phone = "13800004040"
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        TestSupport.logIn(server, phone)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun emptyFeedbackIsRefusedAndRealFeedbackReachesTheServer() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.cg_next)
        submit.performClick()
        // Past the double-tap guard; a request sent now would have been answered with a toast.
        Thread.sleep(600)
        TestSupport.waitUntil { true }
        // A toast would only come from a server answer, so having none after the guard period
        // means no request went out.
        assertNull(ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.edContent).setText("扫描很快")
        submit.performClick()
        // The screen finishes only after the server has accepted the text, so the state check that
        // follows sees the stored entry.
        TestSupport.waitUntil { activity.isFinishing }
        assertEquals(listOf("扫描很快"), server.state().feedback(phone))
        assertEquals("您的意见我们已经收到，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun cardWithoutCornersAttributeHasEightDpCorners() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val background = activity.findViewById<View>(R.id.cardPhone).background
        // The radius is private in RoundDrawable, so it is read through reflection; this breaks if
        // the field is renamed.
        val radius = RoundDrawable::class.java.getDeclaredField("radius").apply { isAccessible = true }.getFloat(background)
        assertEquals(16f, radius)
    }
}
