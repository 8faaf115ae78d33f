/*
 * Single-button tip dialog. The setData lambda runs in init with the dialog as receiver, filling
 * the public fields before any view is used, and initData later copies them into the layout. A
 * null title or okText leaves the layout's own text; pressing OK dismisses first, then runs okFun.
 */
package com.zx.station.dialog

import android.app.Activity

import base.BaseDialog

import com.zx.station.R
import com.zx.station.databinding.TipDialogBinding

class TipOneDialog(context: Activity, setData: TipOneDialog.() -> Unit) :
    BaseDialog(context) {

    var content: CharSequence? = null
    var title: String? = null
    var okText: String? = null
    var okFun: (() -> Unit)? = null
    /**
     * Lazy, so binding happens only once the base dialog's view exists.
     */
    private val viewBinding: TipDialogBinding by lazy {
        TipDialogBinding.bind(view)
    }

    init {
        setData(this)
    }

    override fun initData() {
        viewBinding.tvContent.text = content
        title?.let { viewBinding.tvTitle.text = title }
        okText?.let { viewBinding.tvOk.text = okText }
        viewBinding.tvOk.setOnClickListener {
            dismiss()
            okFun?.invoke()
        }
    }

    override fun initView() {
        okText?.let { viewBinding.tvOk.text = it }
    }

    override fun getLayoutID(): Int {
        return R.layout.tip_dialog
    }
}
