package com.zx.station.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import com.zx.station.TestSupport
import com.zx.station.page.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start: the stand-in server, the app's start-up and SplashActivity, as a phone
 * would run them; the screen it then shows (with any dialog on top) is written to a PNG.
 * Not a test: surefire runs it only when asked by name (-Dtest=StartScreen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartScreen {

    @Test
    fun start() {
        val server = TestSupport.startServer()
        println("stand-in server at ${server.baseUrl()}")
        try {
            TestSupport.startApp()
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            Thread.sleep(1500)
            shadowOf(Looper.getMainLooper()).idle()
            // Follow the screens the splash started, as the system would.
            while (true) {
                val next = shadowOf(activity).nextStartedActivity ?: break
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
                TestSupport.waitUntil(3000) { true }
            }
            val out = File(System.getProperty("start.png", "target/screen.png")).absoluteFile
            out.parentFile.mkdirs()
            out.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen of ${activity.javaClass.simpleName} written to $out")
        } finally {
            server.stop()
        }
    }

    private fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
