/*
 * Cancellation handler that cancels the wrapped OkHttp call when invoked and ignores the cause.
 */
package base

import okhttp3.Call

class CancelCallAction(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
