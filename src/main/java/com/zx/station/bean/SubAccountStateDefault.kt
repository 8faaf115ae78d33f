/*
 * Stateless SubAccountState singleton; every reference is one instance.
 */
package com.zx.station.bean

object SubAccountStateDefault : SubAccountState()
