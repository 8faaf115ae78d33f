/*
 * Turns the outcome of an OkHttp call into callbacks: failed maps exceptions to a message and
 * code, while succeed checks the HTTP status, optionally caches the body in ACache and hands the
 * text to the subclass. Failures end in onFail, which does nothing unless overridden.
 */
package http.callback

import cache.ACache
import com.google.gson.JsonParseException
import http.exception.HttpExceptionCode
import http.exception.HttpExceptionMsg
import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Headers
import okhttp3.Response
import util.coroutines.doInUIThread
import util.extended.application

abstract class AbstractCallBack<T>(val type : Type?) {

    fun failed(e: Exception?){
        // Gson parse errors get NET_JSON_PARSE; timeouts, refused connections and unknown hosts
        // all get MSG_NET with NET_TIME_OUT; anything else, including null, uses the exception's
        // message or a fixed text with code -500.
        when(e){
            is JsonParseException ->{
                doInUIThread {
                    onFail(HttpExceptionMsg.MSG_JSON_PARSE,HttpExceptionCode.NET_JSON_PARSE,true)
                }
            }
            is SocketTimeoutException,is ConnectException ->
            {
                doInUIThread { onFail(HttpExceptionMsg.MSG_NET,HttpExceptionCode.NET_TIME_OUT,true) }
            }
            is UnknownHostException ->{
                doInUIThread { onFail(HttpExceptionMsg.MSG_NET,HttpExceptionCode.NET_TIME_OUT,true) }
            }else ->{
            doInUIThread {
                onFail(e?.message ?: "请求失败", -500, true)
            }
        }
        }

    }
    @Throws(IOException::class)
    fun succeed(isCache:Boolean,cacheKey: String, response: Response, tokenKey: String) {
        if (validateResponse(response)) {
            // The body can be read only once, so the same string is both cached and forwarded; a
            // null body is forwarded as an empty string.
            val data = response.body?.string()
            val headers = response.headers
            if (isCache) {
                val aCache = ACache.get(application)
                aCache.put(cacheKey,data)
            }
            succeed(data ?: "", headers, tokenKey)
        } else {
            // Non-2xx responses are closed and reported with their status message and code,
            // leaving isNetworkError at false.
            response.close()
            doInUIThread { onFail(response.message, response.code) }
        }
    }

    abstract fun succeed(responseData: String, headers: Headers, tokenKey: String)
    open fun onFail(error: String, code: Int,isNetworkError: Boolean ?= false) {}
    abstract fun onCacheResponse(response: T?)
    private fun validateResponse(response: Response): Boolean {
        return response.isSuccessful
    }
}
