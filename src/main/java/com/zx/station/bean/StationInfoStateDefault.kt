/*
 * Stateless StationInfoState singleton; every reference is the same instance.
 */
package com.zx.station.bean

object StationInfoStateDefault : StationInfoState()
