/*
 * Sends the login form's phone, sub account and password to subLogin. Success sets loginState to
 * LoginStateSuccess. A failure only shows a toast.
 */
package com.zx.station.page.sub_login

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.LoginState
import com.zx.station.bean.LoginStateSuccess

class SubLoginViewModel : YzViewModel() {
    val phone = MutableLiveData<String>("")
    val subAccount = MutableLiveData<String>("")
    val password = MutableLiveData<String>("")

    val loginState = MutableLiveData<LoginState>()

    fun login(){
        http(
            getApiStores().subLogin(
                phone.value?.replace(" ","")?:"",
                subAccount.value?:"",
                password.value?:"",
            )
        ) {
            setOnSuccessFun {
                loginState.value = LoginStateSuccess
            }
            setOnFailFun {
                it.toast()
            }
        }
    }
}
