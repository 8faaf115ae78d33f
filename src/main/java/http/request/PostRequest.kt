/*
 * Sends params as a URL-encoded form body and keys its cache by an MD5 of the URL joined with each
 * param.
 */
package http.request

import java.util.HashMap
import okhttp3.FormBody
import org.json.JSONException
import util.MD5Utils

class PostRequest<T>(url: String) : BaseRequest<T>(url) {

    @Throws(JSONException::class)
    override fun params(params: HashMap<String, String>): BaseRequest<T> {

        val body = FormBody.Builder()
        for (entry in params.entries) {
            body.add(entry.key, entry.value)
        }
        // The form body is set on the builder before the base class handles the params.
        builder.post(body.build())

        return super.params(params)
    }

    override fun getUrlMd5(params: HashMap<String, String>?): String {
        var url = url
        if (params != null) {
            for (entry in params.entries) {
                // Example: url u with a=1 becomes "u.a.1" before hashing; the order follows the
                // map's iteration.
                url += "." + entry.key + "." + entry.value
            }
        }
        return MD5Utils.MD5(url)
    }
}
