/*
 * Builds a payment-method row by inflating layout_pay_methond into this LinearLayout. The row's
 * title and start-side logo come from XML attributes, with defaults for both. A checkbox image
 * shows isCheck through its selected state, and setSelectBack can replace that image's background.
 */
package com.zx.station.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zx.station.R

class CusPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each assignment pushes the value into the checkbox's selected state, so a state-list
     * background on it can show checked or unchecked.
     */
    var isCheck: Boolean = false
        set(value) {
            field = value
            setCheck()
        }

    private var title = "支付宝支付"

    /**
     * The lookup is lazy and uses !!, so it must not run before initView has inflated the layout,
     * or findViewById returns null and this throws.
     */
    private val checkboxPayMethod: ImageView by lazy { findViewById<ImageView>(R.id.checkbox_pay_method)!! }

    private val tvPayMethodName: TextView by lazy { findViewById<TextView>(R.id.tv_pay_method_name)!! }

    private var payLogo: Int = 0

    init {

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CusPayView,
            defStyleAttr,
            0
        ).run {
            // Without the attribute the default title stays.
            title = getString(R.styleable.CusPayView_payTitle) ?: title
            // Falls back to the img_ali_pay drawable when no logo attribute is given.
            payLogo = getResourceId(R.styleable.CusPayView_payLogo, R.drawable.img_ali_pay)
            recycle()
        }

        // Must run after the attributes are read, because it uses title and payLogo.
        initView()
    }

    private fun initView() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_pay_methond, this, true)
        tvPayMethodName.text = title

        val drawable = resources.getDrawable(payLogo, null);

        // setCompoundDrawables draws nothing useful unless bounds are set, so the drawable is
        // sized to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        tvPayMethodName.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Takes a drawable resource id for the checkbox background.
     */
    public fun setSelectBack(backgroundD: Int) {
        checkboxPayMethod.setBackgroundResource(backgroundD)
    }

    private fun setCheck() {
        checkboxPayMethod.isSelected = isCheck
    }
}
