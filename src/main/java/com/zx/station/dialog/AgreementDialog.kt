/*
 * Service agreement dialog built on BaseDialog, showing the layout named by getLayoutID. initView
 * makes part of the content text open WebViewActivity with the protocol URL passed as the "URL"
 * extra, colours that same part, and wires the two buttons. Each button dismisses the dialog
 * before running the block the caller supplied, so the caller's code runs after the dismiss call.
 */
package com.zx.station.dialog

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import base.BaseDialog
import com.zx.station.R
import com.zx.station.databinding.AgreementPersonDialogBinding
import com.zx.station.page.web.WebViewActivity
import util.extended.formatStringClick
import util.extended.setOnClick
import util.extended.setPartialColor

/**
 * 服务协议
 */
class AgreementDialog(
    context: Activity,
    private val cancelBlock: () -> Unit,
    private val okBlock: () -> Unit
) : BaseDialog(context) {

    /**
     * Bound lazily from BaseDialog's view on first access, so the first read must come after that
     * view has been inflated.
     */
    private val viewBinding: AgreementPersonDialogBinding by lazy { AgreementPersonDialogBinding.bind(view) }

    override fun getLayoutID(): Int = R.layout.agreement_person_dialog

    override fun initData() {

    }

    override fun initView() {
        val tvContentSendSms = viewBinding.tvContentSendSms
        // setPartialColor below uses the same 58 and 64 bounds, so change both calls together.
        val spanner = tvContentSendSms.formatStringClick(58, 64) {
            context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                putExtra("URL", "https://www.service-site.example/web/protocol.html")
            })
        }
        spanner.setPartialColor(58, 64, ContextCompat.getColor(context, R.color.colorAccent))
        val tvOk = viewBinding.tvOk
        val tvCancel = viewBinding.tvCancel
        setOnClick(tvOk, tvCancel) {
            when (it.id) {
                R.id.tvCancel -> {
                    dismiss()
                    cancelBlock()
                }
                R.id.tvOk -> {
                    dismiss()
                    okBlock()
                }
            }
        }
    }

}
