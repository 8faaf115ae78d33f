/*
 * Notice dialog with no actions of its own: the close icon and the ok button both just dismiss it,
 * and initData does nothing, so every way out of the dialog behaves the same.
 */
package com.zx.station.dialog

import android.app.Activity
import base.BaseDialog
import com.zx.station.R
import com.zx.station.databinding.InvitationUnUseLayoutBinding
import util.extended.setOnClick

/**
 * 无邀请码使用
 */
class InvitationUnUsedDialog (contextAct: Activity) : BaseDialog(contextAct) {

    private val viewBinding: InvitationUnUseLayoutBinding by lazy { InvitationUnUseLayoutBinding.bind(view) }

    override fun getLayoutID(): Int = R.layout.invitation_un_use_layout

    override fun initData() {

    }

    override fun initView() {
        viewBinding.ivClose.setOnClick {
            dismiss()
        }
        viewBinding.ivOk.setOnClick {
            dismiss()
        }
    }
}
