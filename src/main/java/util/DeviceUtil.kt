/*
 * Reads app and device facts through companion properties that query the shared application
 * context on each access. Only two results are kept. The distribution channel is stored in MMKV
 * after the first read, and the full-screen check keeps its answer in two volatile flags after the
 * first call. goToMarket opens the app's store page from any context.
 */
package util

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import com.meituan.android.walle.WalleChannelReader
import com.ut.device.UTDevice
import util.extended.application

class DeviceUtil {
    companion object {

        /**
         * Once mHasCheckAllScreen is true, isAllScreenDevice returns mIsAllScreenDevice without
         * measuring the display again.
         */
        @Volatile
        private var mIsAllScreenDevice = false
        @Volatile
        private var mHasCheckAllScreen: Boolean = false


        @JvmStatic
        val deviceToken: String
            get() = MD5Utils.MD5(utdid + packageName)

        //android id
        val androidID: String
            @SuppressLint("HardwareIds")
            get() = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)


        val packageName: String
            get() = application.packageName


        val appName: String
            get() {
                try {
                    val packageManager = application.packageManager
                    val packageInfo = packageManager.getPackageInfo(application.packageName, 0)
                    // labelRes is zero when the label is a plain string rather than a resource;
                    // getString then throws and the catch returns an empty string.
                    val labelRes = packageInfo.applicationInfo!!.labelRes
                    return application.resources.getString(labelRes)
                } catch (e: Exception) {
                    return ""
                }

            }


        val versionCode: Long
            get() {
                try {
                    val packageManager = application.packageManager
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)

                    // longVersionCode exists only from API 28; older releases only have the int
                    // versionCode, which is widened here.
                    return if (Build.VERSION.SDK_INT >= 28)
                        packageInfo.longVersionCode
                    else
                        packageInfo.versionCode.toLong()

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    return 0
                }

            }


        val versionName: String
            get() {
                try {
                    val packageManager = application.packageManager
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)

                    return packageInfo.versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    return ""
                }

            }


        val model: String
            get() {
                return Build.MODEL
            }


        val channel: String
            get() {
                return try {
                    // The first read asks Walle for the channel written into the package and
                    // stores it under the key channel; later reads use the stored value. A missing
                    // channel becomes release and is stored, while an exception returns release
                    // without storing anything.
                    var channel = MMKVUtil.instance().getString("channel", "")
                    if (channel.isEmpty()) {
                        channel = WalleChannelReader.getChannel(application) ?: "release"
                        MMKVUtil.instance().setString("channel", channel)
                    }
                    channel
                } catch (e: Exception) {
                    "release"
                }
            }


        val brand: String
            get() {
                return Build.BRAND
            }


        val sdkVersion: String
            get() {
                return Build.VERSION.SDK
            }


        val utdid: String
            get() {
                return UTDevice.getUtdid(application)
            }


        fun isAllScreenDevice(context: Context): Boolean {

            if (mHasCheckAllScreen) {
                return mIsAllScreenDevice
            }
            // The flag is set before measuring, so every later call reuses whatever this call ends
            // with.
            mHasCheckAllScreen = true
            mIsAllScreenDevice = false

            val windowsManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowsManager.defaultDisplay
            val point = Point()

            display.getRealSize(point)
            val width: Float
            val height: Float
            // The shorter side becomes width whatever the rotation, so the ratio is always at
            // least one.
            if (point.x < point.y) {
                width = point.x.toFloat()
                height = point.y.toFloat()
            } else {
                width = point.y.toFloat()
                height = point.x.toFloat()
            }
            // For 1080 by 2340 the ratio is about 2.17 and counts as full screen; 1080 by 1920
            // gives about 1.78 and does not.
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true
            }
            return mIsAllScreenDevice
        }
    }
}

fun Context.goToMarket() {
    try {
        // NEW_TASK lets this start from a non-activity context; a device with nothing handling
        // market links throws ActivityNotFoundException, which is answered with a toast.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationContext.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        "您的手机没有安装Android应用市场".toast()
    }

}
