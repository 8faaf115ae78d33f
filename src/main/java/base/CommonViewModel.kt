/*
 * ViewModel base that builds a service of type R for a base URL and turns callback-based requests
 * into Flows. request emits the value that http gets by suspending until HttpCallBack resumes it,
 * and cancelling the collector cancels the OkHttp call. catchHttp passes every error to the
 * handler as an HttpException, and next collects values while ignoring errors.
 */
package base

import androidx.lifecycle.ViewModel
import http.CreateServiceFactory
import http.HttpException
import http.api.BaseResponse
import http.request.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class CommonViewModel<R>(rClass: Class<R>, baseUrl: String) : ViewModel() {
    protected val apiStores: R = CreateServiceFactory.createService(rClass, baseUrl)

    @Throws(HttpException::class)
    protected fun <T : Any> request(request: BaseRequest<BaseResponse<T>>): Flow<BaseResponse<T>> {
        return flow {
            emit(http(request))
        }
    }

    private suspend fun <T : Any> http(request: BaseRequest<BaseResponse<T>>): BaseResponse<T> {
        return suspendCancellableCoroutine {
            val call = request.call()
            // The handler is registered before enqueue, so a cancellation that arrives during the
            // request still cancels the underlying call.
            it.invokeOnCancellation(CancelCallAction(call))
            request.enqueue(
                call,
                HttpCallBack(it, request.returnType!!)
            )
        }
    }
}

suspend fun <T> Flow<T>.catchHttp(handler: suspend (HttpException) -> Unit): Flow<T> {
    return this.catch {
        if (it is HttpException) {
            handler.invoke(it)
        } else {
            // Errors that are not HttpException get code -100, with the throwable's message or a
            // fixed fallback text.
            handler.invoke(HttpException(-100, it.message ?: "cause发生未知错误"))
        }
    }
}

suspend fun <T : Any> Flow<T>.next(action: suspend (value: T) -> Unit) {
    this.catch { }.collect {
        action(it)
    }
}
