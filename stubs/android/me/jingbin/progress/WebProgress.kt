// Stand-in for the WebProgress library (me.jingbin.progress), which is not served here: only the
// members this app calls.
package me.jingbin.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A thin bar across the top of a web page showing how far the page has loaded: shown by
 * [show], filled by [setWebProgress] (0 to 100), gone at 100 or by [hide].
 */
class WebProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barHeight = (3 * resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private var startColor = 0xFF3F51B5.toInt()
    private var endColor = 0xFF3F51B5.toInt()

    /** Loaded part, 0 to 100. */
    var progress: Int = 0
        private set

    init {
        setWillNotDraw(false)
    }

    /** The bar's colour runs from [startColor] at the left to [endColor] at its end. */
    fun setColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    /** Shows the bar, empty. */
    fun show() {
        progress = 0
        visibility = VISIBLE
        invalidate()
    }

    /** Fills the bar to [newProgress] percent; at 100 the bar goes away. */
    fun setWebProgress(newProgress: Int) {
        progress = newProgress.coerceIn(0, 100)
        if (progress >= 100) {
            hide()
        } else {
            visibility = VISIBLE
            invalidate()
        }
    }

    /** Takes the bar away. */
    fun hide() {
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) 0
        else MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, barHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val end = width * progress / 100f
        if (end <= 0f) return
        paint.shader = LinearGradient(0f, 0f, end, 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, end, height.toFloat(), paint)
    }
}
