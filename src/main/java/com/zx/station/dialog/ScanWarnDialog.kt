/*
 * Warning dialog built around a scanned member entity, fixed to a width of 300 converted by getDp.
 * The caller's setData lambda runs inside initData with this dialog as receiver, so it can fill
 * the public tvTitle, tvDesc and tvBuy; tvBuy gets no click handler here. The close icon only
 * dismisses, while the invite view dismisses and starts InvitationActivity carrying the
 * scanMember.
 */
package com.zx.station.dialog

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import base.BaseDialog

import com.zx.station.R
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.page.invitation.InvitationActivity

import util.extended.getDp
import util.extended.setOnClick

class ScanWarnDialog(context: AppCompatActivity, private val scanMember: ScanMemberEntity, private val setData: ScanWarnDialog.() -> Unit) :
    BaseDialog(context) {

    /**
     * Each view is looked up on first access, so none may be touched before the layout has been
     * set on the dialog.
     */
    private val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.ivClose) }
    private val rlInvite: TextView by lazy { findViewById<TextView>(R.id.rl_invite) }
    val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    val tvDesc: TextView by lazy { findViewById<TextView>(R.id.tv_desc) }
    val tvBuy: TextView by lazy { findViewById<TextView>(R.id.tv_buy) }

    override fun initData() {
        with(300.getDp())

        setData()
        ivClose.setOnClick {
            dismiss()
        }

        rlInvite.setOnClick {
            dismiss()
            context.apply {
                startActivity(Intent(this@ScanWarnDialog.context, InvitationActivity::class.java).apply {
                    // Passing the entity through an Intent extra requires ScanMemberEntity to be
                    // Serializable or Parcelable.
                    putExtra("scanMember", scanMember)
                })
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.scan_warn_layout

    override fun initView() {}
}
