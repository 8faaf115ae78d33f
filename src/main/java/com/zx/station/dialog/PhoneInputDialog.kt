/*
 * Collects a phone number in an editable field pre-filled with the given text, and hands it to the
 * callback only when it is exactly 11 characters long. Any other length keeps the dialog open and
 * shows a toast prompt. The keyboard is opened for the field and is hidden whenever the dialog is
 * dismissed.
 */
package com.zx.station.dialog

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import base.BaseDialog
import com.zx.station.R
import util.extended.hideKeyBoard
import util.extended.openKeyBoard
import util.extended.setOnClick
import util.toast

class PhoneInputDialog(activity: FragmentActivity, private val text:String, private val function:(text:String)->Unit) : BaseDialog(activity) {
    override fun getLayoutID(): Int {
        return R.layout.phone_input_layout
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvComplete).setOnClick {
            // The check is on raw length only, so any 11 characters pass; a null text gives a null
            // length, which fails the check.
            if (findViewById<EditText>(R.id.ed_phone).text?.length == 11){
                function(findViewById<EditText>(R.id.ed_phone).text.toString())
                dismiss()
            }else{
                toast("请输入手机号")
            }
        }
        // The initial text is only placed in the field, so it still has to pass the length check
        // before it reaches the callback.
        findViewById<EditText>(R.id.ed_phone).setText(text)
    }

    override fun initData() {
        findViewById<EditText>(R.id.ed_phone).openKeyBoard()
        findViewById<EditText>(R.id.ed_phone).requestFocus()
    }

    override fun dismiss() {
        // Overriding dismiss means every way of closing the dialog hides the keyboard first,
        // including the close after a successful submit.
        findViewById<EditText>(R.id.ed_phone).hideKeyBoard()
        super.dismiss()
    }
}
