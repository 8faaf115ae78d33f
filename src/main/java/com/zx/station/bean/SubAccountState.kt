/*
 * Sealed, so subclasses stay in this package and module.
 */
package com.zx.station.bean

sealed class SubAccountState
