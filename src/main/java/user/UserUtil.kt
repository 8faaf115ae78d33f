/*
 * Keeps the current user and a login flag in a process-wide singleton, backed by JSON stored in
 * MMKV. Construction loads that JSON once, and saveUserData writes new JSON and reloads it. logout
 * wipes the stored JSON and token, reloads into an empty logged-out state, opens the login screen,
 * then asks ActivityManager to drop activities.
 */
package user

import android.content.Intent
import android.text.TextUtils
import entity.User
import util.ActivityManager
import util.GsonUtil
import util.MMKVUtil
import util.extended.getApplication

class UserUtil private constructor() {

    var isLogin = false

    var user = User()

    private val USER_JSON = "USER_JSON"

    companion object {
        @JvmStatic
        fun get(): UserUtil {
            return AxUserUtilHolder.INSTANCE
        }
    }

    object AxUserUtilHolder {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() build only one
         * instance.
         */
        val INSTANCE: UserUtil by lazy { UserUtil() }
    }

    init {
        initInfo()
    }

    private fun clearUserInfo(): UserUtil {
        MMKVUtil.instance().remove(USER_JSON)
        MMKVUtil.instance().remove("token")
        initInfo()
        return this
    }

    private fun initInfo() {
        val userJson = MMKVUtil.instance().getString(USER_JSON, "")
        // isLogin becomes true only when the stored JSON is non-empty and Gson parsing yields a
        // User.
        if (!TextUtils.isEmpty(userJson)) {
            GsonUtil.GsonToBean(userJson, User::class.java)?.let {
                user = it
                isLogin = true
            } ?: run {
                user = User()
                isLogin = false
            }
        } else {
            user = User()
            isLogin = false
        }
    }

    fun logout(): UserUtil {
        clearUserInfo()
        getApplication().startActivity(Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setClassName(getApplication().packageName, "com.zx.station.page.login.LoginPhoneActivity")
        })
        ActivityManager.get().delActivity("ACTIVITY_ALL")
        return this
    }

    fun saveUserData(userJson: String) {
        MMKVUtil.instance().setString(USER_JSON, userJson)
        initInfo()
    }
}
