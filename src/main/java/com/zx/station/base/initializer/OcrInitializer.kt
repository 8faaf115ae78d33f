/*
 * Starts OCR setup through BdOcrUtil at app startup. CommonInitializer is declared as a
 * dependency, so the startup library runs it first. Both result callbacks are left empty.
 */
package com.zx.station.base.initializer

import android.content.Context
import androidx.startup.Initializer
import com.zx.station.view.scan.BdOcrUtil
import com.zx.station.view.scan.OnOcrInitListener

class OcrInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        BdOcrUtil.init(context,object :OnOcrInitListener{
            override fun success() {}
            override fun fail(result: String?) {}
        })
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf(CommonInitializer::class.java)
}
