/*
 * Calls init on the CrashHandler singleton at startup through App Startup.
 */
package com.zx.station.base.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zx.pjzs.crash.CrashHandler

class CrashInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        CrashHandler.instance().init()
    }

    /**
     * Listing CommonInitializer here makes App Startup create it before this initializer runs.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> =
        mutableListOf(CommonInitializer::class.java)
}
