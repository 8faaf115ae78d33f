/*
 * Shows the logged-in account's phone number with a close button and a deregistration button.
 * Choosing deregistration closes this dialog and opens a TipTwoDialog confirmation, and only that
 * dialog's right button runs logoutCall.
 */
package com.zx.station.dialog

import android.app.Activity

import base.BaseDialog

import com.zx.station.R
import com.zx.station.databinding.DialogLogOutBinding

import user.UserUtil
import util.extended.setOnClick

class LogoutDialog(val activity: Activity, val logoutCall: () -> Unit) :
    BaseDialog(activity) {
    private lateinit var viewBinding: DialogLogOutBinding

    override fun initData() {}

    override fun getLayoutID(): Int {
        return R.layout.dialog_log_out
    }

    override fun initView() {
        // Binds to the base dialog's view; viewBinding is lateinit, so any access before initView
        // throws.
        viewBinding = DialogLogOutBinding.bind(view)
        viewBinding.tvPhoneNumber.text = "登录账号：" + UserUtil.get().user.phone
        setOnClick(viewBinding.tvCloseLogoutDialog, viewBinding.tvLogoutCancellation) {
            when (it.id) {
                R.id.tv_close_logout_dialog -> {
                    dismiss()
                }

                R.id.tvLogoutCancellation -> {
                    dismiss()
                    // The builder lambda runs with the new TipTwoDialog as receiver, so title,
                    // content and rightFun set its fields, and this@LogoutDialog is needed to
                    // reach the outer dialog.
                    TipTwoDialog(activity) {
                        title = "确定要注销吗？"
                        content = "注销后您的会员权益也会被清除"
                        leftText = "取消"
                        rightText = "注销"
                        rightFun = {
                            logoutCall.invoke()
                            this@LogoutDialog.dismiss()
                        }
                    }.show()
                }
            }
        }
    }
}
