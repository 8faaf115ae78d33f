/*
 * Empty sealed base class with no state or members of its own.
 */
package com.zx.station.bean

sealed class StationInfoState
