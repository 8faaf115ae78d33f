/*
 * Checks a typed phone number, reporting failure or success through caller-supplied callbacks.
 */
package com.zx.station.page.login

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.BaseViewModel
import util.extended.isMobileSimple

class LoginPhoneViewModel : BaseViewModel() {

    /**
     * 手机号码
     */
    private val phoneNumber: MutableLiveData<String> = MutableLiveData("")

    fun verifyPhone(
        phone: String?,
        verifyPhoneSuccess: () -> Unit,
        verifyPhoneFail: (String) -> Unit
    ) {
        if (phone == null) {
            verifyPhoneFail("未注册手机，验证后即完成注册")
        } else {
            // Spaces are stripped first, so "138 0013 8000" passes the 11-character length check.
            val phone1 = phone.replace(" ", "")
            if (phone1.length != 11 || !phone1.isMobileSimple()) {
                verifyPhoneFail("请输入正确的手机号码")
            } else {
                verifyPhoneSuccess()
                // Stores the original input, spaces included, after the success callback has run.
                phoneNumber.value = phone
            }
        }
    }
}
