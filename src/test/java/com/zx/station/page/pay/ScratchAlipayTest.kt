package com.zx.station.page.pay

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.station.TestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ScratchAlipayTest {
    @Test
    fun probe() {
        val server = TestSupport.startServer()

        val a = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val api = WXAPIFactory.createWXAPI(a, "YOUR_WECHAT_APP_ID")
        println("WX register " + api.registerApp("YOUR_WECHAT_APP_ID"))
        println("WX send " + api.sendReq(PayReq().apply { appId = "x"; partnerId = "1"; prepayId = "2"; packageValue = "Sign=WXPay"; nonceStr = "n"; timeStamp = "1"; sign = "s" }))
        for (k in 1..2) {
        val t0 = System.currentTimeMillis()
        var r: Any? = "none"
        val t = thread { r = try { PayTask(a).payV2("app_id=2021000000000000&biz_content=x&sign=y", true) } catch (e: Throwable) { e } }
        val end = System.currentTimeMillis() + 60000
        while (t.isAlive && System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        println("ALIPAY alive=" + t.isAlive + " result=" + r + " ms=" + (System.currentTimeMillis() - t0))
        }
        println("started: " + org.robolectric.Shadows.shadowOf(a).nextStartedActivity)
        server.stop()
    }
}
