/*
 * Exposes native functions to page JavaScript through DSBridge. Each annotated method takes one
 * argument from the page and a CompletionHandler that carries its reply back. Value queries answer
 * at once on the calling thread. loginOut, openNewNative and finishWebAct instead post work to the
 * UI thread, where they invoke the WebListener callbacks or open a page, and they never call
 * handler.complete.
 */
package com.zx.station.page.web.web

import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.zx.station.page.web.openWeb

import org.json.JSONObject

import user.UserUtil

import util.DeviceUtil
import util.MMKVUtil
import util.coroutines.doInUIThread
import util.extended.isPackageInstall
import util.toast

import wendu.dsbridge.CompletionHandler

class JsApi constructor(
    private val activity: AppCompatActivity?,
    private val webListener: WebListener?
) {

    @JavascriptInterface
    fun getDeviceToken(msg: Any?, handler: CompletionHandler<String>) {
        handler.complete(DeviceUtil.deviceToken)
    }

    @JavascriptInterface
    fun isApp(msg: Any, handler: CompletionHandler<Boolean>) {
        // Always true, so a page can tell it is running inside this app.
        handler.complete(true)
    }


    /**
     * 获取app版本
     *
     * @param msg 消息
     * @param handler
     */
    @JavascriptInterface
    fun getAppVersion(msg: Any, handler: CompletionHandler<JSONObject>) {
        // The reply has the shape {"version": "<versionName>"}.
        val obj = JSONObject()
        obj.put("version", DeviceUtil.versionName)
        handler.complete(obj)
    }

    /**
     * 登出 调原生登出方法
     *
     * @param msg 消息
     * @param handler
     */
    @JavascriptInterface
    fun loginOut(msg: Any, handler: CompletionHandler<String>) {
        doInUIThread {
            webListener?.loginOut?.invoke()
        }
    }


    /**
     * 跳转原生页面
     *
     * @param data    数据
     * @param handler
     */
    @JavascriptInterface
    fun openNewNative(data: Any, handler: CompletionHandler<String>) {
        doInUIThread(data) {
            val url: String = JSONObject(this.toString()).optString("url")
            activity?.openWeb(url)
        }
    }

    /**
     * 获取当前缓存的用户信息
     *
     * @param msg 消息
     * @param handler
     */
    @JavascriptInterface
    fun getUserInfo(msg: Any, handler: CompletionHandler<JSONObject>) {
        // Reads the stored "USER_JSON" string, so with nothing stored the page gets an empty
        // object.
        handler.complete(
            JSONObject(
                MMKVUtil.instance().getString(
                    "USER_JSON",
                    "{}"
                )
            )
        )
    }

    /**
     * 判断用户是否登录
     *
     * @param msg 消息
     * @param handler
     */
    @JavascriptInterface
    fun getUserType(msg: Any, handler: CompletionHandler<Boolean>) {
        handler.complete(UserUtil.get().isLogin)
    }

    /**
     * 判断是否安装该app
     *
     * @param msg 消息
     * @param handler
     */
    @JavascriptInterface
    fun isPackageInstall(msg: Any, handler: CompletionHandler<Boolean>) {
        // The argument's text is passed as the package name to check. With no activity, the
        // handler completes with null.
        handler.complete(activity?.isPackageInstall(msg.toString()))
    }


    /**
     * 弹出 Toast
     *
     * @param msg 信息
     * @param handler
     */
    @JavascriptInterface
    fun toast(msg: Any, handler: CompletionHandler<Boolean>) {
        // Shows the argument's text as a toast, then answers true.
        msg.toString().toast()
        handler.complete(true)
    }

    /**
     * 关闭当前页
     *
     * @param msg     消息
     * @param handler
     */
    @JavascriptInterface
    fun finishWebAct(msg: Any, handler: CompletionHandler<String>) {
        doInUIThread {
            webListener?.onFinish?.invoke()
        }
    }

}
