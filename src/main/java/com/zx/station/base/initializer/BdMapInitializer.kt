/*
 * Initializes the Baidu Map SDK with the given context through App Startup, with no other
 * initializer required to run first.
 */
package com.zx.station.base.initializer

import android.content.Context
import androidx.startup.Initializer
import com.baidu.mapapi.SDKInitializer

class BdMapInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        SDKInitializer.initialize(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
