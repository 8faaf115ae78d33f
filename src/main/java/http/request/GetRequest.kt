/*
 * GET request that appends params to the URL as a query string and uses the URL plus params as its
 * de-duplication key.
 */
package http.request

import java.util.HashMap
import org.json.JSONException
import util.MD5Utils

class GetRequest<T>(url: String):BaseRequest<T>(url){


    @Throws(JSONException::class)
    override fun params(params: HashMap<String, String>): BaseRequest<T> {

        // An empty map leaves the URL unchanged.
        if (!params.isEmpty()) {
            builder.url(setGetParams(url, params))
        }

        return super.params(params)
    }

    private fun setGetParams(url: String, params: HashMap<String, String>): String {

        val param = StringBuilder(url)
        param.append("?")
        for (entry in params.entries) {
            // Keys and values are appended exactly as given.
            param.append(entry.key + "=" + entry.value + "&")
        }

        val strParam = param.toString()

        // Non-empty params always leave a trailing "&". For example, {a:1,b:2} gives "u?a=1&b=2&",
        // which is trimmed to "u?a=1&b=2".
        return if (strParam.endsWith("&")) {
            param.subSequence(0, param.lastIndex).toString()
        } else {
            param.toString()
        }


    }

    override fun getUrlMd5(params: HashMap<String, String>?): String {

        var url = url
        if (params != null) {
            for (entry in params.entries) {
                // For example, "u" with {a:1} becomes "u.a.1" before hashing.
                url += "." + entry.key + "." + entry.value
            }
        }

        return  MD5Utils.MD5(url)
    }
}
