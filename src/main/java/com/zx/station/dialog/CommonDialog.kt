/*
 * Dialog on common_dialog_layout in which the close icon and the main image both just dismiss it.
 * The views are looked up with findViewById, which can return null, so the safe calls skip any
 * view the layout lacks.
 */
package com.zx.station.dialog

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import base.BaseDialog
import com.zx.station.R
import util.extended.setOnClick

class CommonDialog(activity: FragmentActivity) : BaseDialog(activity) {

    override fun getLayoutID(): Int = R.layout.common_dialog_layout

    override fun initData() {

    }

    override fun initView() {
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        ivClose?.setOnClick {
            dismiss()
        }

        val ivImg = findViewById<ImageView>(R.id.ivImg)
        ivImg?.setOnClick {
            dismiss()
        }
    }

}
