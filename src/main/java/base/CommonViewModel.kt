package base

import androidx.lifecycle.ViewModel
import http.CreateServiceFactory
import http.HttpException
import http.api.BaseResponse
import http.request.BaseRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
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
            // The cancel handler is attached before enqueue, so cancelling the coroutine at any
            // point also cancels this call.
            val call = request.call()
            it.invokeOnCancellation(CancelCallAction(call))
            request.enqueue(
                call,
                HttpCallBack(it, request.returnType!!)
            )
        }
    }
}
