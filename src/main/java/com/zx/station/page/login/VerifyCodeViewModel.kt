/*
 * Sends an SMS verification code and logs in with phone and code, publishing each outcome through
 * two LiveData fields. Each call launches a coroutine in viewModelScope, passes the API call
 * through request, turns HTTP errors into a failure status via catchHttp, and handles results in
 * collect. A successful login also stores the user as JSON.
 */
package com.zx.station.page.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.catchHttp
import com.zx.station.base.BaseViewModel
import com.zx.station.base.firstLogin
import com.zx.station.entity.Fail
import com.zx.station.entity.LoginFail
import com.zx.station.entity.LoginStatus
import com.zx.station.entity.LoginSuccess
import com.zx.station.entity.OperationStatus
import com.zx.station.entity.Success
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import user.UserUtil
import util.extended.toJson

class VerifyCodeViewModel : BaseViewModel() {

    val sendCodeStatus = MutableLiveData<OperationStatus>()

    val loginStatus = MutableLiveData<LoginStatus>()

    fun login(phone: String, code: String) {
        viewModelScope.launch {
            // Spaces are stripped from the phone, so "138 0000 0000" is sent as "13800000000".
            request(apiStores.login(phone.replace(" ", ""), code)).catchHttp {
                loginStatus.value = LoginFail(it.code, it.error)
            }.collect {
                // firstLogin is set before the null check, so a null result resets it to false.
                firstLogin = it.results?.first_login ?: false
                val user = it.results
                if (user == null) {
                    loginStatus.value = LoginFail(-1, "user 为空")
                } else {
                    UserUtil.get().saveUserData(user.toJson())
                    loginStatus.value = LoginSuccess(user)
                }
            }
        }
    }


    fun sendSmsCode(phone: String) {
        viewModelScope.launch {
            request(apiStores.sendSms(phone.replace(" ", ""))).catchHttp {
                sendCodeStatus.value = Fail(it.code, it.error)
            }.collect {
                // Success carries no payload, so any emitted response counts as a sent code.
                sendCodeStatus.value = Success
            }
        }
    }
}
