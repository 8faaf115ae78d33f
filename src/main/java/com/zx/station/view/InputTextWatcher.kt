/*
 * Watches one digit box of a VerifyCode. Once the box at the given index gets text, it locks that
 * box and passes focus and currentEdiText to the next box in code.arrayView. When the last box
 * fills, it hides the keyboard and sends the joined digits to code.onComplete. It reads and writes
 * VerifyCode's shared arrayView, currentEdiText and onComplete.
 */
package com.zx.station.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import util.extended.hideKeyBoard

internal class InputTextWatcher(private val editText: EditText,private val code: VerifyCode,private val index : Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Empty text, such as setText("") from Delete handling or clear(), does nothing here, so
        // clearing a box never moves focus.
        if (s?.length?:0 > 0){
            editText.isCursorVisible = false
            // The filled box is locked before the next one is unlocked, so at most one box stays
            // focusable.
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
                // Digits are joined in box order, so "1","2","3","4" gives "1234". With no
                // listener set, the keyboard still hides and nothing is submitted.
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
