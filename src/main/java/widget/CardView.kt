/*
 * Gives a FrameLayout a raised, rounded background whose alpha and corner size come from XML
 * attributes, defaulting to 0.1 and 8.
 */
package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zx.station.R
import util.extended.getDp

class CardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CardView)
        val backgroundAlpha = mTypedArray.getFloat(R.styleable.CardView_bg_alpha, 0.1f)
        val backgroundCorners = mTypedArray.getInt(R.styleable.CardView_bg_corners, 8)
        // Both values are already in locals, so the TypedArray can be recycled before they are
        // used.
        mTypedArray.recycle()

        elevation = 16f
        background = RoundDrawable(backgroundCorners.getDp(),alpha = backgroundAlpha)
    }
}
