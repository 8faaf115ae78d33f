package com.zx.station.bean

/**
 * Part of BuySmsPackageDto. Written from that caller, which reads no member of it.
 */
class PackageUserInfo
