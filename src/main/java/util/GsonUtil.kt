/*
 * Converts between JSON text and objects through one shared Gson, which is built from GsonFactory
 * on first use.
 */
package util

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

object GsonUtil {
    val gson: Gson by lazy(GsonFactory)

    /**
     * json字符串转成对象
     */
    @JvmStatic
    fun <T> GsonToBean(gsonString: String, cls: Class<T>): T? {
        return gson.fromJson(gsonString, cls)
    }

    /**
     * 对象转成json字符串
     */
    fun GsonString(`object`: Any): String? {
        return gson.toJson(`object`)
    }

    /**
     * json字符串转成listMap的对象
     */
    fun <T> GsonToListMaps(gsonString: String): List<Map<String, T>>? {
        // T is not reified, so the TypeToken captures a type variable and map values come back as
        // whatever Gson builds for an untyped value.
        return gson.fromJson<List<Map<String, T>>>(gsonString, object : TypeToken<List<Map<String, T>>>() {

        }.type)
    }

    /**
     * json字符串转成map的对象
     */
    fun <T> GsonToMaps(gsonString: String): Map<String, T>? {
        return gson.fromJson<Map<String, T>>(gsonString, object : TypeToken<Map<String, T>>() {

        }.type)
    }

    /**
     * 将Json数组解析成相应的映射对象列表
     */
    fun <T> jsonToList(json: String, cls: Class<T>): ArrayList<T> {
        val mList: ArrayList<T> = arrayListOf()
        // Malformed JSON makes parse throw, and JSON that is not an array makes asJsonArray throw.
        val jsonArray = JsonParser().parse(json).asJsonArray
        for (jsonElement in jsonArray) {

            // Elements that decode to null, such as a JSON null, are skipped, so [{...}, null]
            // yields a one-item list.
            mList.add(gson.fromJson(jsonElement, cls) ?: continue)

        }
        return mList
    }
}
