/*
 * Starts an in-app APK download from an Activity. It builds an UpdateConfig from the caller's
 * block, then passes the URL, description, icon, title and file name to DownloadManager and calls
 * download last. Clicks on the dialog buttons come back through the configuration's listener to
 * the config's callbacks.
 */
package com.azhon.appupdate

import android.app.Activity

import com.azhon.appupdate.config.UpdateConfig
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager

fun Activity.update(
    url: String,
    title: String,
    desc: String,
    config: UpdateConfig.() -> Unit
) {
    val updateConfig = UpdateConfig().apply(config)
    // A URL that does not end in ".apk" does nothing and raises no error.
    if (url.endsWith(".apk")) {
        // The file name is the text after the last slash, so ".../v2/app.apk" gives "app.apk".
        // Literal backslash-n sequences in desc become real line breaks.
        DownloadManager.getInstance(this)
            .setApkUrl(url)
            .setApkDescription(desc.replace("\\n", "\n"))
            .setSmallIcon(updateConfig.smallIcon)
            .setTitle(title)
            .setApkName(url.substring(url.lastIndexOf("/") + 1))
            .setConfiguration(UpdateConfiguration().apply {
                forcedUpgrade = updateConfig.forceUpdate
                buttonClickListener = { which ->
                    // 0: update button, 1: cancel button
                    when (which) {
                        0 -> updateConfig.updateFun?.invoke()
                        1 -> updateConfig.cancelFun?.invoke()
                    }
                }
            })
            .download()
    }
}
