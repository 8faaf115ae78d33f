/*
 * Parcelable mutable location record whose description joins the administrative fields with
 * spaces.
 */
package com.zx.station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CityInfo(
        var stationProvince: String = "",
        var stationCity: String = "",
        var stationArea: String = "",
        var stationCounty: String = "",
        var stationDetail: String = ""
) : Parcelable {

    //获取定位描述
    fun getDesc(): String {
        // An empty province shows the locating placeholder instead; stationDetail is never part of
        // the text.
        return if (stationProvince.length > 0) {
            "${stationProvince} ${stationCity} ${stationArea} ${stationCounty}"
        } else "正在定位..."
    }
}
