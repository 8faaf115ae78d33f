/*
 * An androidx.startup initializer that hands the startup Context to the shared CommApplication
 * instance, and it depends on no other initializer.
 */
package com.zx.station.base.initializer

import android.content.Context
import androidx.startup.Initializer
import base.CommApplication

class CommonInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        CommApplication.get().initApplication(context)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()
}
