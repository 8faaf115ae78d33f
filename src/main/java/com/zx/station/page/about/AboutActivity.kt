/*
 * Shows the about screen: it binds the about layout, writes the app's version name and channel
 * into the version text, and opens a fixed protocol web page when the agreement text is tapped.
 */
package com.zx.station.page.about

import androidx.activity.ComponentActivity

import base.BaseActivity

import com.zx.station.R
import com.zx.station.databinding.AboutLayoutBinding
import com.zx.station.ext.ActivityViewBindingProperty
import com.zx.station.ext.findRootView
import com.zx.station.page.web.openWeb

import util.DeviceUtil
import util.extended.setOnClick

class AboutActivity : BaseActivity() {

    /**
     * The binding is made lazily from the view returned by findRootView, so it is first read in
     * initViews, after the layout from getLayoutID is in place.
     */
    private val viewBinding: AboutLayoutBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        AboutLayoutBinding.bind(activity.findRootView())
    }

    override fun getLayoutID(): Int {

        return R.layout.about_layout
    }

    override fun regObserver() {

    }

    override fun initData() {

    }

    override fun initViews() {
        // Version name and channel are joined with no separator after the fixed prefix; for
        // example, name 1.2 and channel abc give the prefix followed by 1.2abc.
        viewBinding.tvVersion.text ="当前版本："+DeviceUtil.versionName+DeviceUtil.channel

        setOnClick(viewBinding.tvAgreementPerson) {
            openWeb("https://www.app-site.example/web/protocol.html")
        }
    }
}
