/*
 * Builds an OkHttp request, runs it asynchronously and passes the outcome to a JsonCallBack.
 * Subclasses set the URL or body in params() and supply a de-duplication key through getUrlMd5.
 * enqueue holds that key in the shared OkHttpUtil queryingUrl set while the call is in flight, and
 * it drops any new request that has the same key. If cache() was called, a cached value stored
 * under the key is parsed with returnType and delivered before the network call. Call params()
 * before call(), because call() builds the request from the builder as it stands at that moment.
 */
package http.request

import cache.ACache
import constants.ConstantsCommon
import http.OkHttpUtil
import http.callback.JsonCallBack
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import util.GsonUtil
import util.extended.application

abstract class BaseRequest<T>(protected val url: String) {

    internal var params:HashMap<String, String>? = null

    protected var builder: Request.Builder

    private var okHttpClient: OkHttpClient

    internal var isNeedCache: Boolean = false

    internal var cacheKey = ""

    var returnType: Type? = null

    init {
        builder = Request.Builder()
        builder.url(url)

        okHttpClient = OkHttpUtil.instance.getOkHttpClient()
    }

    /*
     * 是否需要缓存
     */
    fun cache(): BaseRequest<T> {
        isNeedCache = true
        return this
    }

    fun headers(headers: HashMap<String, String>): BaseRequest<T> {
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }
        return this
    }


    @Throws(JSONException::class)
    open fun params(params: HashMap<String, String>): BaseRequest<T> {
        this.params = params
        return this
    }

    abstract fun getUrlMd5(params: HashMap<String, String>?): String

    private fun getCache(urlKey: String): T? {
        var entity: T? = null

        // cacheKey is set only here, so it stays empty unless caching was requested. That keeps
        // the cache flag passed to succeed false.
        cacheKey = urlKey
        val cacheStr = ACache.get(application).getAsString(cacheKey)

        try {

            if (cacheStr != null) {
                // With no returnType, the cache is never parsed and null is reported.
                if (returnType != null) {
                    entity = GsonUtil.gson.fromJson(cacheStr, returnType)
                }

            }

        } catch (e: Exception) {
        }

        return entity
    }

    fun call(): Call {
        return okHttpClient.newCall(builder.build())
    }

    fun enqueue(call: Call, jsonCallBack: JsonCallBack<T>) {

        val urlMd5 = getUrlMd5(params)

        // A duplicate returns silently, and the callback is never invoked for it.
        if (OkHttpUtil.instance.queryingUrl.contains(urlMd5)) {
            return
        }

        OkHttpUtil.instance.queryingUrl.add(urlMd5)

        if (isNeedCache) {
            jsonCallBack.onCacheResponse(getCache(urlMd5))
        }

        call.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {

                OkHttpUtil.instance.queryingUrl.remove(urlMd5)
                // Cancelled calls report nothing, but their key has still been released.
                if (!call.isCanceled()) {
                    jsonCallBack.failed(e)
                }

                return
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {

                // The key is released before the callback runs, so a repeat request can start
                // right away.
                OkHttpUtil.instance.queryingUrl.remove(urlMd5)
                //是不是有缓存的请求
                jsonCallBack.succeed(isNeedCache && cacheKey.isNotEmpty(), cacheKey, response, params?.get("tokenKey")?:ConstantsCommon.token)
            }
        })

        return
    }

}
