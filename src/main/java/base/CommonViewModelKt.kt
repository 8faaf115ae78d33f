@file:JvmName("CommonViewModelKt")

package base

import http.HttpException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

suspend fun <T> Flow<T>.catchHttp(handler: suspend (HttpException) -> Unit): Flow<T> {
    return this.catch {
        if (it is HttpException) {
            handler.invoke(it)
        } else {
            // Other errors are wrapped with code -100 so the handler only ever sees HttpException.
            handler.invoke(HttpException(-100, it.message ?: "cause发生未知错误"))
        }
    }
}

suspend fun <T : Any> Flow<T>.next(action: suspend (value: T) -> Unit) {
    // Upstream errors end collection silently, and action is not called for them.
    this.catch { }.collect {
        action(it)
    }
}
