/*
 * JSON POST request. Its body is bodyData parsed as a JSON object, with each param put in as a
 * top-level key that replaces any existing key of the same name.
 */
package http.request

import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import util.MD5Utils

class BodyRequest<T>(url: String,
                     val bodyData:String) : BaseRequest<T>(url) {

    private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaTypeOrNull()


    @Throws(JSONException::class)
    override fun params(params: HashMap<String, String>): BaseRequest<T> {

            // The POST body is attached only here, so without params() the request has no body.
            builder.post(setPostParams(params))

        return super.params(params)
    }


    @Throws(JSONException::class)
    private fun setPostParams(params: HashMap<String, String>): RequestBody {
        // bodyData must be JSON object text, or a JSONException is thrown.
        val json = JSONObject(bodyData)
        for (entry in params.entries) {
            json.put(entry.key, entry.value)
        }
        val postJson = json.toString()
        return postJson.toRequestBody(MEDIA_TYPE)
    }

    override fun getUrlMd5(params: HashMap<String, String>?): String {
        var url = url
        if (params != null) {
            for (entry in params.entries) {
                url += "." + entry.key + "." + entry.value
            }
            // bodyData is appended only when params exist. For example, "u" with {a:1} hashes
            // "u.a.1" plus bodyData.
            url += bodyData
        }
        return  MD5Utils.MD5(url)
    }
}
