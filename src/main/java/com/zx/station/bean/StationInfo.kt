/*
 * Gson-mapped station record; every string field defaults to empty and id to null, and getDesc
 * builds a one-line region label.
 */
package com.zx.station.bean

import com.google.gson.annotations.SerializedName

data class StationInfo(
    @SerializedName("station_name")
    var stationName: String = "",

    @SerializedName("station_contact_name")
    var stationContactName: String = "",

    @SerializedName("station_contact_phone")
    var stationContactPhone: String = "",

    @SerializedName("station_province")
    var stationProvince: String = "",

    @SerializedName("station_city")
    var stationCity: String = "",

    @SerializedName("station_area")
    var stationArea: String = "",

    @SerializedName("station_county")
    var stationCounty: String = "",

    @SerializedName("station_detail")
    var stationDetail: String = "",

    var id: Int? = null

) {
    fun getDesc(): String {
        // Only province decides: if it is empty the result is "", otherwise four parts are
        // space-joined, so an empty city gives "P  A C" with a double space; detail is never
        // included.
        return if (stationProvince.length > 0) {
            "$stationProvince $stationCity $stationArea $stationCounty"
        } else {
            ""
        }
    }
}
