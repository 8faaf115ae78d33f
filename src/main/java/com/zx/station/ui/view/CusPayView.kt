/*
 * A row view that inflates a payment-method layout and shows a title with a logo drawn to its
 * left. It marks itself chosen by toggling the selected state of its check image.
 */
package com.zx.station.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zx.station.R

class CusPayView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CusPayView, defStyleAttr, 0)
        // The initializer of title has already run, so its default value serves as the fallback
        // when the attribute is missing.
        title = styledAttributes.getString(R.styleable.CusPayView_payTitle) ?: title
        payLogo = styledAttributes.getResourceId(R.styleable.CusPayView_payLogo, R.drawable.img_ali_pay)
        styledAttributes.recycle()
        initView()
    }

    var isCheck: Boolean = false
        set(value) {
            field = value
            setCheck()
        }
    private var title: String = "支付宝支付"
    private var payLogo: Int = 0

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_pay_methond, this, true);
        findViewById<TextView>(R.id.tv_pay_method_name).text = title
        val drawable = resources.getDrawable(payLogo, null)
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used as its bounds.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tv_pay_method_name).setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Relies on initView having already inflated the layout.
     */
    private fun setCheck() {
        findViewById<ImageView>(R.id.checkbox_pay_method).isSelected = isCheck
    }
}
