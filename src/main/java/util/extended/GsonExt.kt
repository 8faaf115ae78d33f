package util.extended

import util.GsonUtil

inline fun <reified T> String.toBean(): T? {
    return  GsonUtil.GsonToBean(this, T::class.java)
}

inline fun <reified T> String.toBeanList(): List<T>? {
    // Empty input returns an empty list without parsing.
    return if(this.isEmptyOrNull()) {
        ArrayList()
    } else {
        GsonUtil.jsonToList(this, T::class.java)
    }
}

fun Any.toJson() = GsonUtil.GsonString(this)?:""

inline fun <reified T> String.toBean(fallback: T): T {
    // Returns the fallback for an empty string or a null parse result.
    return if (this.isEmpty()) fallback else GsonUtil.GsonToBean(this, T::class.java)?:fallback
}
