/*
 * Switches the view's background between two drawable resources read from XML, following the
 * enable flag. Each assignment to enable also reports the new value to an optional listener.
 */
package com.zx.station.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zx.station.R

/**
 * 可禁用颜色按钮
 *
 */
class CusBgTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The setter runs on every assignment, including one with an unchanged value, so the
     * background is reapplied and the listener is notified each time.
     */
    var enable: Boolean = false
        set(value) {
            field = value
            setBg()
            enableListener?.invoke(value)
        }

    var enableListener: ((Boolean) -> Unit)? = null

    /**
     * Stays 0 when the attribute is missing, and setBackgroundResource(0) then removes the
     * background.
     */
    private var enableBg: Int = 0

    private var forbiddenBg: Int = 0

    fun setOnEnableListener(enableListener: (isEnable: Boolean) -> Unit) {
        this.enableListener = enableListener
    }

    init {
        val ta =
                context.theme.obtainStyledAttributes(attrs, R.styleable.CusBgTextView, defStyleAttr, 0)

        // Both resource ids must be read before enable is assigned below, because its setter calls
        // setBg, which uses them.
        enableBg = ta.getResourceId(R.styleable.CusBgTextView_enableBg, 0)
        forbiddenBg = ta.getResourceId(R.styleable.CusBgTextView_forbiddenBg, 0)
        // Defaults to true when the attribute is absent. The listener is still null at this point,
        // so construction never invokes it.
        enable = ta.getBoolean(R.styleable.CusBgTextView_enable, true)

        ta.recycle()

        setBg()
    }

    private fun setBg() {
        if (enable) setBackgroundResource(enableBg) else setBackgroundResource(forbiddenBg)
    }
}
