/*
 * Builds a request from a DSL block. ApiData first collects the method, body, file, params and
 * headers, then query picks the request class and copies the params and headers onto it.
 */
package http.api

import http.HttpMethod
import http.request.BaseRequest
import http.request.BodyRequest
import http.request.FileRequest
import http.request.GetRequest
import http.request.PostRequest
import java.io.File
import org.json.JSONException

@Throws(JSONException::class)
fun <T> getBaseApiData(baseUrl: String, url: String, block: ApiData.() -> Unit): BaseRequest<T> {
    val apiData = ApiData(baseUrl + url).apply(block)
    return apiData.query()
}

@Throws(JSONException::class)
private fun <T> ApiData.query(): BaseRequest<T> {
    return when (method) {
        HttpMethod.GET -> GetRequest<T>(url)
        // For POST the body takes priority over the file, and the file over a plain form post, so
        // setting both sends only the body.
        HttpMethod.POST -> {

            if (bodyData != null) {
                BodyRequest<T>(url, bodyData!!)
            } else if (file != null) {
                FileRequest<T>(url, file!!)
            } else {
                PostRequest<T>(url)
            }
        }
    }.apply {
        params(paramsData)
        headers(headsData)
    }
}

class ApiData(val url: String) {

    var method: HttpMethod = HttpMethod.POST

    var bodyData: String? = null

    var file: File? = null

    val paramsData = HashMap<String, String>()

    val headsData = HashMap<String, String>()

    fun params(block: HashMap<String, String>.() -> Unit) {
        paramsData.block()
    }

    fun heads(block: HashMap<String, String>.() -> Unit) {
        headsData.block()
    }
}
