/*
 * Holds the main screen's state as LiveData and fills it from network calls and values stored in
 * MMKV. An Entrance leads either to dialing or to an SMS compose screen. loadScanMember first
 * shows a cached member record, then replaces it with the server result and caches that result
 * again. All requests run in viewModelScope, so they stop when the view model is cleared.
 */
package com.zx.station.page.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.catchHttp
import base.next
import com.zx.station.base.BaseViewModel
import com.zx.station.entity.Entrance
import com.zx.station.entity.PhoneEntrance
import com.zx.station.entity.PhoneInputType
import com.zx.station.entity.ScanCountEntity
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.entity.SmsEntrance
import com.zx.station.entity.UpdateDao
import com.zx.station.page.phone.call
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import util.GsonUtil
import util.MMKVUtil
import util.extended.getApplication
import util.extended.toJson
import util.toast

class MainViewModel : BaseViewModel() {
    //外呼
    var phone = MutableLiveData<PhoneInputType>()

    //会员扫描等信息
    val scanMember = MutableLiveData<ScanMemberEntity?>()

    val experienceShow = MutableLiveData<Boolean?>()

    //版本更新
    val updateLiveData = MutableLiveData<UpdateDao?>()


    /**
     * Starts from the stored "aduitSwitch" flag, which is false when unset.
     */
    val preventDisablingShow =
        MutableLiveData(MMKVUtil.instance().getBoolean("aduitSwitch", false))

    val clickTab = MutableLiveData<Int>()

    /**
     * 拨打电话
     */
    private fun callPhone(phone: String) {
        phone.call()
    }

    /**
     * 发送短信
     */
    private fun sendSms(phone: List<String>) {
        // Numbers are joined with ";" so one compose screen addresses them all, e.g. ["1","2"]
        // gives "smsto:1;2".
        val uri = "smsto:" + phone.joinToString(";")
        val sendIntent = Intent(
            Intent.ACTION_SENDTO, Uri.parse(uri)
        )
        sendIntent.putExtra("sms_body", "")
        // The activity is started from the application context, not from an Activity, so it needs
        // a new task.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getApplication().startActivity(sendIntent)

    }

    fun finishRegisterTask() {
        // The flag is set only inside the next block, so until that block runs, every call sends
        // the request again.
        if (!MMKVUtil.instance()
                .getBoolean("SCAN_ALL_COUNT_UPLOAD", false)
        ) {
            viewModelScope.launch {
                request(apiStores.finishRegisterTask()).next {
                    MMKVUtil.instance().setBoolean("SCAN_ALL_COUNT_UPLOAD", true)
                }
            }
        }
    }

    /**
     * Any other Entrance type is ignored.
     */
    fun next(entrance: Entrance) {
        if (entrance is PhoneEntrance) {
            callPhone(entrance.phone)
        } else if (entrance is SmsEntrance) {
            sendSms(entrance.phones)
        }
    }

    fun update() {
        viewModelScope.launch {

            // Errors are swallowed by the empty catchHttp block, and a null results leaves
            // updateLiveData unchanged.
            request(apiStores.versionUpgrade()).catchHttp {}
                .collect {
                it.results?.let { updateVersion ->
                    updateLiveData.value = updateVersion
                }
            }
        }
    }

    fun uploadScanCount(scanCountEntity: ScanCountEntity) {
        viewModelScope.launch {
            request(
                (apiStores.scanReport(
                    scanCountEntity.count,
                    scanCountEntity.date
                ))
            )
                .onCompletion {
                    // onCompletion runs whether the report succeeds or fails, so the stored count
                    // is cleared either way.
                    MMKVUtil.instance().setString("USE_COUNT", "")
                }.next {}
        }
    }

    fun loadScanMember() {
        val scanMemberEntity = MMKVUtil.instance().getString("scanMemberEntity", "")
        if (scanMemberEntity.isNotEmpty()) {
            val scan =
                GsonUtil.GsonToBean(scanMemberEntity, ScanMemberEntity::class.java)
            scan?.let {
                // Marks the record as cached so observers can tell it from the fresh server
                // result.
                it.cache = true
                scanMember.value = it
            }
        }
        viewModelScope.launch {
            request(apiStores.scanMember(false)).catchHttp {
                toast(it.error)
            }.collect {
                //缓存数据
                it.results?.let {
                    MMKVUtil.instance().setString("scanMemberEntity", it.toJson())
                }
                it.results?.let {
                    it.cache = false
                }
                // Posts even a null results, which replaces any cached member shown earlier.
                scanMember.value = it.results
            }
        }
    }

}
