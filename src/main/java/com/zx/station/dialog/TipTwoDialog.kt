/*
 * Two-button confirmation dialog with default title and button labels that the setData lambda, run
 * in init, can override. initData writes content and title even when null, which empties those
 * texts, while initView only replaces non-null labels. Each button dismisses first and then runs
 * its callback; a null callback just dismisses.
 */
package com.zx.station.dialog

import android.app.Activity

import base.BaseDialog

import com.zx.station.R
import com.zx.station.databinding.TipTwoDialogBinding

class TipTwoDialog(context: Activity, setData: TipTwoDialog.() -> Unit) :
    BaseDialog(context) {

    var content: CharSequence? = null
    var title: String? = "温馨提示"
    var leftText: String? = "取消"
    var rightText: String? = "确定"
    var rightFun: (() -> Unit)? = null
    var leftFun: (() -> Unit)? = null
    private val viewBinding: TipTwoDialogBinding by lazy {
        TipTwoDialogBinding.bind(view)
    }

    init {
        setData(this)
    }

    override fun initData() {
        viewBinding.tvContent.text = content
        viewBinding.tvTitle.text = title
        viewBinding.tvOk.setOnClickListener {
            dismiss()
            rightFun?.invoke()
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
            leftFun?.invoke()
        }
    }

    override fun initView() {
        leftText?.let { viewBinding.tvCancel.text = it }
        rightText?.let { viewBinding.tvOk.text = it }
    }

    override fun getLayoutID(): Int {
        return R.layout.tip_two_dialog
    }
}
