/*
 * Builds the account screen: a header with the formatted phone number, a membership card, a
 * vertical list of tool entries and a logout button. initViews wires the clicks, initData fills in
 * the phone number from UserUtil, and regObserver restyles the membership card each time
 * MainViewModel's scanMember changes. The membership state comes from the activity-scoped
 * MainViewModel, which the host activity shares, while logout and the tool list come from this
 * fragment's own MineViewModel. The card's button opens ScanVipActivity for permanent members and
 * ScanPayActivity otherwise, passing along the current member entity.
 */
package com.zx.station.page.mine

import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import com.zx.station.base.adapter.bindAdapter
import com.zx.station.databinding.MineLayoutBinding
import com.zx.station.dialog.LogoutDialog
import com.zx.station.dialog.TipTwoDialog
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.entity.ScanMemberType
import com.zx.station.ext.viewBindingFragment
import com.zx.station.page.about.AboutActivity
import com.zx.station.page.feedback.FeedbackActivity
import com.zx.station.page.invitation.InvitationActivity
import com.zx.station.page.main.MainViewModel
import com.zx.station.page.pay.ScanPayActivity
import com.zx.station.page.pay.vip.ScanVipActivity
import com.zx.station.page.record.RecordActivity
import com.zx.station.util.DateUtil
import user.UserUtil
import util.extended.activity
import util.extended.phoneFormat
import util.extended.setOnClick
import util.extended.vertical

class MineFragment : BaseFragment() {

    internal val viewModel: MineViewModel by viewModels()

    /**
     * Binds to the already inflated fragment view through requireView(), so it must only be
     * touched while the fragment has a view.
     */
    private val viewBinding: MineLayoutBinding by viewBindingFragment { MineLayoutBinding.bind(requireView()) }

    private val activityViewModel: MainViewModel by activityViewModels()

    override fun getLayoutID(): Int = R.layout.mine_layout

    override fun initViews() {
        viewBinding.clHeadData.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // Pushes the header down by the status bar height so it is not drawn under the status
            // bar.
            lp.topMargin = ImmersionBar.getStatusBarHeight(this@MineFragment)
            layoutParams = lp
        }

        viewBinding.recMyList.apply {
            vertical()
            // The adapter gets a mutable copy of mineToolList, and each row shows the item's icon,
            // label and tip.
            bindAdapter(viewModel.mineToolList.toMutableList(), MineToolBindingInflater) { mineToolBinding, item, index ->
                mineToolBinding.ivContent.setImageResource(item.icon)
                mineToolBinding.tvContent.text = item.label
                mineToolBinding.tvTip.text = item.tip
                mineToolBinding.root.setOnClick {
                    // Dispatch is by position, so mineToolList must keep record, feedback and
                    // about at indices 0, 1 and 2. Any other index does nothing on click.
                    when (index) {
                        0 -> {
                            startActivity(Intent(this@MineFragment.context, RecordActivity::class.java))
                        }

                        1 -> {
                            startActivity(Intent(this@MineFragment.context, FeedbackActivity::class.java))
                        }

                        2 -> {
                            startActivity(Intent(this@MineFragment.context, AboutActivity::class.java))
                        }
                    }
                }
            }
        }
        // Asks for confirmation first, so viewModel.loginOut() only runs through the dialog's
        // rightFun.
        viewBinding.tvLoginOut.setOnClick {
            activity {
                TipTwoDialog(it) {
                    content = "确定要退出登录吗？"
                    rightFun = {
                        viewModel.loginOut()
                    }
                }.show()
            }
        }
        // Tapping the header opens LogoutDialog, whose callback also calls viewModel.loginOut().
        viewBinding.clHeadData.setOnClick {
            activity {
                LogoutDialog(it) {
                    viewModel.loginOut()
                }.show()
            }
        }

        viewBinding.ivInvite.setOnClick {
            val intent = Intent(context, InvitationActivity::class.java)
            // Falls back to a default ScanMemberEntity when no member has been observed yet, so
            // this extra is never null.
            intent.putExtra("scanMember", activityViewModel.scanMember.value ?: ScanMemberEntity())
            startActivity(intent)
        }

        viewBinding.llOperation.setOnClick {
            // Only the PERMANENT_MEMBER level opens the VIP screen; a null member, or any other
            // level, goes to the payment screen.
            if (activityViewModel.scanMember.value?.memberLevel == ScanMemberType.PERMANENT_MEMBER.name) {
                startActivity(Intent(context, ScanVipActivity::class.java))
            } else {
                val intent = Intent(context, ScanPayActivity::class.java)
                intent.putExtra("scanMember", activityViewModel.scanMember.value ?: ScanMemberEntity())
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // The safe call leaves the text null when the stored user has no phone number.
        viewBinding.tvPhone.text = UserUtil.get().user.phone?.phoneFormat()
    }

    override fun regObserver() {
        activityViewModel.scanMember.observe(this) { scanMember ->
            scanMember?.let {
                when (it.memberLevel) {
                    ScanMemberType.EXPERIENCE.name -> {
                        viewBinding.ivVip.setImageResource(R.drawable.mine_vip_experience)
                        viewBinding.tvVipTitle.text = "体验版"
                        // When limit is null, the daily free-scan count is shown as 10.
                        viewBinding.tvVipDesc.text = "体验版每天可免费扫描${it.limit ?: 10}次"
                        viewBinding.tvOperation.setTextColor(Color.parseColor("#424F77"))
                        viewBinding.llOperation.setBackgroundResource(R.drawable.vip_enter_experience_bg)
                        viewBinding.tvOperation.text = "立即充值"
                    }

                    ScanMemberType.TERM_MEMBER.name, ScanMemberType.PERMANENT_MEMBER.name -> {
                        viewBinding.ivVip.setImageResource(R.drawable.mine_vip)
                        viewBinding.llOperation.setBackgroundResource(R.drawable.vip_enter_normal_bg)
                        viewBinding.tvVipTitle.text = "会员版"
                        viewBinding.tvOperation.setTextColor(Color.parseColor("#ff62350d"))
                        // Term and permanent members share the icon, background, title and button
                        // colour; only the description and button text differ here.
                        if (it.memberLevel == ScanMemberType.PERMANENT_MEMBER.name) {
                            viewBinding.tvVipDesc.text = "您是永久会员不限次数使用"
                            viewBinding.tvOperation.text = "查看"
                        } else {
                            // memberDeadline is parsed as yyyy-MM-dd and reformatted with year,
                            // month and day characters; when it is null, the string from
                            // DateUtil.getSDFTimeYMd() is formatted instead.
                            viewBinding.tvVipDesc.text =
                                "至${DateUtil.formatDate("yyyy-MM-dd", it.memberDeadline ?: DateUtil.getSDFTimeYMd(), "yyyy年MM月dd日")}到期"
                            viewBinding.tvOperation.text = "立即续费"
                        }
                    }
                }
            }
        }
    }
}
