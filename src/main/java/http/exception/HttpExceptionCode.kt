/*
 * Integer error codes for HTTP statuses, timeouts and JSON parsing failures.
 */
package http.exception

interface HttpExceptionCode{

    companion object {
        //错误码模板
        //网络错误码

        val NET_404 = 404
        val NET_500 = 500

        val NET_TIME_OUT = 100 //超时异常

        val NET_JSON_PARSE = -200//数据解析异常
    }

}
