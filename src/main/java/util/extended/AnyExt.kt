/*
 * Android helpers for dp/sp conversion, package lookup, clipboard copying, square JPEG encoding
 * and guarded callbacks. The resource and clipboard helpers go through getApplication, so
 * CommApplication must be ready before they run. copy2Plate runs inside tryCatch, so its failures
 * are dropped.
 */
package util.extended

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import base.CommApplication

import java.io.ByteArrayOutputStream

import util.toast

fun View.activity(act: (activity: FragmentActivity) -> Unit) {
    // The callback runs only when the context is itself a FragmentActivity; any other context does
    // nothing.
    if (context is FragmentActivity) act.invoke(context as FragmentActivity )
}

fun Fragment.activity(act: (activity: FragmentActivity) -> Unit) {
    activity?.let { act.invoke(it) }
}

/**
 * The 0.5 offset makes a later toInt round: 1.3f at density 1.5 gives 2.45, which truncates to 2
 * rather than 1.
 */
fun Float.dp() = 0.5f + this * getApplication().resources.displayMetrics.density
fun Float.sp() = 0.5f + this * getApplication().resources.displayMetrics.scaledDensity
/**
 * Any exception from the lookup, such as an unknown package, leaves packageInfo null and yields
 * false.
 */
fun Context.isPackageInstall(PackageName: String): Boolean {
    var packageInfo: PackageInfo? = null
    try {
        packageInfo = packageManager.getPackageInfo(PackageName, 0)
    } catch (e: Exception) {
    }
    return packageInfo != null
}

fun getApplication(): Context = CommApplication.get().application

fun String.copy2Plate(isToast: Boolean = false) {
    tryCatch({
        val clipboard = getApplication().getSystemService(
            Context.CLIPBOARD_SERVICE
        ) as ClipboardManager
        val clip = ClipData.newPlainText("Label", this)
        clipboard.setPrimaryClip(clip)
        if (isToast) toast(this + "已复制到剪切板")
    })
}

/**
 * Crops the bitmap to a square from its top-left corner and encodes it as JPEG.
 */
fun Bitmap.tooByteArray(): ByteArray {
    // The square side is the shorter dimension, so a 400x300 bitmap becomes 300x300, and RGB_565
    // keeps no alpha.
    val bitmap = if (height > width) {
        Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565)
    } else {
        Bitmap.createBitmap(height, height, Bitmap.Config.RGB_565)
    }
    val width = bitmap.width
    val height = bitmap.height
    Canvas(bitmap).drawBitmap(
        this,
        Rect(0, 0, width, height),
        Rect(0, 0, width, height),
        null
    )
    val baos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    // Only the cropped copy is recycled, so the receiver bitmap stays usable.
    bitmap.recycle()
    val result = baos.toByteArray()
    try {
        baos.close()
    } catch (e: Exception) {
    }
    return result
}

fun tryCatch(tryFun: () -> Unit) {
    tryCatch(tryFun, null, null)
}

fun tryCatch(tryFun: () -> Unit, catchFun: ((Exception) -> Unit)? = null) {
    tryCatch(tryFun, catchFun, null)
}

fun tryCatch(
    tryFun: () -> Unit,
    catchFun: ((Exception) -> Unit)? = null,
    finallyFun: (() -> Unit)? = null
) {
    // Exceptions are swallowed when catchFun is null, and finallyFun runs either way.
    try {
        tryFun.invoke()
    } catch (e: Exception) {
        catchFun?.invoke(e)
    } finally {
        finallyFun?.invoke()
    }
}
