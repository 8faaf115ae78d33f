/*
 * Stores strings as files in a cache subfolder, naming each file by the MD5 of its key, so a key's
 * value survives only as long as the system keeps the cache.
 */
package cache

import android.content.Context
import java.io.File
import util.MD5Utils

/**
 * Strings kept as files in the app's cache folder, one file per key.
 */
class ACache private constructor(private val dir: File) {

    fun put(key: String, value: String?) {
        val file = File(dir, MD5Utils.MD5(key))
        // A null value deletes the file, so a later getAsString for that key returns null.
        if (value == null) file.delete() else file.writeText(value)
    }

    fun getAsString(key: String): String? {
        val file = File(dir, MD5Utils.MD5(key))
        return if (file.exists()) file.readText() else null
    }

    companion object {
        fun get(context: Context): ACache {
            val dir = File(context.cacheDir, "ACache")
            // Created here so that writes in put find the folder already there.
            dir.mkdirs()
            return ACache(dir)
        }
    }
}
