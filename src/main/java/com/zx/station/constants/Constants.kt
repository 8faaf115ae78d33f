/*
 * Holds string constants reachable through companion objects without an instance. Constants.TAB
 * holds four tab identifiers, and the outer companion holds further keys. Each value is a plain
 * string, so keys sharing a value would collide wherever they serve as lookup keys.
 */
package com.zx.station.constants

interface Constants {

    interface TAB {
        companion object {
            const val PREVENT_SEAL = "PREVENT_SEAL"
            const val PHONE = "TAB_PHONE"
            const val SMS = "TAB_SMS"
            const val MINE = "MINE"
        }
    }

    companion object {
        const val SCAN_COUNT = "SCAN_COUNT"
        const val CODE_COUNT="CODE_COUNT"
        const val SCAN_ALL_COUNT="SCAN_ALL_COUNT"
        const val USE_COUNT="USE_COUNT"
        const val SCAN_ALL_COUNT_UPLOAD="SCAN_ALL_COUNT_UPLOAD"
        const val URL="URL"
        const val login="login"
        const val aduitSwitch="aduitSwitch"
        const val SCAN_VIP_END_DATE="SCAN_VIP_END_DATE"
        const val InstallDateCount="InstallDateCount"
        const val phoneNumber="phoneNumber"
        const val WX_APPID="YOUR_WX_APP_ID"
    }

}
