@file:JvmName("CallActivityKt")

package com.zx.station.page.phone

import android.content.Intent
import util.extended.application

/**
 * The receiver string is handed to CallActivity as the number to dial.
 */
fun String.call() {
    val callIntent = Intent()
    callIntent.setClass(application, CallActivity::class.java)
    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    callIntent.putExtra("phoneNumber", this)
    application.startActivity(callIntent)
}
