/*
 * Shows a layout with one OK button that closes it. Each time its data is initialised, it stores
 * the current wall-clock time in a companion field shared by every instance.
 */
package com.zx.station.dialog

import android.app.Activity
import android.widget.TextView
import base.BaseDialog
import com.zx.station.R
import util.extended.setOnClick

class TemplateReviewDialog(activity: Activity) : BaseDialog(activity) {
    override fun getLayoutID(): Int {
        return R.layout.template_review_layout
    }

    companion object{
        /**
         * Shared across all instances in the process; it stays 0 until initData first runs.
         */
        var showTime = 0L
    }

    override fun initView() {
        findViewById<TextView>(R.id.tvOk).setOnClick {
            dismiss()
        }
    }

    override fun initData() {
        showTime = System.currentTimeMillis()
    }
}
