/*
 * Shows the result layout opened after a successful submission; it registers no observers and
 * loads no data.
 */
package com.zx.station.page.dis.ask

import base.BaseActivity
import com.zx.station.R

class AskResultActivity : BaseActivity() {


    override fun regObserver() {
    }

    override fun getLayoutID() = R.layout.ask_result_layout


    override fun initViews() {

    }

    override fun initData () {

    }
}
