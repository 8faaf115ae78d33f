// Stand-in for the RView library (com.ruffian.library.widget), which is not served here: only the
// members this app calls.
package com.ruffian.library.widget.helper

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

/**
 * Draws a view's background as a rounded rectangle: a fill colour, a corner radius and an
 * optional border. The layout may give them as the app attributes `background_normal`,
 * `corner_radius`, `border_width_normal` and `border_color_normal` (read when the app declares
 * them); the code sets the fill with [setBackgroundColorNormal]. A view for which nothing was
 * given keeps the background it has.
 */
class RBaseHelper(private val view: View, context: Context, attrs: AttributeSet?) {

    var backgroundColorNormal: Int = 0
        private set
    var cornerRadius: Float = 0f
        private set
    var borderWidthNormal: Int = 0
        private set
    var borderColorNormal: Int = 0
        private set

    init {
        var given = false
        if (attrs != null) {
            val names = arrayOf("background_normal", "corner_radius", "border_width_normal", "border_color_normal")
            val res = context.resources
            for (name in names) {
                val attrId = res.getIdentifier(name, "attr", context.packageName)
                if (attrId == 0) continue
                val a = context.obtainStyledAttributes(attrs, intArrayOf(attrId))
                try {
                    if (!a.hasValue(0)) continue
                    given = true
                    when (name) {
                        "background_normal" -> backgroundColorNormal = a.getColor(0, 0)
                        "corner_radius" -> cornerRadius = a.getDimension(0, 0f)
                        "border_width_normal" -> borderWidthNormal = a.getDimensionPixelSize(0, 0)
                        "border_color_normal" -> borderColorNormal = a.getColor(0, 0)
                    }
                } finally {
                    a.recycle()
                }
            }
        }
        if (given) {
            applyBackground()
        }
    }

    /** Sets the fill colour and redraws the background. */
    fun setBackgroundColorNormal(color: Int): RBaseHelper {
        backgroundColorNormal = color
        applyBackground()
        return this
    }

    private fun applyBackground() {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(backgroundColorNormal)
        drawable.cornerRadius = cornerRadius
        if (borderWidthNormal > 0) {
            drawable.setStroke(borderWidthNormal, borderColorNormal)
        }
        view.background = drawable
    }
}
