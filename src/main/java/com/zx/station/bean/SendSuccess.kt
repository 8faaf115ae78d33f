/*
 * Second singleton SendState case, compared by identity like SendRefresh.
 */
package com.zx.station.bean

object SendSuccess : SendState()
