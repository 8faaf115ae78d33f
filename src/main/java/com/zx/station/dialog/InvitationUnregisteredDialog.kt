/*
 * Dialog telling the user that the given phone number is not registered. initData writes the
 * number, underlined, into two text views, and both buttons only dismiss the dialog.
 */
package com.zx.station.dialog

import android.app.Activity
import android.text.Html
import base.BaseDialog
import com.zx.station.R
import com.zx.station.databinding.InvitationUnRegLayoutBinding
import util.extended.setOnClick

/**
 * 好友未注册
 */
class InvitationUnregisteredDialog(contextAct: Activity, private val phone: String) : BaseDialog(contextAct) {

    private val viewBinding: InvitationUnRegLayoutBinding by lazy { InvitationUnRegLayoutBinding.bind(view) }

    override fun getLayoutID(): Int = R.layout.invitation_un_reg_layout

    override fun initData() {
        //号码文字添加下划线
        viewBinding.tvPhone.text = Html.fromHtml("<u>$phone</u>")
        // Puts the same underlined number into a prompt that asks the user to check which number
        // the friend registered with.
        viewBinding.tvPhone2.text = Html.fromHtml("如果好友已注册，请核对注册号码是否为<u>$phone</u>")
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
