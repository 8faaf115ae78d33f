/*
 * A phone-number keypad drawn as a three-column grid of twelve keys: digits, a blank "*" key and a
 * "#" delete key. Digit taps append to tvPhone and reformat it with phoneFormat. Once the
 * formatted text is 13 characters long and passes isMobileSimple, a KeyboardPhone or KeyboardSms
 * value is posted to the phone LiveData, chosen by scanType. A delete tap removes one character
 * and posts an empty value of the matching type. The owner sets phone and scanType; while phone is
 * null, taps only change the display.
 */
package com.zx.station.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ruffian.library.widget.RLinearLayout
import com.zx.station.R
import com.zx.station.base.adapter.bindAdapter
import com.zx.station.base.adapter.decoration.GridSpaceItemDecoration
import com.zx.station.databinding.KeyboardItemBinding
import com.zx.station.databinding.KeyboardViewBinding
import com.zx.station.entity.KeyboardPhone
import com.zx.station.entity.KeyboardSms
import com.zx.station.entity.PhoneInputType
import com.zx.station.entity.ScanType
import com.zx.station.util.PhoneNumberTextWatcher
import util.extended.dp
import util.extended.gone
import util.extended.grid
import util.extended.inVisible
import util.extended.isMobileSimple
import util.extended.phoneFormat
import util.extended.visible

class KeyBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RLinearLayout(context, attrs) {

    var phone: MutableLiveData<PhoneInputType>? = null

    /**
     * Only PHONE and SMS post anything; any other ScanType value leaves phone untouched.
     */
    var scanType: ScanType = ScanType.PHONE

    /**
     * View.inflate with this as the root attaches the layout and returns this view, which bind
     * then searches for the child views.
     */
    private val viewBinding: KeyboardViewBinding =
        KeyboardViewBinding.bind(View.inflate(context, R.layout.keyboard_view, this))
    /**
     * Twelve keys in three columns give four rows: 1 to 9, then "*", "0" and "#".
     */
    private val data = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#")

    init {
        // The span count here must match the 3 given to the spacing decoration, or the gaps land
        // in the wrong places.
        viewBinding.recList.grid(3)
        viewBinding.recList.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                1.dp.toInt(),
                1.dp.toInt()
            )
        )
        viewBinding.also { v ->
            v.recList.bindAdapter(data, KeyboardItemInflater.instance, KeyItemBinder())
            v.tvPhone.addTextChangedListener(object :
                PhoneNumberTextWatcher(v.tvPhone, PhoneNumberTextWatcher.onTextChangeListener { s ->
                    onPhoneTextChanged(s)
                }) {})
        }
    }

    private fun onPhoneTextChanged(s: String) {

    }

    /**
     * A stateless factory shared through instance. It does not attach each item to its parent,
     * because the RecyclerView adds item views itself.
     */
    private class KeyboardItemInflater :
        Function2<LayoutInflater, ViewGroup, KeyboardItemBinding> {

        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): KeyboardItemBinding {
            return KeyboardItemBinding.inflate(inflater, parent, false)
        }

        companion object {

            val instance = KeyboardItemInflater()
        }
    }

    /**
     * Declared inner so that click handling can reach the enclosing keyboard's binding and its
     * phone and scanType.
     */
    private inner class KeyItemBinder : Function3<KeyboardItemBinding, String, Int, Unit> {

        override fun invoke(viewBinding: KeyboardItemBinding, item: String, position: Int) {
            bindItem(viewBinding, item, position)
        }

        private fun bindItem(viewBinding: KeyboardItemBinding, item: String, position: Int) {
            // Item views are recycled, so each branch sets the visibility of both dinNum and
            // ivDelete rather than relying on a previous key's state.
            when (item) {
                "*" -> {
                    viewBinding.dinNum.text = ""
                    viewBinding.ivDelete.gone()
                    viewBinding.dinNum.gone()
                }
                "#" -> {
                    viewBinding.ivDelete.visible()
                    viewBinding.dinNum.gone()
                }
                else -> {
                    viewBinding.dinNum.text = item
                    viewBinding.ivDelete.gone()
                    viewBinding.dinNum.visible()
                }
            }
            // The listener is replaced on every bind, so it always carries the item currently
            // shown.
            viewBinding.keyboardItem.setOnClickListener { clicked ->
                onItemClick(
                    item,
                    this@KeyBoardView,
                    clicked
                )
            }
        }

        private fun onItemClick(item: String, keyboard: KeyBoardView, clicked: View) {
            when (item) {
                "*" -> {
                }
                "#" -> {
                    // Removes exactly one trailing character of whatever kind, without
                    // reformatting. When no text remains, or none was there, the number is hidden
                    // and the tip is shown.
                    keyboard.viewBinding.tvPhone.let {
                        if (it.text.isNotEmpty()) {
                            keyboard.viewBinding.tvPhone.text =
                                    keyboard.viewBinding.tvPhone.text.subSequence(
                                        0,
                                        keyboard.viewBinding.tvPhone.text.length - 1
                                    )
                                        .toString()
                            if (keyboard.viewBinding.tvPhone.text.isEmpty()) {
                                keyboard.viewBinding.tvPhone.inVisible()
                                keyboard.viewBinding.tvPhoneTip.visible()
                            }
                        } else {
                            keyboard.viewBinding.tvPhone.inVisible()
                            keyboard.viewBinding.tvPhoneTip.visible()
                        }
                        // Runs on every delete tap, even when digits remain, so observers drop a
                        // number that was posted earlier.
                        if (keyboard.scanType == ScanType.PHONE)
                            keyboard.phone?.value = KeyboardPhone("")
                        else if (keyboard.scanType == ScanType.SMS)
                            keyboard.phone?.value = KeyboardSms("")
                    }
                }
                else -> {
                    keyboard.viewBinding.tvPhone.visible()
                    keyboard.viewBinding.tvPhoneTip.gone()
                    // Appends the key to the already formatted text and then formats the whole
                    // string again.
                    val phone = keyboard.viewBinding.tvPhone.text.toString() + item
                    val phoneFormat = phone.phoneFormat()
                    keyboard.viewBinding.tvPhone.text = phoneFormat
                    // Validation runs only when the formatted length is exactly 13. Spaces are
                    // stripped before isMobileSimple checks the number.
                    if (phoneFormat.length == 13) {
                        if (phoneFormat.replace(" ", "").isMobileSimple()) {
                            if (keyboard.scanType == ScanType.PHONE) {
                                keyboard.phone?.value =
                                    KeyboardPhone(phoneFormat)
                            } else if (keyboard.scanType == ScanType.SMS) {
                                // In SMS mode the display is cleared and the tip restored after
                                // posting, ready for the next number. PHONE mode keeps the number
                                // shown.
                                keyboard.phone?.value = KeyboardSms(phoneFormat)
                                keyboard.viewBinding.tvPhone.text = ""
                                keyboard.viewBinding.tvPhone.inVisible()
                                keyboard.viewBinding.tvPhoneTip.visible()
                            }
                        }
                    }
                }
            }
        }
    }


}
