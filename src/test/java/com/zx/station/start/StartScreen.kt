/*
 * Runs the app against the stub server as a phone would, from SplashActivity onward, and writes
 * the final screen, including any dialog on top, to a PNG. With the start.scan property set, it
 * also accepts the agreement and logs in with the code the server recorded. It then grants the
 * camera permission and feeds the scan view a picture of the property's text. With start.buy also
 * set, it then buys on the pay page with Alipay. follow replays the activities each screen
 * started, click clicks and idles the main looper, and screenshot renders the last activity.
 */
package com.zx.station.start

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import com.zx.station.R
import com.zx.station.TestSupport
import com.zx.station.page.splash.SplashActivity
import com.zx.station.view.VerifyCode
import com.zx.station.view.scan.CameraFeed
import com.zx.station.view.scan.ShadowYuvImageJpeg
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start: the stand-in server, the app's start-up and SplashActivity, as a phone
 * would run them; the screen it then shows (with any dialog on top) is written to a PNG.
 * With -Dstart.scan="TEXT" it goes on as a new user: accepts the agreement, logs in with the
 * code the server sent, allows the camera and shows the camera a picture of TEXT; with
 * -Dstart.buy=true too, it then opens the member card's pay page and buys with Alipay.
 * Not a test: surefire runs it only when asked by name (-Dtest=StartScreen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowYuvImageJpeg::class])
class StartScreen {

    @Test
    fun start() {
        val server = TestSupport.startServer()
        // The server's address is printed so it can be inspected while the run goes on.
        println("stand-in server at ${server.baseUrl()}")
        // The finally block stops the server even when a step throws.
        try {
            TestSupport.startApp()
            // The back camera must exist before any screen opens it.
            CameraFeed.installBackCamera()
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // A wall-clock pause before following what the splash started.
            Thread.sleep(1500)
            activity = follow(activity)
            System.getProperty("start.scan")?.let { text ->
                val phone = "13800138000"
                click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk))
                // The splash is copied to a val so the wait keeps watching it even though activity
                // is reassigned.
                val splash = activity
                TestSupport.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
                activity = follow(activity)
                activity.findViewById<EditText>(R.id.edit_login_phone).setText(phone)
                click(activity.findViewById(R.id.tv_next_step))
                activity = follow(activity)
                // The code reaches the server asynchronously, so lastCode stays null until the
                // request arrives.
                TestSupport.waitUntil { server.state().lastCode(phone) != null }
                val boxes = activity.findViewById<VerifyCode>(R.id.verify_code_view)
                // Each character of the code goes into the box at its index: the first digit into
                // child 0, and so on.
                server.state().lastCode(phone).forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
                TestSupport.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
                activity = follow(activity)
                // The permission is granted before its dialog is accepted, so the camera can open.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
                click(ShadowDialog.getLatestDialog().findViewById(R.id.tvOk))
                // Any remaining dialog is dismissed so it neither blocks the scan nor is drawn
                // over the screenshot.
                ShadowDialog.getLatestDialog()?.dismiss()
                val scan = CameraFeed.scanView(activity)
                CameraFeed.createSurface(scan)
                CameraFeed.show(scan, CameraFeed.textPicture(text))
                val shown = activity.findViewById<TextView>(R.id.din_phone)
                // Recognition can be slow, so this wait allows up to 60 seconds.
                TestSupport.waitUntil(60_000) { shown.text.isNotEmpty() }
                println("the phone tab shows ${shown.text}")
                if (System.getProperty("start.buy") != null) {
                    click(activity.findViewById(R.id.ll_operation))
                    activity = follow(activity)
                    val buy = activity.findViewById<TextView>(R.id.tvBuy)
                    TestSupport.waitUntil { buy.text.isNotEmpty() }
                    // Alipay is chosen before the buy button is pressed.
                    click(activity.findViewById(R.id.payAliPay))
                    click(buy)
                    val payPage = activity
                    // The pay page is held in a val so the wait watches it, not a later activity.
                    TestSupport.waitUntil { shadowOf(payPage).peekNextStartedActivity() != null }
                    activity = follow(activity)
                    println("orders on the server: ${server.state().orders(phone)}")
                }
            }
            // The path comes from the start.png property and defaults to target/screen.png;
            // missing parent folders are created.
            val out = File(System.getProperty("start.png", "target/screen.png")).absoluteFile
            out.parentFile.mkdirs()
            out.outputStream().use { screenshot(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen of ${activity.javaClass.simpleName} written to $out")
        } finally {
            server.stop()
        }
    }

    /** Follows the screens an activity started, as the system would. */
    private fun follow(from: Activity): Activity {
        var activity = from
        TestSupport.waitUntil(3000) { true }
        while (true) {
            // nextStartedActivity consumes each intent; the loop ends when none is left and
            // returns the last activity built, so splash then login then code page gives the code
            // page.
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            // The intent must name an Activity class, or asSubclass throws.
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            TestSupport.waitUntil(3000) { true }
        }
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        // The bitmap takes the decor view's size; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        // A dialog has its own window outside the activity's decor view, so it is drawn
        // separately.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
            canvas.drawColor(Color.argb(128, 0, 0, 0))
            canvas.save()
            // Centres the dialog: a 720px-wide root and a 600px dialog give an x offset of 60.
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            // restore undoes the translation.
            canvas.restore()
        }
        return bitmap
    }
}
