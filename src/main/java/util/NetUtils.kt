/*
 * Reports whether the device has a connected network right now.
 */
package util

import android.content.Context
import android.net.ConnectivityManager
import util.extended.application

object NetUtils {
    @Suppress("DEPRECATION")
    fun isNetConnect(): Boolean {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which counts as not connected.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
