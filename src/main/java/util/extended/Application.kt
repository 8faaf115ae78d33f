/*
 * Shortcut to the application context held by CommApplication.
 */
package util.extended

import android.content.Context
import base.CommApplication

val application: Context
    get() = CommApplication.get().application
