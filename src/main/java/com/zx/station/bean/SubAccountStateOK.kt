/*
 * Stateless SubAccountState singleton; being an object, equality is identity.
 */
package com.zx.station.bean

object SubAccountStateOK : SubAccountState()
