/*
 * Hosts the main bottom-tab screen, which hides and shows four lazily created fragments over one
 * full-screen camera scanner that is placed behind them once camera permission is granted. Each
 * number the scanner reads goes through the observer in scanView. There, experience-tier users are
 * metered against a per-day count stored in MMKV as JSON, and the number is either forwarded to
 * viewModel.phone or the limit dialog is raised through viewModel.experienceShow. regObserver
 * reacts to the view model's LiveData: membership expiry warnings, the over-limit dialog, update
 * prompts, a cumulative scan counter and tab switch requests. Changing tabs changes the scanner's
 * mode only while camera permission is held.
 */
package com.zx.station.page.main

import android.Manifest
import android.content.Intent
import android.view.Menu
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.azhon.appupdate.update
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.zx.station.R
import com.zx.station.base.enableCodeScan
import com.zx.station.base.firstLogin
import com.zx.station.databinding.ActivityMainBinding
import com.zx.station.dialog.CommonDialog
import com.zx.station.dialog.ScanWarnDialog
import com.zx.station.dialog.TipOneDialog
import com.zx.station.entity.ScanCountEntity
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.entity.ScanMemberType
import com.zx.station.entity.ScanType
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.addFragment
import com.zx.station.ext.findRootView
import com.zx.station.ext.hideFragment
import com.zx.station.ext.showDialog
import com.zx.station.ext.showFragment
import com.zx.station.page.dis.DisFragment
import com.zx.station.page.invitation.InvitationActivity
import com.zx.station.page.mine.MineFragment
import com.zx.station.page.pay.ScanPayActivity
import com.zx.station.page.phone.PhoneFragment
import com.zx.station.page.sms.SmsFragment
import com.zx.station.util.DateUtil
import com.zx.station.view.ZScanViewViewModel
import com.zx.station.view.scan.ZScanView
import util.GsonUtil
import util.MMKVUtil
import util.extended.gone
import util.extended.setOnClick
import util.extended.toJson
import util.extended.visible

class MainActivity : BaseActivity() {

    /**
     * Binds to the root view that is already present rather than inflating a new one; the layout
     * itself comes from getLayoutID.
     */
    private val viewBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMainBinding.bind(findRootView(activity))
    }

    private val viewModel by viewModels<MainViewModel>()

    // 创建 ViewModel
    private val scanViewModel by viewModels<ZScanViewViewModel>()

    /**
     * Each fragment is created on the first visit to its tab and then reused, so switching tabs
     * hides and shows fragments instead of recreating them.
     */
    private var disFragment: DisFragment? = null
    private var phoneFragment: PhoneFragment? = null
    private var smsFragment: SmsFragment? = null
    private var mineFragment: MineFragment? = null

    /**
     * Last number counted toward SCAN_ALL_COUNT, so repeated emissions of the same number are
     * counted only once.
     */
    private var tempPhone = ""
    /**
     * Last number metered against the daily limit. A repeat of it is forwarded without being
     * counted again.
     */
    private var tempPhoneScan = ""

    /**
     * Flash state is kept only here; it flips only after a toggle that ran with camera permission
     * held.
     */
    private var isOPenFlash = false

    /**
     * Lazy, so the camera view is built on first access: either when it is attached after
     * permission is granted, or when a tab sets its scan mode.
     */
    private val scanView by lazy {
        ZScanView(this).also {
            it.uploadViewModel = scanViewModel
            it.layoutParams =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
            it.scanPhone.observe(this) { phoneType ->
                //如果是体验版
                (viewModel.scanMember.value ?: ScanMemberEntity()).apply {
                    // Only the experience tier is metered; no member data yet (a default
                    // ScanMemberEntity) counts as the experience tier with a limit of 10.
                    if (memberLevel == ScanMemberType.EXPERIENCE.name) {
                        //如果手机号码跟上一次的相同
                        if (phoneType.phone == tempPhoneScan) {
                            // The scanner can report one number many times in a row, and all of
                            // those reads together cost a single scan.
                            viewModel.phone.value = phoneType
                            return@observe
                        }
                        tempPhoneScan = phoneType.phone
                        // The daily counter is stored as JSON under SCAN_COUNT and starts as today
                        // with a count of 0 when nothing is stored yet.
                        val memoryData = MMKVUtil.instance().getString("SCAN_COUNT", "")
                        val sdfTimeYMd = DateUtil.getSDFTimeYMd()
                        var entity = ScanCountEntity(sdfTimeYMd, 0)
                        if (memoryData.isNotEmpty()) {
                            // If the stored JSON does not produce an entity, the fresh entity for
                            // today with a count of 0 is used instead.
                            entity = GsonUtil.GsonToBean(memoryData, ScanCountEntity::class.java) ?: entity
                        }
                        // Day rollover: a stored count of 7 from an earlier date is reset to 0
                        // here and becomes 1 after the increment below.
                        if (entity.date != sdfTimeYMd) {
                            entity.date = sdfTimeYMd
                            entity.count = 0
                        }
                        // The count includes this scan. With the default limit of 10, the tenth
                        // scan passes (10 > 10 is false) and the eleventh is blocked.
                        entity.count++
                        if (entity.count > (limit ?: 10)) {
                            // Cleared so that rescanning the same number after the block goes
                            // through the counting path again instead of the repeat shortcut.
                            tempPhoneScan = ""
                            // Set to true only when it is not already true; the dialog's dismiss
                            // listener sets it back to false.
                            if (viewModel.experienceShow.value != true) {
                                viewModel.experienceShow.value = true
                            }
                        } else {
                            viewModel.phone.value = phoneType
                        }
                        // Saved in both branches, so blocked attempts also keep raising the stored
                        // count for the day.
                        MMKVUtil.instance().setString("SCAN_COUNT", entity.toJson())
                    } else {
                        viewModel.phone.value = phoneType
                    }
                }
            }
        }
    }

    /**
     * Hides all four tab fragments by tag before the selected one is shown.
     */
    private fun hideFragment() {
        hideFragment("TAB_PHONE")
        hideFragment("PREVENT_SEAL")
        hideFragment("TAB_SMS")
        hideFragment("MINE")
    }

    /**
     * Reuses the MINE scan mode and leaves the title and tip text as they were.
     */
    private fun selectTabDis() {
        hideFragment()
        if (disFragment != null) {
            showFragment(disFragment!!)
        } else {
            disFragment = DisFragment()
            addFragment(R.id.fragment_contain, disFragment!!, "PREVENT_SEAL")
        }
        // Scan mode is only switched while camera permission is held; without it the scanner is
        // not attached to the layout.
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            scanView.scanType = ScanType.MINE
        }
    }

    private fun selectTabMine() {
        hideFragment()
        if (mineFragment != null) {
            showFragment(mineFragment!!)
        } else {
            mineFragment = MineFragment()
            addFragment(R.id.fragment_contain, mineFragment!!, "MINE")
        }
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            scanView.scanType = ScanType.MINE
        }
    }

    private fun selectTabPhone() {
        hideFragment()
        if (phoneFragment != null) {
            showFragment(phoneFragment!!)
        } else {
            phoneFragment = PhoneFragment()
            addFragment(R.id.fragment_contain, phoneFragment!!, "TAB_PHONE")
        }
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            scanView.scanType = ScanType.PHONE
            // The phone tab and the SMS tab each set their own tip and title, so switching between
            // them updates the overlay text.
            scanView.scanView?.tip = "自动识别手机号，快速拨打"
            viewBinding.tvTitle.text = "扫描电话"
        }
    }

    private fun selectTabSms() {
        hideFragment()
        if (smsFragment != null) {
            showFragment(smsFragment!!)
        } else {
            smsFragment = SmsFragment()
            addFragment(R.id.fragment_contain, smsFragment!!, "TAB_SMS")
        }
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            scanView.scanType = ScanType.SMS
            scanView.scanView?.tip = "自动识别手机号，发短信"
            viewBinding.tvTitle.text = "发短信"
        }
    }

    /**
     * Reads USE_COUNT, a different key from the daily SCAN_COUNT. The record is uploaded only when
     * its date is not today, meaning it belongs to an earlier day. Nothing here rewrites or clears
     * the stored record.
     */
    private fun uploadScanCount() {
        val data = MMKVUtil.instance().getString("USE_COUNT", "")
        val countEntity = if (data.isNotEmpty()) {
            GsonUtil.GsonToBean(data, ScanCountEntity::class.java)
        } else {
            null
        }
        if (countEntity != null) {
            val sdfTimeYMd = DateUtil.getSDFTimeYMd()
            if (countEntity.date != sdfTimeYMd) {
                viewModel.uploadScanCount(countEntity)
            }
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_main
    }

    override fun setStartsBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Order of work: start the update check, possibly enable code scanning, upload the previous
     * day's usage, then handle camera permission.
     */
    override fun initData() {
        // 检查软件更新
        viewModel.update()

        val currentTimeMillis = System.currentTimeMillis()
        val firstInstallTime = packageManager.getPackageInfo(packageName, 0).firstInstallTime
        // Whole days since install, truncated by integer division. For example, 2.9 days gives 2,
        // which does not pass the check.
        val daySpace = (currentTimeMillis - firstInstallTime) / (1000 * 60 * 60 * 24)
        if (daySpace >= 3) {
            val codeCount = MMKVUtil.instance().getInt("CODE_COUNT",0)
            // CODE_COUNT defaults to 0, so the check passes when nothing is stored. It passes for
            // 0 through 10 inclusive, and this code only ever sets the flag to true.
            if (codeCount in 0..10){
                enableCodeScan = true
            }
        }

        uploadScanCount()

        // 申请相机权限
        if (!MMKVUtil.instance().getBoolean("apply_for_camera", false)) {
            MMKVUtil.instance().setBoolean("apply_for_camera", true)
            if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                showDialog {
                    TipOneDialog(
                        this,
                    ) {
                        title = "需要相机权限"
                        content = "扫描手机号码需要使用到摄像头，必须授权才能正常使用"
                        okFun = {
                            PermissionX.init(this@MainActivity)
                                .permissions(Manifest.permission.CAMERA)
                                .request { allGranted, grantedList, deniedList ->
                                    if (allGranted) {
                                        // Index 0 puts the scanner beneath the other children of
                                        // clRoot, so the bar, buttons and fragments are drawn over
                                        // the camera.
                                        viewBinding.clRoot.addView(scanView, 0)
                                        // 第一次登录 弹窗
                                        if (firstLogin) {
                                            // Cleared before the dialog is shown, so the
                                            // first-login dialog appears at most once.
                                            firstLogin = false
                                            showDialog {
                                                CommonDialog(it)
                                            }
                                        }
                                    } else {
                                        // On denial, a manual retry button is shown; its handler
                                        // is set up in initViews.
                                        viewBinding.btnRequestPermission.visible()
                                    }
                                }
                        }
                    }
                }
            } else {
                viewBinding.clRoot.addView(scanView, 0)
            }
        } else {
            if (!PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                viewBinding.btnRequestPermission.visible()
            } else {
                viewBinding.clRoot.addView(scanView, 0)
            }
        }
    }

    override fun initViews() {
        // A null tint list lets the tab drawables keep their own colours.
        viewBinding.bottomBar.itemIconTintList = null
        val menu = viewBinding.bottomBar.menu
        // The menu is rebuilt in code. The prevent-seal tab appears only if preventDisablingShow
        // is already true at this moment, and this class does not rebuild the menu later.
        menu.clear()
        menu.add(Menu.NONE, R.id.tab_phone, 0, "电话").setIcon(R.drawable.tab_phone_drawable)
        if (viewModel.preventDisablingShow.value == true) {
            menu.add(Menu.NONE, R.id.tab_prevent_seal, 1, "防封电话").setIcon(R.drawable.tab_dis_drawable)
        }
        menu.add(Menu.NONE, R.id.tab_sms, 2, "短信").setIcon(R.drawable.tab_sms_drawable)
        menu.add(Menu.NONE, R.id.tab_mine, 3, "我的").setIcon(R.drawable.tab_mine_drawable)
        viewBinding.bottomBar.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.tab_phone -> {
                    selectTabPhone()
                    true
                }
                R.id.tab_prevent_seal -> {
                    selectTabDis()
                    true
                }
                R.id.tab_sms -> {
                    selectTabSms()
                    true
                }
                R.id.tab_mine -> {
                    selectTabMine()
                    true
                }
                else -> {
                    // Unknown ids are still reported as handled.
                    true
                }
            }
        }

        // Selecting the phone tab in code runs the listener above, so the phone fragment is shown
        // and the scanner is set to PHONE mode.
        viewBinding.bottomBar.selectedItemId = R.id.tab_phone

        viewBinding.flashSwitch.setOnClickListener {
            if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
                if (isOPenFlash) {
                    scanView.closeFlashlight()
                } else {
                    scanView.openFlashlight()
                }
                isOPenFlash = !isOPenFlash
                // 设置图标
                val drawable = ContextCompat.getDrawable(this, if (isOPenFlash) R.drawable.ic_flash_open else R.drawable.ic_flash_close)?.apply {
                    // Width and height both use minimumHeight, giving a square icon.
                    // setCompoundDrawables draws nothing unless bounds are set, which is why they
                    // are set here.
                    this.setBounds(0, 0, this.minimumHeight, this.minimumHeight)
                }
                if (drawable != null) {
                    viewBinding.flashSwitch.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
        viewBinding.tvRecTip.setOnClick {
            val intent = Intent(this, InvitationActivity::class.java)
            // Falls back to a default entity when membership data has not loaded yet.
            val scanMember = viewModel.scanMember.value ?: ScanMemberEntity()
            intent.putExtra("scanMember", scanMember)
            startActivity(intent)
        }
        // Retry path: the same permission dialog as the first launch, but the button is hidden
        // again once permission is granted.
        viewBinding.btnRequestPermission.setOnClick {
            showDialog {
                TipOneDialog(
                    this,
                ) {
                    title = "需要相机权限"
                    content = "扫描手机号码需要使用到摄像头，必须授权才能正常使用"
                    okFun = {
                        PermissionX.init(this@MainActivity)
                            .permissions(Manifest.permission.CAMERA)
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    viewBinding.btnRequestPermission.gone()
                                    viewBinding.clRoot.addView(scanView, 0)
                                    // 第一次登录 弹窗
                                    if (firstLogin) {
                                        firstLogin = false
                                        showDialog {
                                            CommonDialog(it)
                                        }
                                    }
                                } else {
                                    viewBinding.btnRequestPermission.visible()
                                }
                            }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Membership is reloaded on every resume, so the scanMember observer runs again after
        // returning from the payment or invitation screen.
        viewModel.loadScanMember()
    }

    override fun regObserver() {
        // Entities marked as cache skip both the expiry warning and the reward-tip toggle until
        // fresh data arrives.
        viewModel.scanMember.observe(this) {
            it ?: return@observe
            if (!it.cache) {
                if (it.memberLevel == ScanMemberType.TERM_MEMBER.name) {
                    val sdfTimeYMd = DateUtil.getSDFTimeYMd()
                    val date = DateUtil.string2Date(sdfTimeYMd, "yyyy-MM-dd")
                    // Days from today to the deadline. A missing deadline falls back to today,
                    // which gives 0 and the "expires today" wording.
                    val day = DateUtil.differentDays(date, DateUtil.string2Date(it.memberDeadline ?: sdfTimeYMd, "yyyy-MM-dd"))
                    // For example, a deadline three days away gives 3, which is below 7, so a
                    // warning is considered.
                    if (day < 7) {
                        val string = MMKVUtil.instance().getString("SCAN_VIP_END_DATE", "")
                        // SCAN_VIP_END_DATE holds the last day a warning was shown, which limits
                        // the warning to once per day.
                        if (string != sdfTimeYMd) {
                            MMKVUtil.instance().setString("SCAN_VIP_END_DATE", sdfTimeYMd)
                            showDialog {
                                ScanWarnDialog(this, viewModel.scanMember.value ?: ScanMemberEntity()) {
                                    tvTitle.text = if (day == 0) "会员今日到期" else "会员即将到期"
                                    tvDesc.text = if (day == 0) "温馨提醒：您的扫描拨号会员仅剩最后一天，请注意续费" else "温馨提醒：您的扫描拨号会员将于${DateUtil.formatDate("yyyy-MM-dd", viewModel.scanMember.value?.memberDeadline ?: DateUtil.getSDFTimeYMd(), "MM月dd日")}到期，请注意续费"
                                    tvBuy.text = "立即 9元续费"
                                    tvBuy.setOnClick {
                                        val intent = Intent(this@MainActivity, ScanPayActivity::class.java)
                                        intent.putExtra("scanMember", viewModel.scanMember.value ?: ScanMemberEntity())
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
                if (it.unclaimed) {
                    viewBinding.tvRecTip.visible()
                } else {
                    viewBinding.tvRecTip.gone()
                }
            }
        }

        // The dismiss listener resets the flag to false, so the next over-limit scan can raise the
        // dialog again.
        viewModel.experienceShow.observe(this) {
            if (it == true) {
                showDialog {
                    ScanWarnDialog(this, viewModel.scanMember.value ?: ScanMemberEntity()) {
                        tvTitle.text = "当前使用次数超限"
                        // Uses the same default limit of 10 as the metering in scanView.
                        tvDesc.text = "您目前是体验版，每天可免费扫描拨号${viewModel.scanMember.value?.limit ?: 10}次，如需继续使用， 可升级为会员版"
                        tvBuy.text = "仅需8元 不限制次数"
                        tvBuy.setOnClick {
                            startActivity(Intent(this@MainActivity, ScanPayActivity::class.java))
                        }
                    }.also {
                        it.setOnDismissListener {
                            viewModel.experienceShow.value = false
                        }
                    }
                }
            }
        }

        // The prompt runs only when isNeedUpdate is true. Missing text fields become empty
        // strings, and a missing isMandatory means the update is not forced.
        viewModel.updateLiveData.observe(this) { dao ->
            dao ?: return@observe
            dao.isNeedUpdate?.let { needUpdate ->
                if (needUpdate) {
                    update(dao.downloadUrl ?: "", dao.newVersion ?: "", dao.content ?: "") {
                        forceUpdate = dao.isMandatory ?: false
                    }
                }
            }
        }

        // Counts changes of number rather than individual reads, across all tiers.
        viewModel.phone.observe(this) {
            if (it.phone != tempPhone) {
                tempPhone = it.phone
                // The stored count defaults to 1, so the first new number writes 2. It reaches 10
                // after nine changes of number, and finishRegisterTask then runs on every later
                // new number.
                val scanAllCount = MMKVUtil.instance().getInt("SCAN_ALL_COUNT", 1) + 1
                MMKVUtil.instance().setInt("SCAN_ALL_COUNT", scanAllCount)
                if (scanAllCount >= 10) {
                    viewModel.finishRegisterTask()
                }
            }
        }

        // A value of 1 switches to the prevent-seal tab, which runs selectTabDis through the
        // selection listener.
        viewModel.clickTab.observe(this) {
            if (it == 1) {
                viewBinding.bottomBar.selectedItemId = R.id.tab_prevent_seal
            }
        }
    }
}
