/*
 * Tests the Mine tab and the membership reminder against the StubServer. The server's member tier
 * and daily limit set the card's texts. A term membership ending in three days shows a
 * ScanWarnDialog once per day, and SCAN_VIP_END_DATE records the day it was shown. Logging out
 * through the confirm dialog ends the token on the server and opens the login screen.
 */
package com.zx.station.page.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.dialog.ScanWarnDialog
import com.zx.station.dialog.TipTwoDialog
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.page.login.LoginPhoneActivity
import com.zx.station.page.main.MainActivity
import com.zx.station.page.main.MainViewModel
import com.zx.station.page.pay.ScanPayActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
class MineTest {
    private val phone = "13800002020"
    private lateinit var server: StubServer
    /**
     * Kept so that the token can be checked as ended on the server after logout.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        token = TestSupport.logIn(server, phone)
        MMKVUtil.instance().setBoolean("apply_for_camera", true)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the controller rather than the activity so that tests can pause and resume the
     * screen.
     */
    private fun startMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun openMineTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.tab_mine
        // The tab's fragment is added and laid out asynchronously, so this waits for its view
        // before returning it.
        TestSupport.waitUntil { main.supportFragmentManager.findFragmentByTag("MINE")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("MINE")!!.requireView()
    }

    /**
     * Only ScanWarnDialog instances among all dialogs shown count, so the number of reminders can
     * be checked.
     */
    private fun warnings() = ShadowDialog.getShownDialogs().filterIsInstance<ScanWarnDialog>()

    @Test
    fun cardShowsTheTierAndLimitTheServerAnswered() {
        // Experience tier with a limit of 20 and no end date.
        server.state().setMember(phone, State.EXPERIENCE, 20, null)
        val main = startMain().get()
        val mine = openMineTab(main)
        val desc = mine.findViewById<TextView>(R.id.tv_vip_desc)
        // The card is drawn before the server answers; it is ready once the limit of 20 appears in
        // the text.
        TestSupport.waitUntil { desc.text.contains("20") }
        assertEquals("体验版", mine.findViewById<TextView>(R.id.tv_vip_title).text.toString())
        assertEquals("体验版每天可免费扫描20次", desc.text.toString())
        mine.findViewById<View>(R.id.ll_operation).performClick()
        assertEquals(ScanPayActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun termMemberEndingInThreeDaysIsRemindedOnceThatDay() {
        // The end date is three days from today, which falls inside the reminder window.
        server.state().setMember(phone, State.TERM_MEMBER, 10, LocalDate.now().plusDays(3).toString())
        val controller = startMain()
        TestSupport.waitUntil { warnings().isNotEmpty() }
        assertEquals("会员即将到期", warnings()[0].tvTitle.text.toString())
        // Today's date is stored once the reminder has been shown, which marks that day as done.
        assertEquals(LocalDate.now().toString(), MMKVUtil.instance().getString("SCAN_VIP_END_DATE", ""))
        warnings()[0].tvBuy.performClick()
        val pay = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ScanPayActivity::class.java.name, pay.component!!.className)
        // The pay screen receives the current membership as a parcelable, with its level intact.
        assertEquals(State.TERM_MEMBER, pay.getParcelableExtra<ScanMemberEntity>("scanMember")!!.memberLevel)

        // Resumed again the same day: the membership is fetched again, but no second reminder.
        controller.pause().resume()
        // ViewModelProvider returns the activity's existing MainViewModel, so this reads the same
        // scanMember the screen uses.
        val viewModel = ViewModelProvider(controller.get())[MainViewModel::class.java]
        // A value with cache false is a fresh server answer, so the resume did complete a fetch
        // before the count is checked.
        TestSupport.waitUntil { viewModel.scanMember.value?.cache == false }
        assertEquals(1, warnings().size)
    }

    @Test
    fun logOutReturnsToTheLoginScreen() {
        val main = startMain().get()
        openMineTab(main).findViewById<View>(R.id.tv_login_out).performClick()
        (ShadowDialog.getLatestDialog() as TipTwoDialog).findViewById<View>(R.id.tvOk).performClick()
        // The logout is finished once the user is no longer logged in locally; the token is then
        // also ended on the server and cleared from storage.
        TestSupport.waitUntil { !UserUtil.get().isLogin }
        assertFalse(server.state().tokenValid(token))
        assertEquals("", MMKVUtil.instance().getString("token", ""))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginPhoneActivity::class.java.name, started.component!!.className)
    }
}
