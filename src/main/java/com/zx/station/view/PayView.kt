/*
 * Inflates pay_view with two CusPayView options and makes them act as a two-choice group. A click
 * or a select() call first sends the PayType to the onCheck callback, then checks the chosen
 * option and unchecks the other. Ali pay starts checked, and no callback runs for that. The
 * attribute constructors also give both options a selectBack drawable.
 */
package com.zx.station.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zx.station.R
import com.zx.station.entity.PayType
import util.extended.setOnClick

class PayView : LinearLayout{

    /**
     * Resolved lazily, so the first access must come after View.inflate adds pay_view; each
     * constructor inflates before using these. The !! throws if the layout lacks the id.
     */
    private val payWxPay : CusPayView by  lazy {  findViewById<CusPayView>(R.id.payWxPay)!! }
    private val payAliPay : CusPayView by lazy {  findViewById<CusPayView>(R.id.payAliPay)!! }
    private var selectorCheckPayMethod : Int? = null
    /**
     * Stays null until onCheck is called, so earlier clicks only change the checked state.
     */
    private var check : ((PayType)->Unit)? = null

    /**
     * Unlike the attribute constructors, this one applies no selectBack drawable.
     */
    constructor(context: Context?) : super(context){
        View.inflate(this.context,R.layout.pay_view,this)
        payWxPay.setOnClick {
            check?.invoke(PayType.WECHAT)
            payAliPay.isCheck = false
            payWxPay.isCheck = true
        }
        payAliPay.setOnClick {
            check?.invoke(PayType.ALI_PAY)
            payAliPay.isCheck = true
            payWxPay.isCheck = false
        }
        payAliPay.isCheck = true
    }

    fun onCheck(check : ((PayType)->Unit)){
        this.check = check
    }

    /**
     * Any PayType other than ALI_PAY is treated as WECHAT. For example, select(PayType.WECHAT)
     * reports WECHAT and checks payWxPay.
     */
    fun select(payType: PayType){
        if (payType == PayType.ALI_PAY){
            check?.invoke(PayType.ALI_PAY)
            payAliPay.isCheck = true
            payWxPay.isCheck = false
        }else{
            check?.invoke(PayType.WECHAT)
            payAliPay.isCheck = false
            payWxPay.isCheck = true
        }
    }

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is consulted.
     */
    constructor(context: Context?, attrs: AttributeSet?):this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        View.inflate(this.context,R.layout.pay_view,this)
        payWxPay.setOnClick {
            check?.invoke(PayType.WECHAT)
            payAliPay.isCheck = false
            payWxPay.isCheck = true
        }
        payAliPay.setOnClick {
            check?.invoke(PayType.ALI_PAY)
            payAliPay.isCheck = true
            payWxPay.isCheck = false
        }
        payAliPay.isCheck = true
        // When the selectBack attribute is unset, it falls back to
        // selector_check_pay_method. A null context leaves both boxes on their layout backgrounds.
        val array = context?.theme?.obtainStyledAttributes(attrs, R.styleable.PayView,defStyleAttr,0)
        selectorCheckPayMethod = array?.getResourceId(R.styleable.PayView_selectBack, R.drawable.selector_check_pay_method)
        selectorCheckPayMethod?.let {drawable->
            payWxPay.setSelectBack(drawable)
            payAliPay.setSelectBack(drawable)
        }
        array?.recycle()
    }


}
