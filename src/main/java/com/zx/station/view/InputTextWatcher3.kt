package com.zx.station.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import util.extended.hideKeyBoard

/**
 * Watches one box. A filled box locks itself and unlocks the following one, and filling the last
 * box submits the code.
 */
internal class InputTextWatcher3(private val editText: EditText,private val code: VerifyCode,private val index : Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Length 0 from a deletion, clear() or setText("") is ignored.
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
                // The four boxes are read in order, so "7","3","0","2" gives "7302". Without a
                // listener, the keyboard is hidden and nothing is submitted.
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
