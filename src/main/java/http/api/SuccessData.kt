/*
 * Pairs an extracted result with the full response it came from.
 */
package http.api

data class SuccessData<R>(
        val result: R?, val response: BaseResponse<R>
)
