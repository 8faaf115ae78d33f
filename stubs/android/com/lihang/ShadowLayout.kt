// Stand-in for the ShadowLayout library (com.lihang), which is not served here: only the members
// this app calls.
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain FrameLayout: the app only places it in layouts and shows or hides it. */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
