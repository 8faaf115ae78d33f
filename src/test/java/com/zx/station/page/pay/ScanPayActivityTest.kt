/*
 * Tests the membership pay screen and its result page against the StubServer. It covers the three
 * packages from the server and their default selection, Alipay and WeChat orders whose channel the
 * server records, the failed-Alipay retry that goes through WeChat, and the result page polling on
 * a TestScheduler until the order is marked paid. setUp clears isWx and WxUtil's callbacks so that
 * each test starts without a channel or a result.
 */
package com.zx.station.page.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.mm.opensdk.modelpay.PayResp
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.databinding.ScanBuySmsResultBinding
import com.zx.station.databinding.ScanPayLayoutBinding
import com.zx.station.entity.PgyResult
import com.zx.station.page.pay.result.ScanPayResultActivity
import com.zx.station.view.CusPayView
import com.zx.station.wxapi.WXPayEntryActivity
import com.zx.station.wxapi.WxUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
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
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ScanPayActivityTest {
    private lateinit var server: StubServer
    private val phone = "13700000001"

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        TestSupport.logIn(server, phone)
        MMKVUtil.instance().remove("isWx")
        WxUtil.paySuccess = null
        WxUtil.payFail = null
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        server.stop()
    }

    /**
     * Binds to the first child of the content frame under this view's root, the same way the
     * screens inflate their layouts.
     */
    private fun <T> View.binding(bind: (View) -> T) = bind((rootView.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))

    @Test
    fun payChoiceWithoutATitleKeepsTheDefaultTitle() {
        // Built from code with no attributes, so no title is given and the default one stays.
        val view = CusPayView(RuntimeEnvironment.getApplication())
        assertEquals("支付宝支付", view.findViewById<TextView>(R.id.tv_pay_method_name).text.toString())
    }

    private fun openPayPage(): Pair<ScanPayActivity, ScanPayLayoutBinding> {
        val activity = Robolectric.buildActivity(ScanPayActivity::class.java).setup().get()
        val vb = activity.window.decorView.binding(ScanPayLayoutBinding::bind)
        // The list is filled once the server's packages have arrived, which is when three children
        // are present.
        TestSupport.waitUntil { vb.recPackageList.childCount == 3 }
        return activity to vb
    }

    /**
     * The holder exists only for laid-out positions; the !! fails the test if the card is not on
     * screen.
     */
    private fun ScanPayLayoutBinding.card(i: Int) = recPackageList.findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * The channel of each of this user's orders, in the order the server returns them.
     */
    private fun orderChannels() = server.state().orders(phone).map { server.state().orderChannel(it) }

    @Test
    fun packagesFromServerAreListedAndOneIsSelected() {
        val (_, vb) = openPayPage()
        fun selected() = (0..2).filter { vb.card(it).findViewById<View>(R.id.ll_item).isSelected }
        assertEquals(listOf("1个月", "1年", "永久"), (0..2).map { vb.card(it).findViewById<TextView>(R.id.tv_desc).text.toString() })
        // The middle package, index 1, is selected by default, and the buy button shows its price
        // together with its duration.
        assertEquals(listOf(1), selected())
        assertEquals("立即以38元开通1年", vb.tvBuy.text.toString())

        vb.card(0).performClick()
        TestSupport.waitUntil { selected() == listOf(0) }
        // After choosing the first package the button text changes and no longer shows a duration.
        assertEquals("立即以8元开通", vb.tvBuy.text.toString())
    }

    @Test
    fun alipayOrderEndsOnTheFailPageAndItsRetryPaysThroughWechat() {
        val (activity, vb) = openPayPage()
        vb.payView.findViewById<View>(R.id.payAliPay).performClick()
        vb.tvBuy.performClick()
        // Peeking does not consume the intent, so it can be taken just below for its extras.
        TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(listOf("ALI_PAY"), orderChannels())
        assertEquals(server.state().orders(phone).single(), started.intent.getStringExtra("orderNo"))

        // No Alipay app here: the SDK answers unpaid, so the result page shows the failure.
        val result = Robolectric.buildActivity(ScanPayResultActivity::class.java, started.intent).setup().get()
        val rb = result.window.decorView.binding(ScanBuySmsResultBinding::bind)
        assertEquals("支付失败", rb.tvPayStatus.text.toString())
        rb.tvNext.performClick()
        // The result page's code and data are handed back to the pay screen, which then places a
        // second order through WeChat.
        shadowOf(activity).receiveResult(started.intent, shadowOf(result).resultCode, shadowOf(result).resultIntent)
        TestSupport.waitUntil { orderChannels().size == 2 }
        assertEquals(listOf("ALI_PAY", "WECHAT"), orderChannels())
    }

    @Test
    fun wechatAnswerOpensTheResultPage() {
        val (activity, vb) = openPayPage()
        // No method is chosen, so the order goes through WeChat.
        vb.tvBuy.performClick()
        // payFail is set once the pay request has been handed to WeChat.
        TestSupport.waitUntil { WxUtil.payFail != null }
        assertEquals(listOf("WECHAT"), orderChannels())

        // errCode -2 is the WeChat SDK's user-cancel code; it has to open the result page with
        // PgyResult.FAIL and the same order number.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(PayResp().apply { errCode = -2 })
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ScanPayResultActivity::class.java.name, started.component!!.className)
        assertEquals(PgyResult.FAIL, started.getSerializableExtra("pgyResult"))
        assertEquals(server.state().orders(phone).single(), started.getStringExtra("orderNo"))
    }

    @Test
    fun resultPagePollsUntilTheOrderIsPaidThenShowsTheMembership() {
        val ticks = TestScheduler()
        // The result page's polling timer runs on this clock, so each poll happens only when the
        // test advances time.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        val (_, vb) = openPayPage()
        vb.tvBuy.performClick()
        TestSupport.waitUntil { server.state().orders(phone).isNotEmpty() }
        val orderNo = server.state().orders(phone).single()
        val intent = android.content.Intent(vb.root.context, ScanPayResultActivity::class.java)
            .putExtra("orderNo", orderNo).putExtra("pgyResult", PgyResult.PROCESSING)
        val rb = Robolectric.buildActivity(ScanPayResultActivity::class.java, intent).setup().get()
            .window.decorView.binding(ScanBuySmsResultBinding::bind)

        // One 5-second tick makes one poll; the order is still unpaid, so the page shows 支付中 and
        // tvNext stays disabled.
        ticks.advanceTimeBy(5, TimeUnit.SECONDS)
        Thread.sleep(500)
        TestSupport.waitUntil { true }
        assertEquals("支付中", rb.tvPayStatus.text.toString())
        assertFalse(rb.tvNext.enable)

        server.state().markOrderPaid(orderNo)
        // After the order is marked paid, the next tick's poll sees it and the page switches to
        // success.
        ticks.advanceTimeBy(5, TimeUnit.SECONDS)
        TestSupport.waitUntil { rb.tvPayStatus.text.toString() == "支付成功" }
        // The server's yyyy-MM-dd deadline is split on "-" and its three parts fill the 年, 月 and 日
        // slots of the detail text.
        val deadline = server.state().member(phone).deadline()!!.split("-")
        TestSupport.waitUntil { rb.tvDetail.text.toString() == "会员有效期至${deadline[0]}年${deadline[1]}月${deadline[2]}日" }
    }
}
