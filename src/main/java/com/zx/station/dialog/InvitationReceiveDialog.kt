/*
 * Invitation reward dialog whose behaviour is fixed at construction by isAlreadyReceived. All
 * click handlers are set in initData, and initView is left empty.
 */
package com.zx.station.dialog

import android.app.Activity
import base.BaseDialog
import com.zx.station.R
import com.zx.station.databinding.InvitationReciverLayoutBinding
import util.extended.setOnClick
import util.extended.visible

/**
 * 邀请领取
 */
class InvitationReceiveDialog(
    contextAct: Activity, private val isAlreadyReceived: Boolean, private val clickFun: () -> Unit
) : BaseDialog(contextAct) {

    private val viewBinding: InvitationReciverLayoutBinding by lazy { InvitationReciverLayoutBinding.bind(view) }

    override fun getLayoutID(): Int = R.layout.invitation_reciver_layout

    override fun initData() {
        // If the reward was already received, the stamp is shown, the button image switches to
        // rev_ok and tapping it only closes the dialog. Otherwise tapping runs clickFun first and
        // then dismisses.
        if (isAlreadyReceived) {//是否领取过了
            viewBinding.ivMark.visible()//显示印章
            viewBinding.ivRec.setImageResource(R.drawable.rev_ok)
            viewBinding.ivRec.setOnClick {
                dismiss()
            }

        } else {
            viewBinding.ivRec.setOnClick {
                clickFun()
                dismiss()
            }
        }

        viewBinding.ivClose.setOnClick {
            dismiss()
        }
    }

    override fun initView() {
    }
}
