/*
 * Robolectric tests of the phone tab in MainActivity, run against a stub server with a user
 * already logged in. Each test builds a fresh MainActivity and takes the tab by its fragment tag.
 * One test types a number on the tab's key grid, checks how the number is displayed, and follows
 * the call button through CallActivity to an ACTION_CALL intent. The other test presses call with
 * nothing typed and reads the toast.
 */
package com.zx.station.page.phone

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.page.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PhoneFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server starts first because logIn is handed it; tearDown stops it after every test.
        server = TestSupport.startServer()
        TestSupport.startApp()
        TestSupport.logIn(server, "13800000002")
    }

    @After
    fun tearDown() = server.stop()

    private fun phoneTab(): PhoneFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tag must resolve to a PhoneFragment; a missing tab or another fragment type fails
        // this cast.
        return activity.supportFragmentManager.findFragmentByTag("TAB_PHONE") as PhoneFragment
    }

    @Test
    fun typedNumberIsDialledThroughActionCall() {
        val view = phoneTab().requireView()
        view.findViewById<View>(R.id.iv_keyboard).performClick()
        // The condition is already true, so this returns on its first check.
        TestSupport.waitUntil { true }
        val keys = view.findViewById<RecyclerView>(R.id.rec_list)
        // The grid is measured and laid out at an exact 1080×1920 so that RecyclerView binds its
        // view holders; without a layout, findViewHolderForAdapterPosition returns null and the !!
        // below throws.
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        keys.layout(0, 0, 1080, 1920)
        // Keys run 1..9, blank, 0, delete.
        for (digit in "13812345678") {
            // Char minus Char is an Int offset: '1' gives 0, '8' gives 7, and '0' is special-cased
            // to position 10.
            val position = if (digit == '0') 10 else digit - '1'
            keys.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        TestSupport.waitUntil { true }
        // The eleven digits are displayed grouped 3-4-4.
        assertEquals("138 1234 5678", view.findViewById<TextView>(R.id.din_phone).text.toString())

        // The call button only starts CallActivity, so its intent is taken and replayed by hand
        // below.
        view.findViewById<View>(R.id.shadow_call).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val toCallActivity = app.nextStartedActivity
        assertEquals(CallActivity::class.java.name, toCallActivity.component!!.className)
        // The permission is granted before CallActivity is built, so that it goes on to place the
        // call.
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        Robolectric.buildActivity(CallActivity::class.java, toCallActivity).setup()
        TestSupport.waitUntil { true }
        val call = app.nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // Spaces are stripped so the check holds whether or not the tel data keeps the display
        // grouping.
        assertEquals("13812345678", call.data!!.schemeSpecificPart.replace(" ", ""))
    }

    @Test
    fun callWithoutNumberAsksForOne() {
        phoneTab().requireView().findViewById<View>(R.id.shadow_call).performClick()
        TestSupport.waitUntil { true }
        assertEquals("请扫描或输入正确的手机号码", ShadowToast.getTextOfLatestToast())
    }
}
