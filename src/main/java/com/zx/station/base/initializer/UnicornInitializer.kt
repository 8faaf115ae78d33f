/*
 * At startup, initializes the MQConfig chat SDK with an app key and tints the right-hand chat
 * bubble with the primary color. It then registers MessageReceiver with the in-app
 * LocalBroadcastManager so that new-message broadcasts reach it. No other initializer has to run
 * first.
 */
package com.zx.station.base.initializer

import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.Initializer
import com.meiqia.core.callback.OnInitCallback
import com.meiqia.meiqiasdk.util.MQConfig
import com.zx.station.R
import com.zx.station.base.MessageReceiver

class UnicornInitializer : Initializer<Unit> {
    override fun create(context: Context) { // 替换为自己的 app key
        MQConfig.init(
            context, "YOUR_MEIQIA_APP_KEY",
            object : OnInitCallback {
                // Both callbacks are empty, so neither success nor failure of initialization is
                // acted on.
                override fun onSuccess(clientId: String?) {
                }

                override fun onFailure(code: Int, message: String?) {
                }
            }
        )
        MQConfig.ui.rightChatBubbleColorResId = R.color.colorPrimary
        // 注册接收消息的广播
        LocalBroadcastManager.getInstance(context)
            .registerReceiver(MessageReceiver(), IntentFilter().apply {
                // Only local broadcasts carrying exactly this action string reach the receiver.
                addAction("new_msg_received_action")
            })
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
