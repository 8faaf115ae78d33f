package com.zx.station.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import util.extended.hideKeyBoard

/**
 * Watches one box. A filled box locks itself and hands focus to the next one, and a filled last
 * box submits.
 */
internal class InputTextWatcher2(private val editText: EditText,private val code: VerifyCode,private val index : Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Text emptied by a deletion, clear() or setText("") changes nothing here.
        if (s?.length?:0 > 0){
            editText.isCursorVisible = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false

            // move focus on to the next box
            if (code.arrayView.size > index+1){
                code.arrayView[index + 1].apply {
                    code.currentEdiText = this
                    isFocusable = true
                    isCursorVisible = true
                    isFocusableInTouchMode = true
                    requestFocus()
                }
            }

            //提交
            if (index == code.arrayView.size-1){
                editText.hideKeyBoard()
                // Box texts are joined in order, so "5","0","1","9" gives "5019". If onComplete is
                // null, only the keyboard is hidden.
                var content= ""
                code.onComplete?.also {action->
                    code.arrayView.forEach {
                        content+=it.text
                    }
                    action.invoke(content)
                }
            }

        }
    }

}
