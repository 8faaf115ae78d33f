/*
 * Wraps a mutable list of RecordEntity whose reference can also be replaced.
 */
package com.zx.station.entity

data class RecordList(var list: MutableList<RecordEntity>)
