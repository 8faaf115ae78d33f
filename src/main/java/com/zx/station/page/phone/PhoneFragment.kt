/*
 * Drives the phone-number screen: phone numbers arrive as ScanPhone or KeyboardPhone values on the
 * shared MainViewModel.phone LiveData, and the observer set up in regObserver turns each new
 * number into the formatted result panel, a success sound, an analytics event and a per-day use
 * counter. The same LiveData is handed to the on-screen keyboard, so typed and scanned numbers
 * take one path. Click handlers set up in initViews send the displayed number onward through
 * activityViewModel.next, toggle the keyboard, open help and repair dialogs and persist the
 * hidden-course flag. The sound pool is loaded in initViews and released in onDestroy.
 */
package com.zx.station.page.phone

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.zx.station.R
import com.zx.station.databinding.PhoneLayoutBinding
import com.zx.station.dialog.TipOneDialog
import com.zx.station.dialog.TipTwoDialog
import com.zx.station.entity.KeyboardPhone
import com.zx.station.entity.PhoneEntrance
import com.zx.station.entity.ScanCountEntity
import com.zx.station.entity.ScanPhone
import com.zx.station.entity.ScanType
import com.zx.station.ext.DialogFragmentViewBindingProperty
import com.zx.station.ext.FragmentViewBindingProperty
import com.zx.station.ext.ViewBindingProperty
import com.zx.station.page.main.MainViewModel
import com.zx.station.page.web.openWeb
import com.zx.station.util.DateUtil
import com.zx.station.view.scan.BdOcrUtil
import com.umeng.analytics.MobclickAgent
import user.UserUtil
import util.GsonUtil
import util.MMKVUtil
import util.toast
import util.extended.application
import util.extended.gone
import util.extended.phoneFormat
import util.extended.setOnClick
import util.extended.showDialog
import util.extended.toJson
import util.extended.visible

class PhoneFragment : BaseFragment() {

    // 对话框与普通 Fragment 使用不同的绑定委托
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private val viewBinding: PhoneLayoutBinding by (
        if ((this as Fragment) is DialogFragment) {
            DialogFragmentViewBindingProperty { fragment: DialogFragment -> PhoneLayoutBinding.bind(fragment.requireView()) }
        } else {
            FragmentViewBindingProperty { fragment: Fragment -> PhoneLayoutBinding.bind(fragment.requireView()) }
        } as ViewBindingProperty<Fragment, PhoneLayoutBinding>
    )
    /**
     * Created lazily on first use with at most one stream at a time on the ring stream; if
     * onDestroy runs before any use, the lazy block creates the pool only for it to be released.
     */
    private val soundPool: SoundPool by lazy {
        SoundPool(1, AudioManager.STREAM_RING, 100)
    }
    /**
     * Stays null until initViews loads the sound, so the observer's play call is skipped before
     * that.
     */
    var mySuccessSoundId: Int? = null

    internal val activityViewModel: MainViewModel by activityViewModels()

    private fun viewCallLog() {
        // An empty tel: URI opens the dialer with no number filled in; failures such as no
        // activity to handle the intent are only printed.
        try {
            // 切换到拨号键盘
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:")))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getLayoutID(): Int = R.layout.phone_layout

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        mySuccessSoundId = soundPool.load(application, R.raw.scan_phone_success, 1)
        // Proceeds only when the result panel is showing and the LiveData holds a non-empty
        // number; it forwards the formatted text from dinPhone, not the raw phone value, and every
        // other case falls through to the toast.
        viewBinding.shadowCall.setOnClick {
            if (viewBinding.clResult.isVisible) {
                if (activityViewModel.phone.value?.phone?.isNotEmpty() == true) {
                    activityViewModel.next(PhoneEntrance(viewBinding.dinPhone.text?.toString() ?: ""))
                    return@setOnClick
                }
            }
            toast("请扫描或输入正确的手机号码")
        }
        viewBinding.shadowDis.setOnClick {
            showDialog {
                TipTwoDialog(it) {
                    content = "您还未开通防封电话"
                    rightText = "去开通"
                    // The dialog's right button switches the main tab selection to index 1.
                    rightFun = {
                        activityViewModel.clickTab.value = 1
                    }
                }
            }
        }
        viewBinding.flCourse.apply {
            // The hideCourse flag persists across launches, so once the banner is closed or help
            // is opened it is not shown again.
            if (MMKVUtil.instance().getBoolean("hideCourse", false)) {
                gone()
            } else {
                setOnClick {
                    // Tapping the banner reuses the help handler, which hides the banner, sets the
                    // same flag and opens the help page.
                    viewBinding.tvHelp.performClick()
                }
                viewBinding.flCourseClose.setOnClick {
                    gone()
                    MMKVUtil.instance().setBoolean("hideCourse", true)
                }
            }
        }

        // 界面上 X
        viewBinding.ivDelete.setOnClick {
            // Posting an empty ScanPhone lets the phone observer's else branch clear the number
            // and restore the empty state.
            activityViewModel.phone.value = ScanPhone("")
        }
        // 通话记录
        viewBinding.tvRecord.setOnClick {
            viewCallLog()
        }
        // 查看教程
        viewBinding.tvHelp.setOnClick {
            viewBinding.flCourse.gone()
            MMKVUtil.instance().setBoolean("hideCourse", true)
            openWeb("https://www.scan-help.example/web/scan_play_phone.html")
        }
        // 键盘
        viewBinding.ivKeyboard.setOnClick {
            if (viewBinding.keyboard.isVisible) {
                viewBinding.ivKeyboard.setImageResource(R.drawable.keyboard_close)
                val animation = AnimationUtils.loadAnimation(context, R.anim.common_pop_exit)
                if (animation != null) {
                    viewBinding.keyboard.startAnimation(animation)
                }
                viewBinding.keyboard.gone()
            } else {
                viewBinding.ivKeyboard.setImageResource(R.drawable.keyboard_open)
                // Made visible before the enter animation starts so the animation has a shown view
                // to run on.
                viewBinding.keyboard.visible()
                val animation = AnimationUtils.loadAnimation(context, R.anim.common_pop_enter)
                if (animation != null) {
                    viewBinding.keyboard.startAnimation(animation)
                }
            }
        }
        // 键盘输入
        viewBinding.keyboard.scanType = ScanType.PHONE
        // 修复
        viewBinding.tvRepair.setOnClick {
            showDialog {
                TipOneDialog(it) {
                    title = "识别不到号码怎么办？"
                    content = "1、号码不清晰或者快递面单有破损，此类您可手动输入\n\n2、长时间识别不到号码，您可点击重启摄像头解决（点击修复）"
                    okText = "点击修复"
                    okFun = {
                        BdOcrUtil.initModel()
                        toast("请尝试再次扫描")
                    }
                }
            }
        }

    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPool.release()
    }

    override fun regObserver() {
        // Gives the keyboard the same LiveData, so its input reaches the observer below just as
        // scanned numbers do.
        viewBinding.keyboard.phone = activityViewModel.phone
        // 扫描到的会员信息
        activityViewModel.scanMember.observe(this) {
            it?.let {
                viewBinding.clVipLayout.setCardUI(it)
            }
        }
        // 扫描到的手机号码
        activityViewModel.phone.observe(this) {
            // Values of any other type leave both lastScanType and the display unchanged.
            if (it is ScanPhone || it is KeyboardPhone) {
                BdOcrUtil.lastScanType = it
                // A non-empty number that arrives while the fragment is hidden also takes the else
                // branch and clears the display.
                if (!isHidden && it.phone.isNotEmpty()) {
                    val format = it.phone.phoneFormat()
                    // Comparing against the already shown formatted text means a repeated post of
                    // the same number plays no sound and adds no count.
                    if (viewBinding.dinPhone.text != format) {
                        mySuccessSoundId?.let {
                            soundPool.play(it, 1f, 1f, 1, 0, 1f)
                        }
                        viewBinding.tvEmpty.gone()
                        viewBinding.clResult.visible()
                        viewBinding.dinPhone.text = format
                        val osMap = HashMap<String, Any>()
                        osMap["phone"] = UserUtil.get().user.phone ?: ""
                        MobclickAgent.onEventObject(application, "scan_dial", osMap)
                        // 统计防封电话使用次数
                        val string = MMKVUtil.instance().getString("USE_COUNT", "")
                        val nowTime = DateUtil.getSDFTimeYMd()
                        var scanCountEntity = ScanCountEntity(nowTime, 0)
                        if (string.isNotEmpty()) {
                            val toBean = GsonUtil.GsonToBean(string, ScanCountEntity::class.java)
                            if (toBean != null) {
                                scanCountEntity = toBean
                            }
                        }
                        // A stored entry from an earlier day is reset, e.g. a saved count of 5 for
                        // a previous date becomes 0 and then 1 after the increment, while a saved
                        // count of 2 for today becomes 3.
                        if (scanCountEntity.date != DateUtil.getSDFTimeYMd()) {
                            scanCountEntity.date = nowTime
                            scanCountEntity.count = 0
                        }
                        scanCountEntity.count = scanCountEntity.count + 1
                        MMKVUtil.instance().setString("USE_COUNT", scanCountEntity.toJson())
                    }
                } else {
                    viewBinding.dinPhone.text = ""
                    viewBinding.tvEmpty.visible()
                    viewBinding.clResult.gone()
                }
            }
        }
        // 防封电话次数
        activityViewModel.preventDisablingShow.observe(this) { show ->
            if (show == true) {
                // When shown, the call icon and its placeholder are removed entirely; otherwise
                // the placeholder is INVISIBLE so it keeps its layout space beside the visible
                // call icon.
                viewBinding.shadowDis.visibility = View.VISIBLE
                viewBinding.ivCall.visibility = View.GONE
                viewBinding.ivPlaceholder.visibility = View.GONE
            } else {
                viewBinding.shadowDis.visibility = View.GONE
                viewBinding.ivCall.visibility = View.VISIBLE
                viewBinding.ivPlaceholder.visibility = View.INVISIBLE
            }
        }
    }
}
