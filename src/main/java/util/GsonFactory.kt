/*
 * Supplies the Gson used by GsonUtil, built with a ListAdapter for MutableList and with dates read
 * and written as yyyy-MM-dd HH:mm:ss.
 */
package util

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * 创建注册了List适配器和日期格式的Gson
 */

internal object GsonFactory : () -> Gson {
    override fun invoke(): Gson {
        val builder = GsonBuilder()
        builder.registerTypeAdapter(MutableList::class.java, ListAdapter())
        return builder.setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    }
}
