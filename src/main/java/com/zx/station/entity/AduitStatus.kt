/*
 * Holds a nullable status flag that defaults to false when built without arguments.
 */
package com.zx.station.entity

data class AduitStatus(val status: Boolean? = false)
