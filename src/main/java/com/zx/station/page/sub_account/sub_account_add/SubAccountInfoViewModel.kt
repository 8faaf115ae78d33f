/*
 * Holds the add/edit form for one sub account: the entered SubAccount sits in subAccountInfo, and
 * each of the three fields has its own validation state. check() reads that SubAccount, writes OK
 * or Error into each state and returns the combined result. createSubAccount and updateSubAccount
 * never call check() and send whatever is in subAccountInfo. Both do nothing while it is null.
 */
package com.zx.station.page.sub_account.sub_account_add

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.SubAccount
import com.zx.station.bean.SubAccountState
import com.zx.station.bean.SubAccountStateDefault
import com.zx.station.bean.SubAccountStateError
import com.zx.station.bean.SubAccountStateOK
import util.toast

class SubAccountInfoViewModel : YzViewModel() {

    val subAccountInfo = MutableLiveData<SubAccount>()
    val subAccountName = MutableLiveData<SubAccountState>(SubAccountStateDefault)
    val subAccountPassword = MutableLiveData<SubAccountState>(SubAccountStateDefault)
    val subAccountConfirmPassword = MutableLiveData<SubAccountState>(SubAccountStateDefault)
    /**
     * Set to OK only after a successful create or update; a failure leaves it as it was and shows
     * a toast instead.
     */
    val createSTate = MutableLiveData<SubAccountState>()


    fun check(): Boolean {
        val info = subAccountInfo.value

        // 子账号名称
        val subAccountNameState = if (info?.subAccountName?.isNotEmpty() == true) {
            SubAccountStateOK
        } else {
            SubAccountStateError
        }
        subAccountName.value = subAccountNameState

        // 子账号密码
        val subAccountPasswordState = if ((info?.password?.length ?: 0) >= 6) {
            SubAccountStateOK
        } else {
            SubAccountStateError
        }
        subAccountPassword.value = subAccountPasswordState

        // 子账号确认密码
        val subAccountConfirmPasswordState = if ((info?.password?.length ?: 0) >= 6 && info?.password == info?.confirmPassword) {
            SubAccountStateOK
        } else {
            SubAccountStateError
        }
        subAccountConfirmPassword.value = subAccountConfirmPasswordState

        // This reads back values set just above; that works because LiveData.setValue updates at
        // once, which also means check() must run on the main thread.
        return subAccountName.value == SubAccountStateOK &&
                subAccountPassword.value == SubAccountStateOK &&
                subAccountConfirmPassword.value == SubAccountStateOK

    }

    fun createSubAccount() {
        subAccountInfo.value?.run {
            http(
                getApiStores().subCreate(subAccountNo?:"101",subAccountName?:"",password?:"",confirmPassword?:"")
            ){
                setOnSuccessFun {
                    toast("创建成功")
                    createSTate.value = SubAccountStateOK
                }
                setOnFailFun {
                    it.toast()
                }
            }
        }
    }

    fun updateSubAccount(){
        subAccountInfo.value?.run {
            http(
                getApiStores().subUpdate(id?:0,subAccountName?:"",password?:"",confirmPassword?:"")
            ){
                setOnSuccessFun {
                    toast("更新成功")
                    // Update reports success through the same state as create.
                    createSTate.value = SubAccountStateOK
                }
                setOnFailFun {
                    it.toast()
                }
            }
        }
    }

}
