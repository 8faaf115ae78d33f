/*
 * Receives WeChat SDK callbacks for this app. The activity hands its launch intent to the SDK,
 * then routes payment and share results to the static callbacks held by WxUtil and closes itself.
 */
package com.zx.station.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        // A zero errCode counts as payment success, and any other code goes to payFail. Share
        // responses only reach operationSuccess.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) {
                WxUtil.paySuccess?.invoke()
            } else {
                WxUtil.payFail?.invoke()
            }
        } else if (baseResp is SendMessageToWX.Resp) {
            WxUtil.operationSuccess?.invoke("分享成功")
        }
        finish()
    }

    override fun onReq(baseReq: BaseReq) {

    }

}
