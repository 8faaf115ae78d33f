/*
 * Shows a membership card whose title, description, button text, colors and backgrounds follow the
 * member level of a ScanMemberEntity, and whose operation button routes the user by that same
 * level. setCardUI stores the entity and restyles the card. The click handler set up in init reads
 * the stored entity at click time, so it acts on whatever was last passed to setCardUI. Permanent
 * members open ScanVipActivity. Everyone else, including when no entity was ever set, opens
 * ScanPayActivity with the entity or a fresh default one under the "scanMember" extra.
 */
package com.zx.station.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.station.R
import com.zx.station.databinding.VipCardLayoutBinding
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.entity.ScanMemberType
import com.zx.station.page.pay.ScanPayActivity
import com.zx.station.page.pay.vip.ScanVipActivity
import com.zx.station.util.DateUtil
import util.extended.setOnClick
import util.extended.tint

class VipCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent, then binds the returned root so the child
     * views are reachable through the binding.
     */
    private val viewBinding = VipCardLayoutBinding.bind(View.inflate(context, R.layout.vip_card_layout, this))

    /**
     * Holds the last entity given to setCardUI. It is null until then, or after a null is passed,
     * and the click handler covers that case.
     */
    private var scanMemberEntity: ScanMemberEntity? = null

    init {
        viewBinding.llOperation.setOnClick {
            if (scanMemberEntity?.memberLevel == ScanMemberType.PERMANENT_MEMBER.name) {
                context.startActivity(Intent(context, ScanVipActivity::class.java))
            } else {
                val intent = Intent(context, ScanPayActivity::class.java)
                // The payment screen gets a non-null entity even before setCardUI has run, so the
                // extra is always present.
                intent.putExtra("scanMember", scanMemberEntity ?: ScanMemberEntity())
                context.startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCardUI(scanMemberEntity: ScanMemberEntity?) {
        this.scanMemberEntity = scanMemberEntity
        // A null entity leaves the previous styling on screen but still clears the stored field,
        // so the next click goes to the payment screen.
        scanMemberEntity?.let {
            // Levels are compared as strings against enum constant names. A level matching no
            // branch leaves the card unchanged.
            when (scanMemberEntity.memberLevel) {
                ScanMemberType.EXPERIENCE.name -> {
                    viewBinding.tvVipTitle.text = "体验版扫描拨号"
                    viewBinding.tvVipTitle.setTextColor(Color.parseColor("#424F77"))
                    // A null limit shows 10, for example "每天免费扫描10次".
                    viewBinding.tvVipDesc.text = "每天免费扫描${scanMemberEntity.limit ?: 10}次"
                    viewBinding.tvVipDesc.setTextColor(Color.parseColor("#6477A4"))
                    viewBinding.tvOperation.text = "充值升级"
                    viewBinding.tvOperation.setTextColor(Color.parseColor("#424F77"))
                    viewBinding.clVipLayout.setBackgroundResource(R.drawable.vip_experience_bg)
                    viewBinding.llOperation.setBackgroundResource(R.drawable.vip_enter_experience_bg)
                    viewBinding.ivOperation.tint(Color.parseColor("#424F77"))
                }
                // Term and permanent members share the styling set after the inner if. Only the
                // description and the button text differ between them.
                ScanMemberType.TERM_MEMBER.name, ScanMemberType.PERMANENT_MEMBER.name -> {
                    viewBinding.tvVipTitle.text = "会员版扫描拨号"
                    viewBinding.tvVipTitle.setTextColor(Color.parseColor("#ff62350d"))
                    if (scanMemberEntity.memberLevel == ScanMemberType.PERMANENT_MEMBER.name) {
                        viewBinding.tvVipDesc.text = "您是永久会员不限次数使用"
                        viewBinding.tvOperation.text = "查看"
                    } else {
                        // Reformats memberDeadline from yyyy-MM-dd to the yyyy年MM月dd日 form.
                        // Without a deadline it formats the value from DateUtil.getSDFTimeYMd()
                        // instead.
                        viewBinding.tvVipDesc.text =
                            "至${DateUtil.formatDate(
                                "yyyy-MM-dd",
                                scanMemberEntity.memberDeadline ?: DateUtil.getSDFTimeYMd(),
                                "yyyy年MM月dd日"
                            )}到期"
                        viewBinding.tvOperation.text = "充值续费"
                    }
                    viewBinding.tvVipDesc.setTextColor(Color.parseColor("#ff7a5620"))
                    viewBinding.tvOperation.setTextColor(Color.parseColor("#ff62350d"))
                    viewBinding.clVipLayout.setBackgroundResource(R.drawable.vip_normal_bg)
                    viewBinding.llOperation.setBackgroundResource(R.drawable.vip_enter_normal_bg)
                    viewBinding.ivOperation.tint(Color.parseColor("#ff62350d"))
                }
            }
        }
    }

}
