/*
 * Tests paging of the record list against the stub server. paidOrders posts pay-apply requests
 * over HTTP as the logged-in phone and then marks every one of that phone's orders paid directly
 * in the server's state. The test creates 11 orders, opens RecordActivity, and waits for the
 * adapter's load-more status to reach End. Once End is reached, all 11 orders must be in the
 * adapter's data.
 */
package com.zx.station.page.record

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.zx.station.R
import com.zx.station.TestSupport
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil

@RunWith(RobolectricTestRunner::class)
class RecordTest {
    private val phone = "13800003030"
    private lateinit var server: StubServer
    private lateinit var token: String

    @Before
    fun setUp() {
        server = TestSupport.startServer()
        TestSupport.startApp()
        // The token from logIn is kept for the Bearer header of the order requests.
        token = TestSupport.logIn(server, phone)
    }

    @After
    fun tearDown() = server.stop()

    /** Paid orders are what the record list shows: [n] orders applied for and then paid. */
    private fun paidOrders(n: Int) {
        val client = OkHttpClient()
        repeat(n) {
            // The user id comes from the server's own state, so each order belongs to this phone.
            val form = FormBody.Builder().add("user_id", "${server.state().userId(phone)}")
                .add("package_id", "1").add("pay_channel", "WECHAT").build()
            client.newCall(Request.Builder().url(server.baseUrl() + "/member/pay/apply")
                .header("Authorization", "Bearer $token").post(form).build()).execute().close()
        }
        // Runs after all requests finish, so it marks all n orders paid.
        server.state().orders(phone).forEach { server.state().markOrderPaid(it) }
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun recordsLoadTheSecondPageAndStopAtEndMark() {
        paidOrders(11)
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.findViewById<RecyclerView>(R.id.rec_list).adapter as BaseQuickAdapter<Any, *>
        // End means no further page will be asked for, so the size check below sees the final
        // list.
        TestSupport.waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(11, adapter.data.size)
    }
}
