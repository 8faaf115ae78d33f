package com.zx.station

import android.os.Looper
import android.provider.Settings
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import user.UserUtil
import util.MMKVUtil

/**
 * What every test does first: the stand-in server on a free port, ApiStores.HOST pointed at it,
 * and the app's initializers run as the startup provider would run them.
 */
object TestSupport {

    fun startServer(): StubServer {
        val server = StubServer.start(0)
        System.setProperty("station.host", server.baseUrl())
        return server
    }

    fun startApp() {
        // AppInitializer is a static singleton that outlives each test's Application and skips
        // initializers it has run before: drop it so this Application's start runs them again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // A phone always has an ANDROID_ID (sent with every request's common data); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zx.station.androidx-startup")
    }

    /** A user the server knows, logged in on the phone as VerifyCodeActivity leaves it; returns the token. */
    fun logIn(server: StubServer, phone: String): String {
        val token = server.state().issueToken(phone)
        MMKVUtil.instance().setString("token", token)
        UserUtil.get().saveUserData("""{"id":${server.state().userId(phone)},"phone":"$phone"}""")
        return token
    }

    /** Runs the main looper until [done] holds; network answers arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
