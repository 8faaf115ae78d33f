package com.zx.station.page.main

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.view.scan.ZScanView
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
class ScratchMainTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        logIn(server, "13800000009")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun scratch() {
        MMKVUtil.instance().setBoolean("aduitSwitch", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = controller.get()
        TestSupport.waitUntil { true }
        val d = ShadowDialog.getLatestDialog()
        println("SCRATCH dialog=" + d + " showing=" + d?.isShowing + " title=" + d?.findViewById<TextView>(R.id.tvTitle)?.text + " content=" + d?.findViewById<TextView>(R.id.tvContent)?.text)
        shadowOf(a).grantPermissions(Manifest.permission.CAMERA)
        d!!.findViewById<View>(R.id.tvOk).performClick()
        TestSupport.waitUntil { true }
        val root = a.findViewById<android.view.ViewGroup>(R.id.cl_root)
        println("SCRATCH child0=" + root.getChildAt(0) + " isScan=" + (root.getChildAt(0) is ZScanView) + " btn=" + a.findViewById<View>(R.id.btn_request_permission).visibility)
        val flash = a.findViewById<TextView>(R.id.flash_switch)
        val before = flash.compoundDrawables[0]
        try { flash.performClick() } catch (e: Throwable) { println("SCRATCH flash threw $e") }
        println("SCRATCH flash drawable changed=" + (flash.compoundDrawables[0] !== before))
        val phone = a.supportFragmentManager.findFragmentByTag("TAB_PHONE")!!.requireView()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        phone.findViewById<View>(R.id.tvRecord).performClick()
        println("SCRATCH record=" + shadowOf(a).nextStartedActivity)
        phone.findViewById<View>(R.id.fl_course_close).performClick()
        println("SCRATCH course vis=" + phone.findViewById<View>(R.id.fl_course).visibility + " hide=" + MMKVUtil.instance().getBoolean("hideCourse", false))
        Thread.sleep(1000)
        phone.findViewById<View>(R.id.tvHelp).performClick()
        println("SCRATCH help=" + shadowOf(a).nextStartedActivity + " app=" + app.nextStartedActivity)
        Thread.sleep(1000)
        phone.findViewById<View>(R.id.shadow_dis).performClick()
        TestSupport.waitUntil { true }
        val d2 = ShadowDialog.getLatestDialog()
        d2.findViewById<View>(R.id.tvOk).performClick()
        TestSupport.waitUntil { true }
        println("SCRATCH tab=" + (a.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId == R.id.tab_prevent_seal))
        // delete clears
        Thread.sleep(1000)
    }
}
