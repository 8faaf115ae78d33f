// Stand-in for the RView library (com.ruffian.library.widget), which is not served here: only the
// members this app calls.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ruffian.library.widget.helper.RBaseHelper

/** A plain FrameLayout whose [helper] draws its rounded, coloured background. */
open class RFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val helper: RBaseHelper = RBaseHelper(this, context, attrs)
}
