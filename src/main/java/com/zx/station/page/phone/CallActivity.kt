/*
 * Places phone calls. String.call launches CallActivity with the number as an extra. The activity
 * asks for CALL_PHONE and, if granted, sends ACTION_CALL for a tel: URI; if not, it shows a toast.
 * It finishes after the permission result either way.
 */
package com.zx.station.page.phone

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import util.extended.application
import util.toast

class CallActivity: FragmentActivity() {

    @SuppressLint("UnsupportedChromeOsCallIntent")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phoneNumber = intent?.getStringExtra("phoneNumber")
        PermissionX.init(this)
            .permissions(Manifest.permission.CALL_PHONE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val callIntent = Intent(Intent.ACTION_CALL)
                    // The call is started from the application context, not an activity, so a new
                    // task flag is required.
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val data = Uri.parse("tel:$phoneNumber")
                    callIntent.data = data
                    util.extended.application.startActivity(callIntent)
                } else {
                    "允许权限后才能拨打电话奥".toast()
                }
                // Runs on both branches, so the activity closes once the permission request ends.
                finish()
            }

    }

}

fun String.call() {
    val callIntent = Intent()
    callIntent.setClass(application, CallActivity::class.java)
    // Needed because the start goes through the application context rather than an activity.
    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    callIntent.putExtra("phoneNumber", this)
    application.startActivity(callIntent)
}
