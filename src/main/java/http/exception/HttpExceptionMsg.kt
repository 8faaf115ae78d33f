/*
 * User-facing error message constants; the 404, 500 and default messages have identical text.
 */
package http.exception

interface HttpExceptionMsg{

    companion object {

        const val MSG_404          = "服务器异常，请稍后再试!"
        const val MSG_500          = "服务器异常，请稍后再试!"
        const val MSG_DEFAULT    = "服务器异常，请稍后再试!"

        const val MSG_NET          = "网络不给力,请稍后重试!"
        const val MSG_JSON_PARSE   = "数据解析错误!"

    }

}
