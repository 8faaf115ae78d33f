/*
 * Robolectric tests of the SMS tab's batch of typed numbers, which is kept both in a list and in a
 * database table. setUp logs in and empties the temporary and old phone tables on a worker thread,
 * joined so the tables are empty before any test runs. openSmsTab selects the tab on a fresh
 * MainActivity and waits for its view and adapter. type presses digits on the tab's key grid.
 * shown snapshots the list, and dbPhones reads the temporary table, also on a joined thread. The
 * tests cover duplicates, sending one SMS to every number and restoring the batch, and reloading
 * the batch from the database.
 */
package com.zx.station.page.sms

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.databinding.SmsLayoutBinding
import com.zx.station.db.ScanDataBase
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
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SmsFragmentTest {
    private lateinit var server: StubServer
    /**
     * The numbers are written as the list displays them; type strips the spaces before pressing
     * keys.
     */
    private val a = "138 0013 8000"
    private val b = "139 0013 9000"

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        TestSupport.logIn(server, "13700000000")
        thread { ScanDataBase.instance().run { tempPhoneDao().cleanTempPhoneTable(); oldPhoneDao().cleanOldPhoneTable() } }.join()
    }

    @After
    fun tearDown() = server.stop()

    /** Opens MainActivity on the SMS tab, as a logged-in user would. */
    private fun openSmsTab(): SmsLayoutBinding {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomBar)
            .selectedItemId = R.id.tab_sms
        // The fragment is created only after the tab is selected, so its view may not exist yet.
        TestSupport.waitUntil { activity.supportFragmentManager.findFragmentByTag("TAB_SMS")?.view != null }
        val sms = SmsLayoutBinding.bind(activity.supportFragmentManager.findFragmentByTag("TAB_SMS")!!.requireView())
        // The adapter is set after the view exists, and shown casts it.
        TestSupport.waitUntil { sms.recList.adapter != null }
        return sms
    }

    private fun SmsLayoutBinding.type(number: String) {
        // The keyboard button is pressed only while the keyboard is hidden, so typing a second
        // number does not press it again.
        if (keyboard.visibility != View.VISIBLE) ivKeyboard.performClick()
        val keys = keyboard.findViewById<RecyclerView>(R.id.rec_list)
        keys.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        keys.layout(0, 0, 1080, 1920)
        for (c in number.replace(" ", "")) {
            // The same key mapping as the grid: '1'..'9' go to positions 0..8 and '0' goes to 10.
            keys.findViewHolderForAdapterPosition(if (c == '0') 10 else c - '1')!!.itemView.performClick()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun SmsLayoutBinding.shown() = (recList.adapter as BaseQuickAdapter<String, *>).data.toList()

    private fun dbPhones() = mutableListOf<String?>().also { l ->
        thread { l += ScanDataBase.instance().tempPhoneDao().tempList().map { it.phone } }.join()
    }

    @Test
    fun repeatedNumberIsKeptOnceAndWarns() {
        val sms = openSmsTab()
        sms.type(a); sms.type(b); sms.type(a)
        TestSupport.waitUntil { ShadowToast.showedToast("号码重复") }
        // The newest number comes first: after a, b, a the list stays [b, a], since the repeated a
        // is not added again.
        assertEquals(listOf(b, a), sms.shown())
        assertEquals("已录入号码 （2条）", sms.tvCount.text.toString())
    }

    @Test
    fun sendOpensOneSmsToAllThenResumeRestores() {
        val sms = openSmsTab()
        sms.type(a); sms.type(b)
        sms.shadowCall.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestSupport.waitUntil { app.peekNextStartedActivity() != null }
        val sent = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sent.action)
        // Every recipient goes into one smsto URI, joined by ';' in list order.
        assertEquals("smsto:$b;$a", sent.data.toString())
        // Only one activity was started, so there is one message rather than one per number.
        assertEquals(null, app.nextStartedActivity)
        assertEquals(emptyList<String>(), sms.shown())
        // Sending clears both the visible list and the temporary table.
        assertEquals(emptyList<String?>(), dbPhones())

        TestSupport.waitUntil { sms.tvResume.visibility == View.VISIBLE }
        val text = sms.tvResume.text as Spanned
        // single() requires exactly one clickable span in the resume text; clicking it brings the
        // sent batch back.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(sms.tvResume)
        TestSupport.waitUntil { sms.shown() == listOf(b, a) }
        assertEquals(View.GONE, sms.tvResume.visibility)
    }

    @Test
    fun batchIsReadBackFromDatabaseOnNewScreen() {
        openSmsTab().apply { type(a); type(b) }
        // The test waits until both numbers are stored before opening a new screen, so that screen
        // can read them back.
        TestSupport.waitUntil { dbPhones().size == 2 }
        val sms = openSmsTab()
        TestSupport.waitUntil { sms.shown() == listOf(b, a) }
        assertEquals("已录入号码 （2条）", sms.tvCount.text.toString())
    }
}
