/*
 * A fluent builder that stores each given lambda into the wrapped WebListener and returns itself,
 * so setters chain, for example `.onTitle { }.onError { }`. Calling a setter again replaces that
 * event's earlier lambda.
 */
package com.zx.station.page.web.web

class Listener(private val webListener: WebListener) {
    fun loginOut(loginOutFun: () -> Unit): Listener {
        webListener.loginOut = loginOutFun
        return this
    }

    fun onError(onErrorFun: () -> Unit): Listener {
        webListener.onError = onErrorFun
        return this
    }

    fun onFinish(onFinishFun: () -> Unit): Listener {
        webListener.onFinish = onFinishFun
        return this
    }

    fun onLoadFinish(onLoadFinishFun: () -> Unit): Listener {
        webListener.onLoadFinish = onLoadFinishFun
        return this
    }

    fun onTitle(onTitleFun: ((title: String) -> Unit)): Listener {
        webListener.onTitle = onTitleFun
        return this
    }

}
