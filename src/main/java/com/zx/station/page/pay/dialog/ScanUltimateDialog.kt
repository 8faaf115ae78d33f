/*
 * Shows a fixed-width popup whose buy button and close icon both only dismiss it; the views are
 * looked up lazily, on first use in initData.
 */
package com.zx.station.page.pay.dialog

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import base.BaseDialog

import com.zx.station.R

import util.extended.dp
import util.extended.setOnClick

class ScanUltimateDialog(context: AppCompatActivity) : BaseDialog(context) {
    private val tvBuy by lazy { findViewById<TextView>(R.id.tvBuy) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.ivClose) }

    override fun getLayoutID(): Int {
        return R.layout.scan_ultimate_layout
    }

    override fun initView() {
    }

    override fun initData() {
        with(300.dp)
        // Tapping buy does nothing beyond closing the dialog, the same as the close icon.
        tvBuy.setOnClick {
            dismiss()

        }
        ivClose.setOnClick { dismiss() }
    }
}
