/*
 * Singleton SendState case; as an object it is matched by identity.
 */
package com.zx.station.bean

object SendRefresh : SendState()
