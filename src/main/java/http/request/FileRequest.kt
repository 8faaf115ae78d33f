/*
 * Multipart form POST that uploads one file under the part name image with type image/png, plus
 * each param as a text form field.
 */
package http.request

import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import util.MD5Utils

class FileRequest<T>(url: String, val file: File) : BaseRequest<T>(url) {

    @Throws(JSONException::class)
    override fun params(params: HashMap<String, String>): BaseRequest<T> {

        // The multipart body is attached only when params() is called.
        builder.post(setPostParams(params, file))

        return super.params(params)
    }


    private fun setPostParams(params: HashMap<String, String>, file: File): RequestBody {

        val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)

        builder.addFormDataPart("image", file.getName() ?: "file-name", file.asRequestBody("image/png".toMediaTypeOrNull()))
        for (entry in params.entries) {
            builder.addFormDataPart(entry.key, entry.value)
        }

        return builder.build()
    }

    /**
     * The key covers the URL and params only, not the file. Two uploads to the same URL with equal
     * params therefore share a key, and the second one is dropped while the first is in flight.
     */
    override fun getUrlMd5(params: HashMap<String, String>?): String {
        var url = url
        if (params != null) {
            for (entry in params.entries) {
                url += "." + entry.key + "." + entry.value
            }
        }
        return MD5Utils.MD5(url)
    }

}
