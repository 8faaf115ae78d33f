/*
 * Checks the crash path end to end. Starting the app makes the CrashHandler singleton the JVM's
 * default handler, and a later init() puts it in front of whatever handler is default at that
 * moment. An uncaught exception on a plain thread must then produce exactly one file under
 * filesDir/crash and also reach the handler that was there before.
 */
package com.zx.station.base.initializer

import com.zx.pjzs.crash.CrashHandler
import com.zx.station.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashInitializerTest {

    @After
    fun tearDown() {
        // As the app's start leaves it on the JVM, which has no default handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(null)
        CrashHandler.instance().init()
    }

    @Test
    fun uncaughtExceptionIsWrittenToAFileAndHandedOn() {
        TestSupport.startApp()
        assertSame(CrashHandler.instance(), Thread.getDefaultUncaughtExceptionHandler())
        val handedOn = mutableListOf<Throwable>()
        // The recorder has to be installed before init() runs, because init() picks up whichever
        // default handler it finds at that moment; the single exception must then arrive here
        // after the file is written.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn += e }
        CrashHandler.instance().init()

        val thread = Thread({ throw IllegalStateException("printer lost") }, "worker")
        thread.start()
        thread.join()

        // single() fails if the crash folder holds no file or more than one, so this one exception
        // must write exactly one file.
        val crash = File(RuntimeEnvironment.getApplication().filesDir, "crash").listFiles()!!.single().readText()
        assertTrue(crash, crash.startsWith("time: ") && "thread: worker" in crash)
        assertTrue(crash, "java.lang.IllegalStateException: printer lost" in crash && "CrashInitializerTest" in crash)
        assertEquals("printer lost", handedOn.single().message)
    }
}
