package com.azhon.appupdate.config

import com.zx.station.R

/**
 * What the caller of update sets: the notification icon, whether the update is forced, and what
 * the dialog's update and cancel buttons do.
 */
class UpdateConfig {
    var smallIcon: Int = R.mipmap.ic_launcher
    var forceUpdate: Boolean = false
    var updateFun: (() -> Unit)? = null
    var cancelFun: (() -> Unit)? = null
}
