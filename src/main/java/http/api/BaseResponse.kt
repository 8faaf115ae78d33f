/*
 * Generic response envelope holding the error fields, the results, a token and a paging end
 * marker.
 */
package http.api

data class BaseResponse<T>(
        val errorCode: Int,
        val errorStr: String,
        val results: T?,
        val resultCount: Int,
        val token: String?,
        val endMark: Int?) {

    var json: String = ""

    /**
     * Only an endMark of exactly 1 means no more pages; null or any other value means more may
     * follow.
     */
    fun isNoMore(): Boolean{
        return endMark != null && endMark == 1
    }

}
