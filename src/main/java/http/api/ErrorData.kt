/*
 * Error code and message with an optional network flag; toast shows only the message.
 */
package http.api

import util.toast

data class ErrorData(
        val code: Int,
        val error: String,
        val isNetworkError: Boolean? = null
) {
    fun toast() {
        error.toast()
    }
}
