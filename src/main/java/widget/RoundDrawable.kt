/*
 * Draws a filled rounded rectangle over its bounds with one anti-aliased paint.
 */
package widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A white rounded rectangle; alpha is the share of opacity, 0 to 1.
 */
class RoundDrawable(private val radius: Float, alpha: Float = 1f) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // Example: alpha 0.5 gives paint alpha 127; values outside 0 to 1 are clamped first.
        this.alpha = (alpha.coerceIn(0f, 1f) * 255).toInt()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(RectF(bounds), radius, radius, paint)
    }

    /**
     * Takes the framework's 0 to 255 scale and replaces the value set by the constructor.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the alpha can be below full.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
