/*
 * Drives MainActivity's scanning under Robolectric against the stub server, with a user logged in,
 * camera permission granted and a back camera installed before each test. A number either comes
 * from frames fed to the camera's preview callback by CameraFeed, or is set directly on the scan
 * view's scanPhone. Results are read from the phone tab's text, the latest dialog, MMKVUtil values
 * and the server's recorded posts.
 */
package com.zx.station.view.scan

import android.Manifest
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.entity.ScanCountEntity
import com.zx.station.entity.ScanPhone
import com.zx.station.page.main.MainActivity
import com.zx.station.page.main.MainViewModel
import com.zx.station.util.DateUtil
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil
import util.extended.toJson

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowYuvImageJpeg::class])
class ScanTest {
    private val phone = "13700005555"
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        TestSupport.logIn(server, phone)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        CameraFeed.installBackCamera()
    }

    @After
    fun tearDown() = server.stop()

    /** MainActivity with its camera view on screen and the member data loaded. */
    private fun openMain(): Pair<MainActivity, ZScanView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(main)[MainViewModel::class.java]
        // A null value keeps this waiting, and waitUntil fails once its timeout passes.
        TestSupport.waitUntil { vm.scanMember.value?.cache == false }
        return main to CameraFeed.scanView(main)
    }

    /**
     * The text of din_phone in the fragment tagged TAB_PHONE; the non-null assertion fails the
     * test if that fragment is not added.
     */
    private fun MainActivity.shownPhone() =
        supportFragmentManager.findFragmentByTag("TAB_PHONE")!!.requireView().findViewById<TextView>(R.id.din_phone).text.toString()

    @Test
    fun frameWithNumberShowsItOnThePhoneTab() {
        val (main, scan) = openMain()
        // The surface callbacks open the camera, and show checks for it in mCamera.
        CameraFeed.createSurface(scan)

        CameraFeed.show(scan, CameraFeed.textPicture("2024-05-06 18:30"))
        // Waits until the activity's lifecycleScope has no child jobs, so the empty text below is
        // read only after work in that scope has ended; a date and time gives no number.
        TestSupport.waitUntil(30_000) { main.lifecycleScope.coroutineContext.job.children.none() }
        assertEquals("", main.shownPhone())

        CameraFeed.show(scan, CameraFeed.textPicture("13812345678 转 1234"))
        TestSupport.waitUntil(30_000) { main.shownPhone().isNotEmpty() }
        assertEquals("13812345678,1234", main.shownPhone())
    }

    @Test
    fun experienceMemberOverTheLimitGetsTheDialogAndTheNumberIsNotTaken() {
        server.state().setMember(phone, "EXPERIENCE", 2, null)
        // Stores a count of 2 under today's date before the activity starts.
        MMKVUtil.instance().setString("SCAN_COUNT", ScanCountEntity(DateUtil.getSDFTimeYMd(), 2).toJson())
        val (main, scan) = openMain()

        // Sets the number directly, with no camera surface in this test.
        scan.scanPhone.value = ScanPhone("13812345678")
        TestSupport.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("", main.shownPhone())
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_desc).text.contains("2次"))

        // The same count on an earlier day does not hold the next day back.
        ShadowDialog.getLatestDialog().dismiss()
        MMKVUtil.instance().setString("SCAN_COUNT", ScanCountEntity("2000-01-01", 2).toJson())
        scan.scanPhone.value = ScanPhone("13987654321")
        TestSupport.waitUntil { main.shownPhone().isNotEmpty() }
        // Grouped 3-4-4 with spaces; the stored count restarts at 1 under today's date.
        assertEquals("139 8765 4321", main.shownPhone())
        assertEquals(ScanCountEntity(DateUtil.getSDFTimeYMd(), 1).toJson(), MMKVUtil.instance().getString("SCAN_COUNT", ""))
    }

    @Test
    fun registerTaskIsSentOnceWhenTheDistinctCountReachesItsThreshold() {
        // Starting from 8, the first new number posts nothing, the second posts the register task
        // once, and the third leaves the count at 1.
        MMKVUtil.instance().setInt("SCAN_ALL_COUNT", 8)
        val (_, scan) = openMain()

        scan.scanPhone.value = ScanPhone("13800000001")
        // A condition that is already true idles the main looper once and returns.
        TestSupport.waitUntil { true }
        assertEquals(0, server.state().registerTaskPosts(phone))

        scan.scanPhone.value = ScanPhone("13800000002")
        TestSupport.waitUntil { MMKVUtil.instance().getBoolean("SCAN_ALL_COUNT_UPLOAD", false) }
        assertEquals(1, server.state().registerTaskPosts(phone))

        scan.scanPhone.value = ScanPhone("13800000003")
        TestSupport.waitUntil { true }
        assertEquals(1, server.state().registerTaskPosts(phone))
    }
}
