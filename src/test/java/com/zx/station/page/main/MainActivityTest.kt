package com.zx.station.page.main

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.azhon.appupdate.manager.DownloadManager
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.entity.ScanCountEntity
import com.zx.station.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        val tabs = listOf(R.id.tab_phone, R.id.tab_prevent_seal, R.id.tab_sms, R.id.tab_mine)
        assertEquals(tabs, (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
        for ((tab, tag) in listOf(R.id.tab_sms to "TAB_SMS", R.id.tab_prevent_seal to "PREVENT_SEAL",
                R.id.tab_mine to "MINE", R.id.tab_phone to "TAB_PHONE")) {
            bar.findViewById<View>(tab).performClick()
            TestSupport.waitUntil { true }
            val shown = activity.supportFragmentManager.fragments.filter { it is base.BaseFragment && !it.isHidden }
            assertEquals(listOf(tag), shown.map { it.tag })
        }
    }

    @Test
    fun preventSealTabOnlyWithTheAuditSwitch() {
        val bar = start().findViewById<BottomNavigationView>(R.id.bottomBar)
        assertEquals(listOf(R.id.tab_phone, R.id.tab_sms, R.id.tab_mine), (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId })
    }

    @Test
    fun yesterdaysCountIsReportedOnceAndCleared() {
        val yesterday = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() - 86_400_000L))
        MMKVUtil.instance().setString("USE_COUNT", ScanCountEntity(yesterday, 7).toJson())
        start()
        TestSupport.waitUntil { MMKVUtil.instance().getString("USE_COUNT", "").isEmpty() }
        assertEquals(listOf(State.ScanReport(yesterday, 7)), server.state().scanReports(phone))

        // Today's count is kept for tomorrow.
        val today = ScanCountEntity(DateUtil.getSDFTimeYMd(), 3).toJson()
        MMKVUtil.instance().setString("USE_COUNT", today)
        start()
        Thread.sleep(500)
        TestSupport.waitUntil { true }
        assertEquals(1, server.state().scanReports(phone).size)
        assertEquals(today, MMKVUtil.instance().getString("USE_COUNT", ""))
    }

    @Test
    fun updateAnswerStartsTheUpdateFlow() {
        val url = "https://dl.example/station-9.9.9.apk"
        server.state().setVersion("9.9.9", false, "修复已知问题", url)
        start()
        val manager = DownloadManager.getInstance()
        TestSupport.waitUntil { manager.apkUrl == url }
        assertEquals("9.9.9", manager.title)
        assertEquals("修复已知问题", manager.apkDescription)
    }
}
