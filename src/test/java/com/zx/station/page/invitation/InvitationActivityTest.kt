/*
 * Exercises the invitation screen against the StubServer. The first test decodes the QR bitmap
 * with ZXing and compares its text to the share link the server hands out, then taps share and
 * waits for the WeChat hand-off to report any result. The second test adds an unclaimed invite on
 * the server and follows the main screen's tip into this screen. There it claims the reward
 * through the dialog, then waits for both the server state and the row icon to change, and for the
 * tip to disappear after a resume.
 */
package com.zx.station.page.invitation

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.databinding.InvitationLayoutBinding
import com.zx.station.page.main.MainActivity
import com.zx.station.wxapi.WxUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
class InvitationActivityTest {
    private lateinit var server: StubServer
    private val phone = "13700000002"

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        TestSupport.logIn(server, phone)
        // Cleared before each test so that a non-null value later can only come from this test's
        // share tap.
        WxUtil.operationSuccess = null
    }

    @After
    fun tearDown() = server.stop()

    private fun open(intent: Intent? = null): InvitationLayoutBinding {
        val activity = Robolectric.buildActivity(InvitationActivity::class.java, intent).setup().get()
        // Binds to the first child of the content frame, which is the inflated
        // InvitationLayoutBinding root, giving typed access to the activity's views.
        return InvitationLayoutBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun qrCodeEncodesTheServersShareLinkAndShareGoesToWechat() {
        val vb = open()
        TestSupport.waitUntil { vb.ivQrCode.drawable is BitmapDrawable }
        val bitmap = (vb.ivQrCode.drawable as BitmapDrawable).bitmap
        // The bitmap's ARGB pixels are copied row by row, with the bitmap width as the stride,
        // into one array for RGBLuminanceSource.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The expected link is the server's base URL plus the register path and the server-side
        // user id for this phone.
        assertEquals(server.baseUrl() + "/invite/register?inviter=" + server.state().userId(phone), text)

        // Share loads the server's picture, then hands the request to WeChat (not installed here).
        vb.ivShare.performClick()
        // Either outcome is accepted; the wait only shows that the share reached the WeChat step
        // after the picture loaded.
        TestSupport.waitUntil { WxUtil.operationSuccess != null }
    }

    @Test
    fun claimingFromTheMainScreenTipMarksTheRewardReceivedAndHidesTheTip() {
        // addInvite returns the id that is used below to read this invite's status straight from
        // the server.
        val id = server.state().addInvite(phone, "138****0000", "注册并完成任务", State.UNCLAIMED)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tip = main.get().findViewById<View>(R.id.tv_rec_tip)
        // The tip appears only after the server reports an unclaimed reward, so the wait covers
        // that request.
        TestSupport.waitUntil { tip.visibility == View.VISIBLE }
        tip.performClick()
        // The intent the tip started is replayed here, so the screen opens exactly as the tip
        // asked.
        val vb = open(shadowOf(main.get()).nextStartedActivity)
        TestSupport.waitUntil { vb.recMyList.childCount == 1 }
        // Looked up again on each call because the row can be rebound after the claim, which would
        // leave an old reference showing a stale drawable.
        val status = { vb.recMyList.getChildAt(0).findViewById<ImageView>(R.id.iv_status) }
        assertEquals(R.drawable.invitation_unclaimed, shadowOf(status().drawable).createdFromResId)

        status().performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_rec).performClick()
        // The server state changes first; the row icon is updated only afterwards, hence the two
        // separate waits.
        TestSupport.waitUntil { server.state().inviteStatus(id) == State.RECEIVED }
        TestSupport.waitUntil { shadowOf(status().drawable).createdFromResId == R.drawable.invitation_received }
        main.pause().resume()
        TestSupport.waitUntil { tip.visibility == View.GONE }
    }
}
