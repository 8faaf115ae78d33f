/*
 * Shows a form for adding, viewing or editing a station's name, contact, phone, region and
 * detailed address, with the mode taken from the "type" intent extra. Any "station" extra seeds
 * the view model's stationInfo LiveData, and the Compose UI observes it, along with the view
 * model's per-field check LiveData that turns on error highlighting. Typed text is written
 * straight into the current StationInfo object. Region and detail come back from the map selection
 * page through mapSelectPage. The bottom button logs out, updates or saves, depending on the mode.
 */
package com.zx.station.page.station_info

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ktx.immersionBar
import com.zx.station.R
import com.zx.station.bean.CityInfo
import com.zx.station.bean.MyStationEntity
import com.zx.station.bean.StationInfo
import com.zx.station.bean.StationInfoStateDefault
import com.zx.station.bean.StationInfoStateError
import com.zx.station.page.main.MainActivity
import com.zx.station.page.map.MapSelectActivity
import com.zx.station.ui.theme.MyApplicationTheme
import com.zx.station.ui.view.AppBarContainer
import com.zx.station.ui.view.BaseButton
import com.zx.station.ui.view.StationInfoTextFiled
import user.UserUtil
import util.ActivityManager
import util.extended.showDialog
import util.rxpermissions.requestRxPermission
import util.toast
import widget.TipTwoDialog

/**
 * 填写驿站信息页
 */
class StationInfoActivity : FragmentActivity() {
    /**
     * Provides the stationInfo LiveData and one check LiveData per validated field, and runs
     * check, save, update and logout requests; viewModels() ties it to this activity's lifetime.
     */
    private val stationInfoViewModel: StationInfoViewModel by viewModels()
    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires; launchMapSelect is the only caller of launch.
     */
    private val mapSelectPage = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result without data, such as the user backing out of the map page, leaves the form
        // unchanged.
        it?.data?.apply {
            // Inside this apply the address names resolve to the returned CityInfo, the innermost
            // receiver, not to the current StationInfo.
            getParcelableExtra<CityInfo>("cityInfo")?.apply {
                // copy keeps name, contact and phone from the current object and replaces only the
                // five address fields; assigning a new value notifies observers so the region and
                // detail fields recompose. If stationInfo.value is null the copy is null and
                // nothing is set.
                stationInfoViewModel.stationInfo.value =
                    stationInfoViewModel.stationInfo.value?.copy(
                        stationArea = stationArea,
                        stationProvince = stationProvince,
                        stationCity = stationCity,
                        stationCounty = stationCounty,
                        stationDetail = stationDetail
                    )
            }
        }
    }

    /**
     * Opt-in markers for the experimental Compose APIs used by the UI below.
     */
    @ExperimentalFoundationApi
    @ExperimentalAnimationApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons on a white bar, content kept out from under the status bar, and
        // keyboard handling enabled so inputs stay usable while the soft keyboard is open.
        this
            .immersionBar {
                statusBarDarkFont(true)
                keyboardEnable(true)
                fitsSystemWindows(true)
                statusBarColor(R.color.white)
            }
        // Tags this screen "station" so that finishAllActivity("station") after an edit closes
        // every screen in the group, this one included.
        ActivityManager.get().addActivity("station", this)
        // Optional; when absent, stationInfo keeps whatever value the view model starts with.
        val station: MyStationEntity? = intent?.getParcelableExtra("station")
        station?.apply {
            // Arguments are positional, so their order must match the StationInfo constructor.
            // Null fields become "" and a null id becomes 0, so the form never gets nulls from the
            // entity.
            stationInfoViewModel.stationInfo.value = StationInfo(
                name ?: "",
                contactName ?: "",
                contactPhone ?: "",
                province ?: "",
                city ?: "",
                area ?: "",
                county ?: "",
                detail ?: "",
                id ?: 0
            )
        }
        // A missing extra means "add", and any unrecognised value also falls into the else
        // branches below, which behave like "add".
        val type = intent?.getStringExtra("type") ?: "add"

        setContent {
            // Read once per composition; the in-place edits made by the text callbacks do not post
            // a new value, so they do not recompose through this state.
            val stationInfo = stationInfoViewModel.stationInfo.observeAsState().value
            MyApplicationTheme {
                Scaffold(
                    backgroundColor = Color.White
                ) {
                    AppBarContainer(
                        title = when (type) {
                            "look" -> "查看驿站信息"
                            "edit" -> "编辑驿站信息"
                            else -> "填写驿站信息"
                        },
                        mActivity = this@StationInfoActivity,
                        btns = {
                            when {
                                // Comparing with true treats a null admin flag as false, so only
                                // confirmed admins in "look" mode see the edit action.
                                type == "look" && UserUtil.get().user.isAdmin() == true -> Box(
                                    modifier = Modifier.padding(end = 8.dp),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // Opens a new "edit" instance with the original entity from
                                    // this intent, not with the current view model state; that
                                    // instance joins the "station" group.
                                    TextButton(onClick = {
                                        startActivity(
                                            Intent(
                                                this@StationInfoActivity,
                                                StationInfoActivity::class.java
                                            ).apply {
                                                putExtra("station", station)
                                                putExtra("type", "edit")
                                            })
                                    }) {
                                        Edit()
                                    }
                                }
                                else -> {

                                }
                            }
                        },
                        content = {
                            val stationIsNull =
                                stationInfoViewModel.stationNameCheck.observeAsState(
                                    StationInfoStateDefault
                                )
                            Spacer(modifier = Modifier.height(53.dp))
                            StationInfoTextFiled(
                                title = "请输入4-15位店铺名称",
                                requestFocus = type == "add",
                                hint = "请输入4-15位店铺名称",
                                isDetection = stationIsNull.value == StationInfoStateError,
                                label = { Text(text = "店铺名称") },
                                labelWidth = 96.dp,
                                defValue = stationInfo?.stationName ?: "",
                                enable = type == "add",
                                onFocus = {}
                            ) {
                                // Mutates the current object without reassigning value, so
                                // observers are not notified, but check and save read the typed
                                // text from this same object. If stationInfo.value is null, the
                                // text is dropped.
                                stationInfoViewModel.stationInfo.value?.stationName = it
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            val stationContactNameIsNull =
                                stationInfoViewModel.stationContactNameCheck.observeAsState(
                                    StationInfoStateDefault
                                )
                            StationInfoTextFiled(
                                title = "请输入2-6位真实姓名",
                                hint = "请输入2-6位真实姓名",
                                isDetection = stationContactNameIsNull.value == StationInfoStateError,
                                label = { Text(text = "真实姓名") },
                                labelWidth = 96.dp,
                                defValue = stationInfo?.stationContactName ?: "",
                                enable = type != "look",
                                onFocus = {}
                            ) {
                                // Same in-place update as the name field; it can be edited in
                                // "add" and "edit" modes.
                                stationInfoViewModel.stationInfo.value?.stationContactName = it
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            val stationPhoneIsNull =
                                stationInfoViewModel.stationContactPhone.observeAsState(
                                    StationInfoStateDefault
                                )
                            StationInfoTextFiled(
                                title = "请输入手机号码",
                                hint = "请输入手机号码",
                                keyboardType = KeyboardType.Number,
                                isDetection = stationPhoneIsNull.value == StationInfoStateError,
                                label = { Text(text = "手机号码") },
                                labelWidth = 96.dp,
                                defValue = stationInfo?.stationContactPhone ?: "",
                                enable = type != "look",
                                onFocus = {}
                            ) {
                                // Same in-place update; the number keyboard only shapes input, and
                                // validity is left to check().
                                stationInfoViewModel.stationInfo.value?.stationContactPhone = it
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            val station = stationInfoViewModel.stationInfo.observeAsState()
                            Box(
                                modifier = Modifier.clickable(type != "look") {
                                    // Tapping the read-only region field asks for location
                                    // permission and then opens the map page, except in "look"
                                    // mode.
                                    launchMapSelect()
                                }, contentAlignment = Alignment.TopStart
                            ) {
                                // Disabled so it only displays; stationInfo and station come from
                                // the same LiveData, so the fallback reads the same value.
                                StationInfoTextFiled(
                                    title = "请选择省/市区地址",
                                    label = { Text(text = "所在地区") },
                                    labelWidth = 96.dp,
                                    enable = false,
                                    defValue = stationInfo?.desc ?: station.value?.desc ?: "",
                                    onFocus = {}
                                ) {}
                            }
                            Spacer(modifier = Modifier.height(4.dp))
                            Box(
                                modifier = Modifier.clickable(type != "look") {
                                    // The detail address also comes only from the map selection,
                                    // so this tap opens the same flow as the region field.
                                    launchMapSelect()
                                }
                            ) {
                                val stationDetailIsNull =
                                    stationInfoViewModel.stationDetail.observeAsState(
                                        StationInfoStateDefault
                                    )
                                // Highlighted when the view model's stationDetail check reports
                                // StationInfoStateError.
                                StationInfoTextFiled(
                                    title = "请输入驿站详细地址",
                                    hint = "请输入驿站详细地址",
                                    isDetection = stationDetailIsNull.value == StationInfoStateError,
                                    label = { Text(text = "详细地址") },
                                    labelWidth = 96.dp,
                                    enable = false,
                                    defValue = stationInfo?.stationDetail
                                        ?: station.value?.stationDetail ?: "",
                                    onFocus = {}
                                ) {
                                }
                            }
                            Spacer(modifier = Modifier.height(24.dp))
                            BaseButton(
                                when (type) {
                                    "look" -> "退出登录"
                                    "edit" -> "保存"
                                    else -> "完成"
                                }
                            ) {
                                // "look" offers logout, "edit" sends an update, and anything else
                                // saves a new station.
                                when (type) {
                                    "look" -> showDialog {
                                        // The logout request runs only after the user confirms;
                                        // cancelling just closes the dialog.
                                        TipTwoDialog(this) {
                                            it.title = "确认退出"
                                            it.content = "亲，您是否要退出本次登录"
                                            it.leftText = "取消"
                                            it.rightText = "退出"
                                            it.setOkFun {
                                                stationInfoViewModel.logout {
                                                    // Local user state is cleared in the callback that
                                                    // the view model's logout call invokes.
                                                    UserUtil.get().logout()
                                                }
                                            }
                                        }
                                    }
                                    "edit" -> {
                                        // Nothing is sent unless check() returns true; the
                                        // highlights above come from the check LiveData the view
                                        // model exposes.
                                        if (stationInfoViewModel.check()) {
                                            // On success, closes every screen tagged "station", so
                                            // the "look" screen that opened this editor closes
                                            // too.
                                            stationInfoViewModel.updateStationInfo { ActivityManager.get().finishAllActivity("station") }
                                        }
                                    }
                                    else -> {
                                        if (stationInfoViewModel.check()) {
                                            // In "add" mode a successful save moves to the main
                                            // page.
                                            stationInfoViewModel.saveStationInfo {
                                                startActivity(
                                                    Intent(
                                                        this@StationInfoActivity,
                                                        MainActivity::class.java
                                                    )
                                                )
                                                // Finishing removes the form from the back stack, so
                                                // pressing back on the main page does not return to
                                                // it.
                                                finish()
                                            }
                                        }
                                    }
                                }
                            }
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    )
                }
            }
        }
    }

    /**
     * Both coarse and fine location are requested together before the map page can open.
     */
    private fun launchMapSelect() {
        this.requestRxPermission(arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ), {
            // Launching through mapSelectPage delivers the returned CityInfo to the callback
            // registered above.
            mapSelectPage.launch(Intent(this@StationInfoActivity, MapSelectActivity::class.java))
        }, {
            // Both refusal callbacks show the same prompt, and the map page is not opened in
            // either case.
            toast("请先授权地理位置权限")
        }, {
            toast("请先授权地理位置权限")
        })
    }

}
