@file:JvmName("DeviceUtilKt")

package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.goToMarket() {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationContext.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        "您的手机没有安装Android应用市场".toast()
    }

}
