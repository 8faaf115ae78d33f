/*
 * Covers the application form in two ways, each test logged in against a fresh StubServer. Asking
 * is refused before any request when the name is empty. The prevent-seal tab drives the full flow:
 * the pulsing apply button, then the AskActivity form, the request that the server records,
 * AskResultActivity, and finally the tab switching its button to the applied picture after a
 * resume.
 */
package com.zx.station.page.dis

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.page.dis.ask.AskActivity
import com.zx.station.page.dis.ask.AskResultActivity
import com.zx.station.page.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
class DisTest {
    /**
     * Each test class uses its own phone number, so what the server records for it cannot mix with
     * other users.
     */
    private val phone = "13800001010"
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
    fun emptyNameIsRefusedWithoutARequest() {
        val ask = Robolectric.buildActivity(AskActivity::class.java).setup().get()
        ask.findViewById<EditText>(R.id.ed_card).setText("110101199001011234")
        ask.findViewById<EditText>(R.id.ed_content).setText("快递")
        ask.findViewById<View>(R.id.rt_apply).performClick()
        // Refused on the spot: the toast is there before any answer could have come back.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        // Both checks together show that no request went out: the server holds no application for
        // this phone and no result screen was started.
        assertTrue(server.state().applications(phone).isEmpty())
        assertNull(shadowOf(ask).nextStartedActivity)
    }

    @Test
    fun tabAppliesAndThenShowsApplied() {
        // The audit switch must be on before MainActivity is built, or the prevent-seal tab is
        // left out of the bar.
        MMKVUtil.instance().setBoolean("aduitSwitch", true)
        MMKVUtil.instance().setBoolean("apply_for_camera", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_prevent_seal
        // A lambda rather than a stored view, so each check looks the button up again in the
        // activity's current layout.
        val apply = { main.get().findViewById<ImageView>(R.id.rt_apply) }
        // Not applied yet: the button pulses, and a tap opens the form.
        TestSupport.waitUntil { apply().animation != null }
        apply().performClick()
        // nextStartedActivity consumes the intent; the same intent is reused below so that
        // AskActivity starts with whatever extras the tab put in it.
        val form = shadowOf(main.get()).nextStartedActivity
        assertEquals(AskActivity::class.java.name, form.component!!.className)

        val ask = Robolectric.buildActivity(AskActivity::class.java, form).setup().get()
        ask.findViewById<EditText>(R.id.ed_name).setText("张三")
        ask.findViewById<EditText>(R.id.ed_card).setText("110101199001011234")
        ask.findViewById<EditText>(R.id.ed_content).setText("快递")
        ask.findViewById<View>(R.id.rt_apply).performClick()
        // The form finishes itself only after the server has answered, so by the time this wait
        // ends the request has completed.
        TestSupport.waitUntil { ask.isFinishing }
        assertEquals(AskResultActivity::class.java.name, shadowOf(ask).nextStartedActivity.component!!.className)
        assertEquals(listOf(State.Application("张三", "110101199001011234", "快递")), server.state().applications(phone))

        // Back on the tab, the status is asked again and now answers applied.
        main.pause().resume()
        // The pulse stops once the status answer says applied, and the button then shows the
        // applied drawable.
        TestSupport.waitUntil { apply().animation == null }
        assertEquals(R.drawable.shenqinging, shadowOf(apply().drawable).createdFromResId)
    }
}
