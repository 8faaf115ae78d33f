/*
 * Stateless SubAccountState singleton, so callers can match it with is.
 */
package com.zx.station.bean

object SubAccountStateError : SubAccountState()
