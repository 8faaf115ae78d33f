// Stand-in for the RView library (com.ruffian.library.widget), which is not served here: only the
// members this app calls.
package com.ruffian.library.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ruffian.library.widget.helper.RBaseHelper

/** A plain ConstraintLayout whose [helper] draws its rounded, coloured background. */
open class RConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val helper: RBaseHelper = RBaseHelper(this, context, attrs)
}
