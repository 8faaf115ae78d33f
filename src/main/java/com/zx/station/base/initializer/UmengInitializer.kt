/*
 * Sets up Bugly crash reporting and then Umeng analytics at startup, without waiting for any other
 * initializer.
 */
package com.zx.station.base.initializer

import android.content.Context
import androidx.startup.Initializer
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import util.DeviceUtil

class UmengInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false)
        UMConfigure.setLogEnabled(false)
        // Registers with the channel taken from DeviceUtil as a phone device, after log output has
        // been switched off.
        UMConfigure.init(
            context,
            "YOUR_UMENG_APP_KEY",
            DeviceUtil.channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        // In manual mode, pages are recorded only where the app reports them itself.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
