/*
 * A text view that switches between two background drawables, read from XML attributes, according
 * to its enable flag. It also notifies an optional listener each time the flag is assigned.
 */
package com.zx.station.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zx.station.R

class CusBgTextView : AppCompatTextView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CusBgTextView, defStyleAttr, 0)
        enableBg = styledAttributes.getResourceId(R.styleable.CusBgTextView_enableBg, 0)
        forbiddenBg = styledAttributes.getResourceId(R.styleable.CusBgTextView_forbiddenBg, 0)
        // Assigning through the setter applies the background at once; the listener is still null
        // at this point, so construction never fires it.
        enable = styledAttributes.getBoolean(R.styleable.CusBgTextView_enable, true)
        styledAttributes.recycle()
        setBg()
    }

    var enable: Boolean = false
        set(value) {
            field = value
            setBg()
            enableListener?.invoke(value)
        }
    private var enableBg: Int =0
    private var forbiddenBg: Int=0
    private fun setBg(){
        if(enable){
            // A resource id of 0, the default when the attribute is absent, clears the background.
            setBackgroundResource(enableBg)
        }else{
            setBackgroundResource(forbiddenBg)
        }
    }
    var enableListener: ((Boolean)->Unit)? = null
    fun setOnEnableListener(enableListener: (Boolean)->Unit){
        this.enableListener = enableListener
    }
}
