/*
 * Appends all of newList in place and returns the same receiver for chaining.
 */
package com.zx.station.ext

fun <T> MutableList<T>.unionList(newList: MutableList<T>): MutableList<T> {
    addAll(newList)
    return this
}
