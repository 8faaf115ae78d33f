/*
 * Holds one shared OkHttp client, created lazily through instance, with ComHeaderInterceptor as a
 * network interceptor and a 10-second read, write and connect timeout. The companion's get and
 * post only wrap a URL in a request builder and never touch the client.
 */
package http

import http.interceptor.ComHeaderInterceptor
import http.request.GetRequest
import http.request.PostRequest
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class OkHttpUtil {

    private val okHttpClient: OkHttpClient

    //正在查询的url列表
    var queryingUrl: MutableList<String>

    init {
        okHttpClient = OkHttpClient.Builder()
            .addNetworkInterceptor(ComHeaderInterceptor())
            .readTimeout(DEFAULT_MILLI_SECONDS, TimeUnit.MILLISECONDS)
            .writeTimeout(DEFAULT_MILLI_SECONDS, TimeUnit.MILLISECONDS)
            .connectTimeout(DEFAULT_MILLI_SECONDS, TimeUnit.MILLISECONDS)
            .build()
        // Synchronized so several threads can add and remove URLs safely one call at a time;
        // iterating over it still needs a lock on the list.
        queryingUrl = Collections.synchronizedList(LinkedList<String>())
    }

    fun getOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

    companion object {

        private const val DEFAULT_MILLI_SECONDS: Long = 10000

        fun <T> get(url: String): GetRequest<T> {
            return GetRequest(url)
        }

        fun <T> post(url: String): PostRequest<T> {
            return PostRequest(url)
        }

        val instance: OkHttpUtil by lazy {
            OkHttpUtil()
        }
    }

}
