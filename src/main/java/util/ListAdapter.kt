package util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Deserializes JSON arrays into a List; any non-array element yields an empty list.
 */
class ListAdapter : JsonDeserializer<List<Any>> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<Any> {
        if (json.isJsonArray) {
            // Arrays are decoded by a plain Gson: the shared instance and the given context would
            // hand them back to this adapter.
            return com.google.gson.Gson().fromJson(json, typeOfT)
        }
        // Objects and primitives become an empty list instead of a parse error.
        return mutableListOf()
    }

}
