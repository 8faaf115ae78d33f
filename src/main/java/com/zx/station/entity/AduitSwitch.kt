/*
 * Maps the JSON key aduit_switch through Gson onto a nullable flag that defaults to false.
 */
package com.zx.station.entity

import com.google.gson.annotations.SerializedName

data class AduitSwitch(@SerializedName("aduit_switch") val aduitSwitch: Boolean? = false)
