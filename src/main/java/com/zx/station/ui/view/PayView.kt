/*
 * A container that inflates two payment rows, keeps exactly one of them checked and reports the
 * chosen PayType to a callback registered through onCheck. Every constructor does the same setup:
 * it inflates the layout, wires clicks on both rows to select, and checks the ALI_PAY row. Changes
 * of selection go through select, which fires the callback and then updates both rows.
 */
package com.zx.station.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zx.station.R
import com.zx.station.entity.PayType
import util.extended.setOnClick

class PayView : LinearLayout {
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.pay_view, this);
        findViewById<CusPayView>(R.id.payWxPay).setOnClick { select(PayType.WECHAT) }
        findViewById<CusPayView>(R.id.payAliPay).setOnClick { select(PayType.ALI_PAY) }
        // Setting isCheck directly preselects the row without invoking the callback.
        findViewById<CusPayView>(R.id.payAliPay).isCheck = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.pay_view, this);
        findViewById<CusPayView>(R.id.payWxPay).setOnClick { select(PayType.WECHAT) }
        findViewById<CusPayView>(R.id.payAliPay).setOnClick { select(PayType.ALI_PAY) }
        findViewById<CusPayView>(R.id.payAliPay).isCheck = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.pay_view, this)
        findViewById<CusPayView>(R.id.payWxPay).setOnClick { select(PayType.WECHAT) }
        findViewById<CusPayView>(R.id.payAliPay).setOnClick { select(PayType.ALI_PAY) }
        findViewById<CusPayView>(R.id.payAliPay).isCheck = true
    }

    private var check: ((PayType) -> Unit)? = null

    fun onCheck(check: (PayType) -> Unit) {
        this.check = check
    }

    /**
     * Any type other than ALI_PAY is treated as WECHAT, and the callback runs even when that type
     * is already selected.
     */
    fun select(payType: PayType) {
        if (payType == PayType.ALI_PAY) {
            check?.invoke(PayType.ALI_PAY)
            findViewById<CusPayView>(R.id.payAliPay).isCheck = true
            findViewById<CusPayView>(R.id.payWxPay).isCheck = false
        } else {
            // For example, select(PayType.WECHAT) reports WECHAT, then unchecks payAliPay and
            // checks payWxPay.
            check?.invoke(PayType.WECHAT)
            findViewById<CusPayView>(R.id.payAliPay).isCheck = false
            findViewById<CusPayView>(R.id.payWxPay).isCheck = true
        }
    }


}
