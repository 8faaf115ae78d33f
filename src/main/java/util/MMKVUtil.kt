/*
 * Wraps the default MMKV key-value store in a lazily created singleton whose typed getters fall
 * back to a caller-given default. The first instance() call runs init, which initializes MMKV with
 * the application context before opening the store, and every method then shares that one store.
 * first() builds a one-shot flag on the boolean accessors.
 */
package util

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import util.extended.application

class MMKVUtil private constructor() {
    private val kv: MMKV

    companion object {
        fun instance(): MMKVUtil {
            return MMKVUtilHolder.INSTANCE
        }
    }

    /**
     * Returns true only the first time it is called for the given key.
     */
    fun first(key: String): Boolean {
        // A missing key reads as true and is then stored as false, so later calls for that key
        // return false.
        val first: Boolean = kv.decodeBool(key, true)
        if (first) {
            setBoolean(key, false)
        }
        return first
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return kv.decodeBool(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return kv.decodeInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return kv.decodeLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        return kv.decodeString(key, defaultValue)
    }

    fun getToken(): String {
        return getString("token", "")
    }

    fun remove(key: String) {
        kv.remove(key)
        kv.commit()
    }

    fun setBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    fun setInt(key: String, value: Int) {
        kv.encode(key, value)
    }

    fun setLong(key: String, value: Long) {
        kv.encode(key, value)
    }

    fun setString(key: String, value: String): Boolean {
        return kv.encode(key, if (TextUtils.isEmpty(value)) "" else value)
    }

    object MMKVUtilHolder {
        val INSTANCE: MMKVUtil by lazy { MMKVUtil() }
    }

    init {
        MMKV.initialize(application)
        kv = MMKV.defaultMMKV()
    }

}
