/*
 * Sealed root of delivery states; subclasses must share its package and module.
 */
package com.zx.station.bean

sealed class DeliveryState
