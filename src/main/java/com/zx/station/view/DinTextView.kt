/*
 * A text view that replaces its typeface with a bold font file loaded from the application's
 * assets in each constructor, so every instance creates its own Typeface object.
 */
package com.zx.station.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import util.extended.getApplication

class DinTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        // The asset path is relative to the root of the assets folder.
        typeface = Typeface.createFromAsset(getApplication().assets, "fonts/DIN_Alternate_Bold.ttf");
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = Typeface.createFromAsset(getApplication().assets, "fonts/DIN_Alternate_Bold.ttf");
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        typeface = Typeface.createFromAsset(getApplication().assets, "fonts/DIN_Alternate_Bold.ttf");
    }
}
