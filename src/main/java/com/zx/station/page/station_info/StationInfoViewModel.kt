/*
 * Holds the station form as LiveData and validates it, publishing an OK or error state per field
 * for the UI to observe. check sets all four field states and returns true only when name, contact
 * name and phone pass. The save and update methods send whatever StationInfo is current through
 * http without calling check themselves, then run the caller's callback on success or toast the
 * failure. logout sends its request the same way.
 */
package com.zx.station.page.station_info

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.StationInfo
import com.zx.station.bean.StationInfoState
import com.zx.station.bean.StationInfoStateDefault
import com.zx.station.bean.StationInfoStateError
import com.zx.station.bean.StationInfoStateOK
import user.UserUtil
import util.extended.toJson

class StationInfoViewModel :  YzViewModel() {

    val stationInfo = MutableLiveData(StationInfo())

    val stationNameCheck = MutableLiveData<StationInfoState>(StationInfoStateDefault)
    val stationContactNameCheck = MutableLiveData<StationInfoState>(StationInfoStateDefault)
    val stationContactPhone = MutableLiveData<StationInfoState>(StationInfoStateDefault)
    val stationDetail = MutableLiveData<StationInfoState>(StationInfoStateDefault)

    // The detail field is validated and shown, but does not block the overall result
    fun check(): Boolean{
        // Elvis binds tighter than >=, so a null name counts as length 0 and fails; a
        // four-character name such as "Main" passes.
        stationNameCheck.value = if (stationInfo.value?.stationName?.length ?:0 >= 4){
            StationInfoStateOK
        }else{
            StationInfoStateError
        }
        stationContactNameCheck.value = if (stationInfo.value?.stationContactName?.length ?:0 >= 2){
            StationInfoStateOK
        }else{
            StationInfoStateError
        }
        // Spaces are removed before counting, so "123 4567 8901" passes with 11 characters; a null
        // phone fails because the comparison is false.
        stationContactPhone.value = if (stationInfo.value?.stationContactPhone?.replace(" ", "")?.length == 11){
            StationInfoStateOK
        }else{
            StationInfoStateError
        }
        stationDetail.value = if (stationInfo.value?.stationDetail?.length?:0 > 0){
            StationInfoStateOK
        }else{
            StationInfoStateError
        }

        // Uses the values just assigned above, and setting LiveData.value needs the main thread.
        return stationNameCheck.value == StationInfoStateOK
                && stationContactNameCheck.value == StationInfoStateOK
                && stationContactPhone.value == StationInfoStateOK
    }

    fun saveStationInfo(saveSuccess: () -> Unit){
        // When stationInfo holds null, no request is sent and saveSuccess never runs.
        stationInfo.value?.let { http(apiStores.saveStationInfo(it)) {
            setOnSuccessFun {
                // The stored user is marked as no longer needing auth and persisted before the
                // caller is notified.
                val user = UserUtil.get().getUser().copy(needAuth = false)
                UserUtil.get().saveUserData(user.toJson())
                saveSuccess.invoke()
            }
            setOnFailFun {
                it.toast()
            } }
        }
    }

    fun updateStationInfo(saveSuccess: () -> Unit){
        stationInfo.value?.let { http(apiStores.updateStationInfo(it)) {
            setOnSuccessFun { saveSuccess.invoke() }
            setOnFailFun { it.toast() }
        } }
    }

    fun logout(logoutSuccess: () -> Unit){
        http(apiStores.loginOut()) {
            setOnSuccessFun { logoutSuccess.invoke() }
            setOnFailFun { it.toast() }
        }
    }

}
