/*
 * Strips non-digits from the text, adds spaces after the third and seventh digits, writes the
 * result back only when it differs, then reports it.
 */
package com.zx.station.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

/**
 * Keeps the text of [view] as a phone number in groups of 3-4-4 digits ("138 0000 0000") and hands
 * the formatted text to [listener] after each change.
 */
open class PhoneNumberTextWatcher(private val view: TextView, private val listener: onTextChangeListener) :
    TextWatcher {

    fun interface onTextChangeListener {
        fun change(phone: String)
    }

    /**
     * Setting the text below fires afterTextChanged again; this flag makes that nested call return
     * at once.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting) return
        val digits = s?.toString().orEmpty().filter { it.isDigit() }
        val phone = buildString {
            // Example: "13800000000" becomes "138 0000 0000"; digits past the eleventh are kept,
            // not cut.
            digits.forEachIndexed { i, c ->
                if (i == 3 || i == 7) append(' ')
                append(c)
            }
        }
        // Writing only when the text differs ends the cycle and leaves the cursor where the user
        // put it.
        if (phone != view.text.toString()) {
            formatting = true
            view.text = phone
            (view as? EditText)?.setSelection(phone.length)
            formatting = false
        }
        // Called on every change, also when the text was already formatted.
        listener.change(phone)
    }
}
