/*
 * Shows the scan_vip_layout screen with transparent status and navigation bars and a toolbar using
 * a white back icon. BaseActivity calls these overrides for layout, views, status bar, data and
 * observers; data and observers are left empty.
 */
package com.zx.station.page.pay.vip

import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.zx.station.R
import widget.BaseToolBar

class ScanVipActivity: BaseActivity() {

    /**
     * Lazy so the lookup waits until the layout is set; the !! throws if the id is missing from
     * the layout.
     */
    private val scanPayToolbar: BaseToolBar by lazy { findViewById<BaseToolBar>(R.id.scan_pay_toolbar)!! }

    override fun getLayoutID(): Int {
        return R.layout.scan_vip_layout
    }

    override fun initViews() {
        scanPayToolbar.setBackX(R.drawable.view_back_white)
    }

    override fun setStartsBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .transparentNavigationBar()
            .init()
    }

    override fun initData() {

    }

    override fun regObserver() {

    }

}
