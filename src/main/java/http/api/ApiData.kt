package http.api

import http.HttpMethod
import http.request.BaseRequest
import http.request.BodyRequest
import http.request.FileRequest
import http.request.GetRequest
import http.request.PostRequest
import org.json.JSONException

@Throws(JSONException::class)
fun <T> getBaseApiData(baseUrl: String, url: String, block: ApiData.() -> Unit): BaseRequest<T> {
    // Plain concatenation, so exactly one of baseUrl or url should supply the joining slash.
    val apiData = ApiData(baseUrl + url).apply(block)
    return apiData.query()
}

@Throws(JSONException::class)
private fun <T> ApiData.query(): BaseRequest<T> {
    return when (method) {
        HttpMethod.GET -> GetRequest(url)
        HttpMethod.POST -> {

            // A body takes precedence: if both body and file are set, the file is ignored.
            if (bodyData != null) {
                BodyRequest(url, bodyData!!)
            } else if (file != null) {
                FileRequest(url, file!!)
            } else {
                PostRequest(url)
            }
        }
    }.apply {
        // Applied after construction, so every request type gets the params and headers.
        params(paramsData)
        headers(headsData)
    }
}
