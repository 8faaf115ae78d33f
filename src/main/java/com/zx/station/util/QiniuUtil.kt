/*
 * Uploads a file to Qiniu storage through one shared instance obtained with get(), and reports the
 * outcome through callbacks. Each upload builds its own configuration and UploadManager. The only
 * shared state is the isCancelled flag: cancel() sets it, the upload's cancellation check reads
 * it, and the next upload() call clears it.
 */
package com.zx.station.util

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions

import java.io.File

import kotlin.jvm.JvmStatic

import user.UserUtil

import util.toast

class QiniuUtil {
    /**
     * Shared by every upload on the single instance, so cancel() makes the cancellation check of
     * any running upload return true.
     */
    private var isCancelled = false

    fun cancel() {
        isCancelled = true
    }

    fun upload(file: File, token: String, uploadSuccess: (String) -> Unit, uploadProgress: ((Double) -> Unit)? = null,  uploadFail: ((String) -> Unit)? = null) {
        isCancelled = false
        val config = Configuration.Builder()
            .connectTimeout(10)                       // 链接超时。默认 10秒x
            .useHttps(true)                            // 是否使用https上传域名
            .responseTimeout(30)                      // 服务器响应超时。默认60秒
            .zone(FixedZone.zone2)                  // 设置区域，不指定会自动选择。
            .build()
        val uploadManager = UploadManager(config)
        // The storage key is the current user's id, a hyphen and the file name; for example, user
        // 42 uploading photo.jpg gives 42-photo.jpg.
        uploadManager.put(
            file, UserUtil.get().user.id.toString() + "-" + file.name, token,
            { key, info, response ->
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (info != null && info.isOK) {
                    // Passes the name field of the server's JSON response to uploadSuccess.
                    uploadSuccess(info.response?.optString("name").toString())
                } else {
                    val err = info?.error ?: "上传失败"
                    // The error text falls back to 上传失败 when info or its error is null. It is
                    // prefixed with 七牛： and goes to uploadFail when one is given, otherwise to a
                    // toast.
                    if (uploadFail == null)
                        toast("七牛：$err")
                    else uploadFail("七牛：$err")
                }
            },
            UploadOptions(null, null, false,
                { key, percent -> uploadProgress?.invoke(percent) },
                { isCancelled }))
    }

    companion object {
        @JvmStatic
        fun get(): QiniuUtil {
            return InstanceHolder.instance
        }
    }

    /**
     * The holder creates the single instance on the first get(); Kotlin's lazy delegate is
     * synchronized by default.
     */
    private object InstanceHolder {
        val instance: QiniuUtil by lazy {
            QiniuUtil()
        }
    }
}
