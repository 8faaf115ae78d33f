/*
 * Builds a row of four single-digit numeric EditText boxes for a verification code and moves focus
 * through them one box at a time. At most one box is focusable at once. InputTextWatcher advances
 * focus and currentEdiText as each box fills and calls onComplete after the last box, while the
 * Delete key listener walks focus back. A post after construction schedules FocusFirstBoxAction to
 * focus box 0 and open the keyboard, and clear() returns the view to that state.
 */
package com.zx.station.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.zx.station.R
import com.zx.station.rx.delay
import util.extended.getDp
import util.extended.openKeyBoard

class VerifyCode : LinearLayout{

    /**
     * Boxes in left-to-right order. InputTextWatcher indexes into this list and joins it in this
     * order, so its size of 4 sets the code length.
     */
    internal val arrayView = ArrayList<EditText>()
    /**
     * The box the Delete listener treats as current. FocusFirstBoxAction, clear(),
     * InputTextWatcher and the listener itself assign it, and being lateinit it has no value
     * before the first of these runs.
     */
    internal lateinit var currentEdiText : EditText
    /**
     * Set through setListener. InputTextWatcher calls it once, when the last box fills.
     */
    internal var onComplete : ((String)->Unit)? = null


    constructor(context: Context?) : super(context){
        // One shared LengthFilter(1) array caps every box at a single character, so each keystroke
        // fills one box.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        for (i in 1 .. 4){
            val editText = EditText(this.context).apply {
                    // Boxes start locked so a tap cannot jump between them; FocusFirstBoxAction
                    // later unlocks box 0.
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    textSize = 18f
                    setTextColor(Color.parseColor("#333333"))
                    this.filters = filters
                    // TYPE_CLASS_NUMBER asks for a numeric keyboard, because the LengthFilter
                    // limits only length, not which characters are allowed.
                    inputType = InputType.TYPE_CLASS_NUMBER
                }

            // Each box is getDp(48) wide and fills the row's height. The getDp(20) start margin
            // also indents the first box.
            val params = LayoutParams(getDp(48).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            editText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            editText.background = AppCompatResources.getDrawable(this.context, R.drawable.verify_bg)
            params.marginStart = getDp(20).toInt()

            editText.layoutParams = params
            this.addView(editText)
            arrayView.add(editText)
        }


        // Each watcher gets its box's index, which it uses to find the next box and to spot the
        // last one, index 3.
        arrayView.forEachIndexed { index, editText ->
            editText.addTextChangedListener(InputTextWatcher(editText,this,index))
            editText.setOnKeyListener { v, keyCode, event ->
                // Only Delete is handled here; every other key goes on to the box as usual.
                if (keyCode != KeyEvent.KEYCODE_DEL) return@setOnKeyListener false
                // an empty current box hands focus back to the previous one
                if (editText == currentEdiText){
                    // Trace: boxes hold "1","2","" with focus on index 2. Delete locks index 2,
                    // then unlocks and clears index 1, giving "1","","" with focus on index 1.
                    if (editText.text.isEmpty()){
                        editText.isCursorVisible = false
                        editText.isFocusable = false
                        editText.isFocusableInTouchMode = false
                        if (index - 1 >= 0){
                            arrayView[index - 1].also {
                                it.isFocusable = true
                                it.isCursorVisible = true
                                it.isFocusableInTouchMode = true
                                // Clearing the previous box makes Delete on an empty box also
                                // erase the digit before it. The watcher ignores this empty text, so
                                // focus does not jump forward again.
                                it.setText("")
                                it.requestFocus()
                            }
                        }
                    }
                }
                currentEdiText = editText
                // Returning true consumes Delete here, so EditText's own handling of it never runs.
                true
            }
        }

        // post runs the focusing later on the UI thread, after this constructor has returned.
        post {
            focusFirst(this)
        }

    }

    /**
     * Called only from the constructors' post blocks. It passes 1, this view and
     * FocusFirstBoxAction as doOnComplete to the delay helper.
     */
    private fun focusFirst(code: VerifyCode){
        delay(1,code,doOnComplete = FocusFirstBoxAction(code))
    }

    /**
     * When invoked, focuses box 0. The box must be made focusable before requestFocus can take
     * effect, and it becomes currentEdiText so the Delete listener treats it as current.
     */
    private class FocusFirstBoxAction(private val code: VerifyCode) : () -> Unit {
        override fun invoke() {
            code.arrayView[0].also {
                it.isFocusable = true
                it.isCursorVisible = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
                code.currentEdiText = it
                it.openKeyBoard()
            }
        }
    }

    /**
     * Empties every box (their watchers ignore empty text) and locks them all, then unlocks box 0,
     * makes it current and reopens the keyboard. onComplete stays set, so the next four digits
     * submit again.
     */
    fun clear(){
        arrayView.forEach {
            it.setText("")
            it.isCursorVisible = false
            it.isFocusable = false
            it.isFocusableInTouchMode = false
        }
        currentEdiText = arrayView[0].apply {
            isFocusable = true
            isCursorVisible = true
            isFocusableInTouchMode = true
            requestFocus()
            openKeyBoard()
        }
    }

    /**
     * Replaces any earlier listener; only the latest one is called when the last box fills.
     */
    fun setListener(onComplete : ((String)->Unit)){
        this.onComplete = onComplete
    }

    /**
     * Same setup as the one-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // attrs go only to LinearLayout. Box size, text colour and background stay fixed in code.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        for (i in 1 .. 4){
            val editText = EditText(this.context).apply {
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    textSize = 18f
                    setTextColor(Color.parseColor("#333333"))
                    this.filters = filters
                    inputType = InputType.TYPE_CLASS_NUMBER
                }

            val params = LayoutParams(getDp(48).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            editText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            editText.background = AppCompatResources.getDrawable(this.context, R.drawable.verify_bg)
            params.marginStart = getDp(20).toInt()

            editText.layoutParams = params
            this.addView(editText)
            arrayView.add(editText)
        }


        arrayView.forEachIndexed { index, editText ->
            editText.addTextChangedListener(InputTextWatcher(editText,this,index))
            editText.setOnKeyListener { v, keyCode, event ->
                // Only Delete is handled here; every other key goes on to the box as usual.
                if (keyCode != KeyEvent.KEYCODE_DEL) return@setOnKeyListener false

                // an empty current box hands focus back to the previous one
                if (editText == currentEdiText){
                    if (editText.text.isEmpty()){
                        editText.isCursorVisible = false
                        editText.isFocusable = false
                        editText.isFocusableInTouchMode = false
                        if (index - 1 >= 0){
                            arrayView[index - 1].also {
                                it.isFocusable = true
                                it.isCursorVisible = true
                                it.isFocusableInTouchMode = true
                                it.setText("")
                                it.requestFocus()
                            }
                        }
                    }
                }
                currentEdiText = editText
                true
            }
        }

        post {
            focusFirst(this)
        }
    }

    /**
     * Same setup again.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // defStyleAttr is likewise passed only to LinearLayout and does not style the boxes.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        for (i in 1 .. 4){
            val editText = EditText(this.context).apply {
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    textSize = 18f
                    setTextColor(Color.parseColor("#333333"))
                    this.filters = filters
                    inputType = InputType.TYPE_CLASS_NUMBER
                }

            val params = LayoutParams(getDp(48).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            editText.textAlignment = View.TEXT_ALIGNMENT_CENTER
            editText.background = AppCompatResources.getDrawable(this.context, R.drawable.verify_bg)
            params.marginStart = getDp(20).toInt()

            editText.layoutParams = params
            this.addView(editText)
            arrayView.add(editText)
        }


        arrayView.forEachIndexed { index, editText ->
            editText.addTextChangedListener(InputTextWatcher(editText,this,index))
            editText.setOnKeyListener { _, keyCode, _ ->
                // Only Delete is handled here; every other key goes on to the box as usual.
                if (keyCode != KeyEvent.KEYCODE_DEL) return@setOnKeyListener false
                // an empty current box hands focus back to the previous one
                if (editText == currentEdiText){
                    if (editText.text.isEmpty()){
                        editText.isCursorVisible = false
                        editText.isFocusable = false
                        editText.isFocusableInTouchMode = false
                        if (index - 1 >= 0){
                            arrayView[index - 1].also {
                                it.isFocusable = true
                                it.isCursorVisible = true
                                it.isFocusableInTouchMode = true
                                // Clearing before requestFocus means the previous box is already
                                // empty when it gains focus, ready for its new digit.
                                it.setText("")
                                it.requestFocus()
                            }
                        }
                    }
                }
                currentEdiText = editText
                true
            }
        }

        // The posted focus runs once per construction. A later clear() repeats the unlock and
        // focus of box 0 directly, without the delay helper.
        post {
            focusFirst(this)
        }
    }

}
