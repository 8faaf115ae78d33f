/*
 * Keeps the phone and the entered code for the SMS login screen and performs the send-code and
 * login requests, publishing the logged-in user through loginState.
 */
package com.zx.station.page.code

import androidx.lifecycle.MutableLiveData

import com.zx.station.api.ApiStores
import com.zx.station.base.YzViewModel
import com.zx.station.bean.LoginState
import com.zx.station.bean.LoginSuccess

import util.toast

class CodeViewModel : YzViewModel() {

    var phone: String = ""

    var code = ""

    fun verifyCode(
        code: String?,
        verifyCodeSuccess: () -> Unit,
        verifyCodeFail: (tip: String) -> Unit
    ) {

        code?.let {
            // Accepts 4 to 7 characters inclusive: "1234" passes, while "123" and "12345678" fail.
            // The stored code changes only on success.
            if (it.length in 4..7) {
                verifyCodeSuccess()
                this.code = it
            } else {
                verifyCodeFail("请输入正确的验证码")
            }

        } ?: verifyCodeFail("请输入正确的验证码")

    }

    val loginState = MutableLiveData<LoginState>()

    fun senSmsCode(sendSmsSuccess: () -> Unit, sendSmsFail: (msg: String) -> Unit) {
        http((apiStores as ApiStores).sendSms(phone)) {
            setOnSuccessFun { sendSmsSuccess() }
            // A failure without an errorMsg calls nothing, so neither the countdown nor a toast
            // follows.
            setOnFailFun { data -> data.errorMsg?.let { sendSmsFail(it) } }
        }
    }

    fun login() {
        http((apiStores as ApiStores).login(phone, code)) {
            // A success with a null result leaves loginState untouched, so no navigation happens.
            setOnSuccessFun { data ->
                data.result?.let { user ->
                    loginState.value = LoginSuccess(user)
                }
            }
            setOnFailFun { data -> data.errorMsg?.let { toast(it) } }
        }
    }


}
