/*
 * Shows an invitation screen with a pulsing share button, a QR code built from the share link, and
 * a list of invite records whose status icon opens a matching dialog. The view model supplies two
 * LiveData values, inviteHome and recordList. regObserver feeds inviteHome into the QR image and
 * recordList into a lazily built adapter, while initData starts loading with refreshData. Tapping
 * share loads the share picture through the view model and passes it to WxUtil.share. The member
 * level from the intent can swap the background and keep the record section hidden.
 */
package com.zx.station.page.invitation

import android.graphics.Color
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.activity.ComponentActivity
import androidx.activity.viewModels

import base.BaseActivity

import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.base.adapter.bindAdapter
import com.zx.station.base.adapter.decoration.VerticalLinLayItemDecoration
import com.zx.station.databinding.InvitationItemBinding
import com.zx.station.databinding.InvitationLayoutBinding
import com.zx.station.dialog.InvitationReceiveDialog
import com.zx.station.dialog.InvitationUnUsedDialog
import com.zx.station.dialog.InvitationUnregisteredDialog
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.entity.ScanMemberType
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.ext.showDialog
import com.zx.station.util.QrCodeUtil
import com.zx.station.wxapi.WxUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import util.toast
import util.extended.getDp
import util.extended.gone
import util.extended.setOnClick
import util.extended.vertical
import util.extended.visible

class InvitationActivity : BaseActivity() {

    private val viewBinding: InvitationLayoutBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        InvitationLayoutBinding.bind(findRootView(activity))
    }

    private val viewModel: InvitationVideModel by viewModels()

    /**
     * Read once, on first access. If there is no "scanMember" extra, a default ScanMemberEntity is
     * used, so the permanent-member checks below depend on that default's memberLevel.
     */
    private val scanMember: ScanMemberEntity by lazy {
        intent?.getParcelableExtra(
            "scanMember",
        ) ?: ScanMemberEntity()
    }

    /**
     * Built on first use, which is the recordList observer. It starts from a copy of the current
     * recordList value, or an empty list, and later updates arrive through setList. Each row shows
     * the phone, status and time text, then takes a colour and icon from one of four status
     * strings.
     */
    private val adapter by lazy {
        viewBinding.recMyList.bindAdapter(
            viewModel.recordList.value?.toMutableList() ?: arrayListOf(),
            createViewBinding = { layoutInflater, viewGroup ->
                InvitationItemBinding.inflate(layoutInflater, viewGroup, false)
            }, { vb, item, _ ->
                vb.dinPhone.text = "好友 ${item.userDesc}"
                // The leading space is part of the displayed text.
                vb.tvStatus.text = " ${item.typeDesc}"
                vb.tvTime.text = "时间：${item.createTime}"
                when (item.status) {
                    "NONE" -> {
                        vb.tvStatus.setTextColor(Color.parseColor("#6279f5"))
                        vb.ivStatus.setImageResource(R.drawable.invitation_detail)
                    }
                    "RECEIVED" -> {
                        vb.tvStatus.setTextColor(Color.parseColor("#4A5160"))
                        vb.ivStatus.setImageResource(R.drawable.invitation_received)
                    }
                    "UNFINISHED" -> {
                        vb.tvStatus.setTextColor(Color.parseColor("#4A5160"))
                        vb.ivStatus.setImageResource(R.drawable.invitation_unfinished)
                    }
                    "UNCLAIMED" -> {
                        vb.tvStatus.setTextColor(Color.parseColor("#4A5160"))
                        vb.ivStatus.setImageResource(R.drawable.invitation_unclaimed)
                    }
                }
                // The status is matched when the icon is tapped, not when the row is bound. Only
                // UNCLAIMED gives the dialog a callback with work in it, which claims the reward
                // by the record's id. RECEIVED passes true and an empty callback.
                vb.ivStatus.setOnClick {
                    when (item.status) {
                        "NONE" -> {
                            showDialog { InvitationUnregisteredDialog(this, item.userDesc) }
                        }
                        "RECEIVED" -> {
                            showDialog { InvitationReceiveDialog(this, true) {} }
                        }
                        "UNFINISHED" -> {
                            showDialog { InvitationUnUsedDialog(this) }
                        }
                        "UNCLAIMED" -> {
                            showDialog {
                                InvitationReceiveDialog(this, false) {
                                    viewModel.receiveAward(item.id)
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun getLayoutID(): Int {
        return R.layout.invitation_layout
    }

    override fun initData() {
        viewModel.refreshData()

        // 控件抖动
        val scaleAnimation = ScaleAnimation(0.9f, 1f, 0.9f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 800
        scaleAnimation.fillAfter = true
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.repeatCount = Animation.INFINITE
        viewBinding.ivShare.startAnimation(scaleAnimation)

        // Compares against the enum constant's name, so memberLevel must hold exactly that string.
        if (scanMember.memberLevel == ScanMemberType.PERMANENT_MEMBER.name) {
            viewBinding.ivBg.setImageResource(R.drawable.invitation_long_bg)
        }
    }

    override fun initViews() {
        viewBinding.invToolbar.setBackX(R.drawable.view_back_white)
        viewBinding.recMyList.vertical()
        // One dp is converted to pixels and truncated to an int for the item spacing.
        viewBinding.recMyList.addItemDecoration(VerticalLinLayItemDecoration(1.getDp().toInt(), 0))
        viewBinding.ivShare.setOnClick {
            val shareInfo = viewModel.inviteHome.value?.shareInfo
            if (shareInfo != null) {
                // The picture loads on the main dispatcher. If loadBitmap returns null, nothing is
                // shared and no message appears. A missing link, title or description is sent as
                // an empty string.
                CoroutineScope(Dispatchers.Main).launch {
                    val bitmap = viewModel.loadBitmap(shareInfo.sharePicture)
                    if (bitmap != null) {
                        WxUtil.share(shareInfo.shareLink ?: "", shareInfo.shareTitle ?: "", shareInfo.shareDescribe ?: "", bitmap, true, {}, {})
                    }
                }
            } else {
                "请稍后再试".toast()
            }
        }
    }

    override fun regObserver() {
        viewModel.inviteHome.observe(this) {
            // Runs on each inviteHome emission and draws a 222 dp square code. If the link is null
            // or no bitmap is produced, the previous image stays.
            val bitmap = QrCodeUtil.createQRCodeBitmap(it?.shareInfo?.shareLink, 222.getDp().toInt(),
                222.getDp().toInt(), "H", "1", Color.BLACK, Color.WHITE)
            if (bitmap != null) {
                viewBinding.ivQrCode.setImageBitmap(bitmap)
            }
        }
        viewModel.recordList.observe(this) {
            adapter.setList(it)
            // A non-empty list shows the list and its header only for non-permanent members. An
            // empty or null list hides both for every member level.
            if (!it.isNullOrEmpty()) {// 显示
                if (scanMember.memberLevel != ScanMemberType.PERMANENT_MEMBER.name) {
                    viewBinding.slList.visible()
                    viewBinding.ivRecord.visible()
                }
            } else {// 隐藏
                viewBinding.slList.gone()
                viewBinding.ivRecord.gone()
            }
        }
    }

    override fun setStartsBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.invitation_bg)
            fitsSystemWindows(true)
            autoDarkModeEnable(true)
            navigationBarColor(R.color.wx_color)
            navigationBarDarkIcon(true)
            // init applies the settings chained above, so it has to come last.
            init()
        }
    }
}
