/*
 * Shows text with font padding turned off and fits each line's height to the ink of the glyphs.
 * Every text passed to setText is wrapped by getCustomText in a LineHeightSpan that trims the font
 * metrics toward the glyph bounds measured at that moment. A null text stays null.
 */
package com.zx.station.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

class ExcludeFontPaddingTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        includeFontPadding = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        includeFontPadding = false
    }

    /**
     * Measures the whole string as a single run with the view's paint, so all lines share one
     * bounds rect relative to the baseline. The original spans are copied into the builder.
     */
    private fun getCustomText(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) return null
        val rect = Rect()
        paint.getTextBounds(text.toString(), 0, text.count(), rect)
        val spannableStringBuilder = SpannableStringBuilder(text)
        val lineHeightSpan: LineHeightSpan = object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                // Example: ascent -40, descent 10, rect top -30 and bottom 5, textSize 32. This
                // gives originHeight 50, fontMax 35, topSpace 10 and bottomSpace 5, so space is 5.
                // topBottomWidth is 7, which is not below 5, so the else branch pins the descent
                // to 5 and the ascent to -30.
                val originHeight = fm.descent - fm.ascent
                // The height must be at least the text size, even when the glyphs are shorter.
                val fontMax = textSize.toInt().coerceAtLeast(rect.bottom - rect.top)
                val topSpace = abs(fm.ascent - rect.top)
                val bottomSpace = fm.descent - rect.bottom
                val space = topSpace.coerceAtMost(bottomSpace)
                // Half of the extra height, taken off the top and off the bottom.
                val topBottomWidth = (originHeight - fontMax) / 2
                // An equal trim on both sides is used only if it stays inside the smaller gap.
                // Otherwise the line is pinned to the ink on the tighter side and extended by
                // fontMax.
                if (topBottomWidth < space) {
                    fm.ascent += topBottomWidth
                    fm.descent -= topBottomWidth
                } else {
                    if (topSpace < bottomSpace) {
                        fm.ascent = rect.top
                        fm.descent = fontMax + rect.top
                    } else {
                        fm.descent = rect.bottom
                        fm.ascent = rect.bottom - fontMax
                    }
                }
            }
        }
        spannableStringBuilder.setSpan(
            lineHeightSpan,
            0,
            text.count(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Null is passed through unchanged. Any other text reaches the base class already wrapped in
     * the span.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(getCustomText(text), type)
    }


}
