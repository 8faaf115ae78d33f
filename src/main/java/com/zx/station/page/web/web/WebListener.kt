/*
 * Bundles nullable callback properties; each stays null until a caller assigns a handler.
 */
package com.zx.station.page.web.web

class WebListener {
    var onTitle: ((String) -> Unit)? = null
    var onError: (() -> Unit)? = null
    var loginOut: (() -> Unit)? = null

    var onFinish: (() -> Unit)? = null

    var onLoadFinish:(() -> Unit)? = null
}
