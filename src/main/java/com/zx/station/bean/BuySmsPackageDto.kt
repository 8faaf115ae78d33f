/*
 * Holds an optional package list and optional user info, both null by default.
 */
package com.zx.station.bean

data class BuySmsPackageDto(
    val package_list: List<Package>? = null,
    val user_info: PackageUserInfo? = null
)
