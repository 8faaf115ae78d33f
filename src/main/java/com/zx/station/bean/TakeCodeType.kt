package com.zx.station.bean

/**
 * How ArticleNumberEntity makes a take code. Written from its callers, which name these three.
 */
enum class TakeCodeType {
    ADD, SUB, PHONE_END
}
