package com.zx.station.bean

/**
 * One row of TimeRangeSelectDialog. Written from its only caller, which reads no member of it.
 */
class TimeRangeEntity
