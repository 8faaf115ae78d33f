/*
 * Collects remark text and passes it to the callback once the field is non-empty. It reuses the
 * phone-input layout and its field ids. It pre-fills the given text, opens the keyboard for the
 * field, and hides the keyboard on every dismiss.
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

class RemarkDialog(activity: FragmentActivity, private val text:String, private val function:(text:String)->Unit) : BaseDialog(activity) {
    override fun getLayoutID(): Int {
        // The layout and the ed_phone id are shared with the phone dialog, so any change to that
        // layout affects both dialogs.
        return R.layout.phone_input_layout
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvComplete).setOnClick {
            // isNotEmpty does not trim, so a remark made only of spaces is accepted; an empty or
            // null text shows the prompt and keeps the dialog open.
            if (findViewById<EditText>(R.id.ed_phone).text?.isNotEmpty() == true){
                function(findViewById<EditText>(R.id.ed_phone).text.toString())
                dismiss()
            }else{
                toast("请输入备注")
            }
        }
        findViewById<EditText>(R.id.ed_phone).setText(text)
    }

    override fun initData() {
        findViewById<EditText>(R.id.ed_phone).openKeyBoard()
        findViewById<EditText>(R.id.ed_phone).requestFocus()
    }

    override fun dismiss() {
        findViewById<EditText>(R.id.ed_phone).hideKeyBoard()
        super.dismiss()
    }
}
