/*
 * Sends web-page share requests to WeChat through one lazily created, registered SDK instance, and
 * keeps success and failure callbacks in companion-level fields. share builds a page object, wraps
 * it in a media message with a thumbnail, and sends it to chat or timeline. WXPayEntryActivity
 * later reads operationSuccess, paySuccess and payFail when results arrive. Because these
 * callbacks are shared static state, each new share replaces the handlers of the one before.
 */
package com.zx.station.wxapi

import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.extended.application
import util.extended.tooByteArray

class WxUtil {

    companion object {

        var operationSuccess: ((String) -> Unit)? = null
        private var operationFail: (() -> Unit)? = null
        var paySuccess: (() -> Unit)? = null
        var payFail: (() -> Unit)? = null
        private var isShare = false
        /**
         * Created on first use from the application context, with the app ID registered before any
         * request is sent.
         */
        private val mWxApi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(application, null).apply {
                registerApp("YOUR_WECHAT_APP_ID")
            }
        }

        private fun buildTransaction(type: String): String {
            // Yields "webpage" followed by the current millisecond count, giving each request its
            // own transaction id.
            return type + System.currentTimeMillis()
        }

        fun share(
            url: String,
            title: String,
            description: String,
            thumbData: Bitmap,
            isShareToFriends: Boolean,
            shareSuccess: () -> Unit,
            shareFail: () -> Unit
        ) {
            isShare = true
            this.operationSuccess = { shareSuccess() }
            this.operationFail = shareFail
            val webpage = WXWebpageObject().apply {
                webpageUrl = url
            }
            val msg = WXMediaMessage(webpage).apply {
                this.title = title
                this.description = description
                this.thumbData = thumbData.tooByteArray()
            }
            val req = SendMessageToWX.Req().apply {
                this.transaction = buildTransaction("webpage")
                this.message = msg
                this.scene = if (isShareToFriends) {
                    SendMessageToWX.Req.WXSceneSession // 朋友
                } else {
                    SendMessageToWX.Req.WXSceneTimeline // 朋友圈
                }
            }
            mWxApi.sendReq(req)
        }
    }

}
