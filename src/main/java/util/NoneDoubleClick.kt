/*
 * Ignores taps arriving within 500 ms of the last accepted one; only accepted taps reset the
 * timer.
 */
package util

import android.view.View
import java.util.Calendar

class NoneDoubleClick(private var onClickFun: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis

        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime

            onClickFun.invoke(v)
        }
    }

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 500
    }

}
