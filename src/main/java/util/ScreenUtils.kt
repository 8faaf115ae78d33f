/*
 * Screen width in pixels from the application's display metrics.
 */
package util

import util.extended.application

object ScreenUtils {
    fun getScreenWidth(): Int = application.resources.displayMetrics.widthPixels
}
