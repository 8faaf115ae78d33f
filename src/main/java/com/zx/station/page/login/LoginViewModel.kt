/*
 * Validates typed phone numbers and settles the send-code result, reporting only through
 * caller-supplied callbacks; an accepted number is kept in phoneNumber for the activity.
 */
package com.zx.station.page.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zx.station.base.Constants
import util.extended.Otherwise
import util.extended.WithData

class LoginViewModel : ViewModel() {
    val phoneNumber = MutableLiveData<String>("")
    /**
     * The success callback already runs while WithData is built, so the when only routes the
     * disabled case to sendSmsFail.
     */
    fun senSmsCode(buttonEnable: Boolean, sendSmsSuccess: () -> Unit, sendSmsFail: (String) -> Unit) {
       val ext = if (buttonEnable) {
            WithData(sendSmsSuccess())
        } else {
            Otherwise
        }
       when (ext) {
           is Otherwise -> sendSmsFail("请输入正确的手机号码")
           is WithData<*> -> ext.data
       }
    }

    fun verifyPhone(phone: String?, verifyPhoneSuccess: () -> Unit, verifyPhoneFail: (String) -> Unit) {
        phone?.let {
            // Length is counted without spaces, but the prefix check reads the first three
            // characters as typed.
            if (it.replace(" ", "").length == 11) {
                if (Constants.PHONE.arrPhone.contains(it.substring(0, 3))) {
                    verifyPhoneSuccess()
                    phoneNumber.value = it
                } else {
                    verifyPhoneFail("请输入正确的手机号码")
                }
            } else {
                verifyPhoneFail("请输入正确的手机号码")
            }
        } ?: verifyPhoneFail("未注册手机，验证后即完成注册")
    }
}
