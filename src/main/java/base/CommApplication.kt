/*
 * Lazily created singleton that stores the application context and builds the shared header and
 * parameter maps for requests. initApplication must run before application is read, because
 * reading an unset lateinit property throws. Each builder returns a new HashMap, so callers can
 * change their copy without affecting later calls.
 */
package base

import android.content.Context
import util.DeviceUtil
import util.MMKVUtil

class CommApplication : ApplicationService {

    lateinit var application: Context
        private set

    companion object {
        @JvmStatic
        fun get() = Holder.instance
    }

    // 单例持有者
    private object Holder {
        /**
         * by lazy creates the instance on the first get() call, with synchronized initialisation
         * by default.
         */
        val instance by lazy { CommApplication() }
    }

    //获取公共请求Heads
    fun getCommonHeads(tokenKey: String): HashMap<String, String> {
        val commonHashMap = HashMap<String, String>()
        // The token is read from MMKV under the caller's key on every call, so a token saved later
        // is picked up by the next request.
        commonHashMap["Authorization"] = "Bearer ${MMKVUtil.instance().getString(tokenKey, "")}"
        return commonHashMap
    }

    //获取公共请求参数
    fun getCommonParams(): HashMap<String, String> {
        val commonHashMap = HashMap<String, String>()
        commonHashMap["device_token"] = DeviceUtil.deviceToken
        commonHashMap["device_unique_code"] = DeviceUtil.utdid
        commonHashMap["app_package"] = DeviceUtil.packageName
        commonHashMap["app_version"] = DeviceUtil.versionName
        commonHashMap["android_id"] = DeviceUtil.androidID
        commonHashMap["brand"] = DeviceUtil.brand
        commonHashMap["sdk_version"] = DeviceUtil.sdkVersion
        commonHashMap["entity"] = DeviceUtil.model
        commonHashMap["operation_system"] = "ANDROID"
        // cid is also read from storage on each call rather than cached in this object.
        commonHashMap["cid"] = MMKVUtil.instance().getString("cid", "")
        commonHashMap["channel"] = DeviceUtil.channel
        return commonHashMap
    }


    override
    fun initApplication(application: Context) {
        this.application = application

    }
}
