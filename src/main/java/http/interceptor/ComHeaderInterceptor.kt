package http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The common heads are added per request (CommApplication.getCommonHeads); this one only asks
 * for JSON answers.
 */
class ComHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
