/*
 * Tests MainActivity's tabs, its daily scan-count report and its update offer. The tab tests check
 * the order of the bottom bar, and that exactly one BaseFragment is visible after each tap. The
 * count test stores a ScanCountEntity under USE_COUNT and checks that only a previous day's count
 * is sent and then cleared. The update tests use the DownloadManager singleton: on success the
 * downloaded apk is compared with the server's bytes and the install intent is checked, and on a
 * failed download the offer must stay open.
 */
package com.zx.station.page.main

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.azhon.appupdate.manager.DownloadManager
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.entity.ScanCountEntity
import com.zx.station.util.DateUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import util.extended.toJson

/** What the tests of the main screen share: a user logged in against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val phone = "13800000001"
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        TestSupport.logIn(server, phone)
    }

    @After
    fun tearDown() = server.stop()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun tabsSwitchFragments() {
        MMKVUtil.instance().setBoolean("aduitSwitch", true)
        val activity = start()
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomBar)
        // With the audit switch on, the bar holds four tabs in this order.
        val tabs = listOf(R.id.tab_phone, R.id.tab_prevent_seal, R.id.tab_sms, R.id.tab_mine)
        assertEquals(tabs, (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
        // The tabs are tapped in an order different from the bar's, so each switch moves between
        // two tabs that are not neighbours.
        for ((tab, tag) in listOf(R.id.tab_sms to "TAB_SMS", R.id.tab_prevent_seal to "PREVENT_SEAL",
                R.id.tab_mine to "MINE", R.id.tab_phone to "TAB_PHONE")) {
            bar.findViewById<View>(tab).performClick()
            TestSupport.waitUntil { true }
            // Only BaseFragment instances that are not hidden count, so exactly one fragment,
            // carrying the tab's tag, may be showing.
            val shown = activity.supportFragmentManager.fragments.filter { it is base.BaseFragment && !it.isHidden }
            assertEquals(listOf(tag), shown.map { it.tag })
        }
    }

    @Test
    fun preventSealTabOnlyWithTheAuditSwitch() {
        val bar = start().findViewById<BottomNavigationView>(R.id.bottomBar)
        // Without the audit switch the prevent-seal tab is dropped, leaving three tabs.
        assertEquals(listOf(R.id.tab_phone, R.id.tab_sms, R.id.tab_mine), (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
    }

    @Test
    fun yesterdaysCountIsReportedOnceAndCleared() {
        // 86,400,000 ms is 24 hours, so this is yesterday's date in the yyyy-MM-dd form the count
        // is stored with.
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() - 86_400_000L))
        MMKVUtil.instance().setString("USE_COUNT", ScanCountEntity(yesterday, 7).toJson())
        start()
        // The stored count is cleared only after it has been reported, so an empty value means the
        // report went out.
        TestSupport.waitUntil { MMKVUtil.instance().getString("USE_COUNT", "").isEmpty() }
        assertEquals(listOf(State.ScanReport(yesterday, 7)), server.state().scanReports(phone))

        // Today's count is kept for tomorrow.
        val today = ScanCountEntity(DateUtil.getSDFTimeYMd(), 3).toJson()
        MMKVUtil.instance().setString("USE_COUNT", today)
        start()
        // The pause leaves time for a request that must not happen; the report count stays at 1
        // and today's entry stays unchanged.
        Thread.sleep(500)
        TestSupport.waitUntil { true }
        assertEquals(1, server.state().scanReports(phone).size)
        assertEquals(today, MMKVUtil.instance().getString("USE_COUNT", ""))
    }

    /** Starts the main screen with 9.9.9 on the server; returns it once the offer shows. */
    private fun offer(): MainActivity {
        server.state().setVersion("9.9.9", false, "修复已知问题")
        val activity = start()
        TestSupport.waitUntil { DownloadManager.getInstance().dialog?.isShowing == true }
        return activity
    }

    @Test
    fun updateAnswerStartsTheUpdateFlow() {
        val activity = offer()
        val manager = DownloadManager.getInstance()
        // The apk URL is built from the server's base URL and the offered version.
        assertEquals(server.baseUrl() + "/download/station-9.9.9.apk", manager.apkUrl)
        assertEquals("9.9.9", manager.title)
        assertEquals("修复已知问题", manager.apkDescription)

        // 更新: the apk lands in the app's cache folder and goes to the installer as a content URI.
        manager.dialog!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { !manager.dialog!!.isShowing }
        // The file in the cache folder must match the server's apk byte for byte.
        assertArrayEquals(server.state().apk(), File(activity.cacheDir, "station-9.9.9.apk").readBytes())
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://com.zx.station.fileprovider/update/station-9.9.9.apk", install.data.toString())
        // The read-permission flag lets the installer open the content URI; the same bytes are
        // then read back through the app's provider.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertArrayEquals(server.state().apk(), activity.contentResolver.openInputStream(install.data!!)!!.readBytes())
    }

    @Test
    fun failedDownloadShowsAToastAndKeepsTheOffer() {
        val activity = offer()
        server.state().setVersion("9.9.10", false, "") // 9.9.9's file is gone: 404
        val update = DownloadManager.getInstance().dialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
        update.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载失败，请稍后重试", ShadowToast.getTextOfLatestToast())
        // After the failure the offer stays open with its button enabled, so the update can be
        // tried again.
        assertTrue(DownloadManager.getInstance().dialog!!.isShowing && update.isEnabled)
        // The failed download leaves no file behind and starts no installer.
        assertFalse(File(activity.cacheDir, "station-9.9.9.apk").exists())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
