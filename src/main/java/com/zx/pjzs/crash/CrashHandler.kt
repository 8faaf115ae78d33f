package com.zx.pjzs.crash

import util.extended.application
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes each uncaught exception (time, thread, stack trace) to files/crash/crash-<time>.txt in
 * the app's storage, then hands it on to the handler that was there before.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var previous: Thread.UncaughtExceptionHandler? = null

    companion object {
        private val INSTANCE = CrashHandler()

        fun instance(): CrashHandler = INSTANCE
    }

    /** Installs this handler; a second call while it is installed changes nothing. */
    fun init() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current === this) return
        previous = current
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            val now = Date()
            val dir = File(application.filesDir, "crash").apply { mkdirs() }
            val name = "crash-" + SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(now) + ".txt"
            File(dir, name).writeText(
                "time: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + "\n" +
                    "thread: " + t.name + "\n" + e.stackTraceToString()
            )
        } catch (ignored: Throwable) {
        }
        // The JVM has no default handler (a phone always has one): then print it as the JVM would.
        previous?.uncaughtException(t, e) ?: e.printStackTrace()
    }
}
