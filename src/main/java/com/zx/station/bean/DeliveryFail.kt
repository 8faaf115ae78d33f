/*
 * Singleton failure case of the sealed DeliveryState hierarchy.
 */
package com.zx.station.bean

object DeliveryFail : DeliveryState()
