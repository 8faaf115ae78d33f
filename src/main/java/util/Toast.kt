package util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import util.extended.application

/**
 * A short toast on the main thread; null or empty text shows nothing.
 */
fun toast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(application, msg, Toast.LENGTH_SHORT).show()
    }
}

@JvmName("toastText")
fun String.toast() = toast(this)
