// Stand-in for the AppUpdate library (com.azhon.appupdate), which is not served here: only the
// members this app calls.
package com.azhon.appupdate.config

/** How the update offer behaves. */
class UpdateConfiguration {

    /** A forced update offers no way to decline: no cancel button, and the dialog cannot be dismissed. */
    var forcedUpgrade: Boolean = false

    /** Told which offer button was tapped: 0 for update, 1 for cancel. */
    var buttonClickListener: ((Int) -> Unit)? = null
}
