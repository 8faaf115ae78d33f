/*
 * Bridges JsonCallBack results into a suspended coroutine. Success resumes it with the parsed
 * value, and failure resumes it with an HttpException that carries the code and the message.
 */
package base

import http.HttpException
import http.api.BaseResponse
import http.callback.JsonCallBack
import java.lang.reflect.Type
import kotlinx.coroutines.CancellableContinuation

class HttpCallBack<T>(private val continuation: CancellableContinuation<T>, type: Type) :
    JsonCallBack<T>(type) {

    override fun onCacheResponse(response: T?) {
        when (val cacheResp = response as? BaseResponse<*>) {
            null -> {
            }
            else -> {
                // Only a cached response with errorCode 0 resumes the coroutine; any other cache
                // result leaves it waiting for the network response.
                if (cacheResp.errorCode == 0) {
                    continuation.resumeWith(Result.success(response!!))
                }
            }
        }
    }

    override fun onSuccess(t: T, json: String) {
        continuation.resumeWith(Result.success(t))
    }

    override fun onFail(error: String, code: Int, isNetworkError: Boolean?) {
        continuation.resumeWith(Result.failure(HttpException(code, error)))
    }
}
