package com.zx.station.entity

/**
 * 手机输入状态
 * @param phone String 手机号
 * @property time Long 时间戳
 */
sealed class PhoneInputType(open val phone: String, val time: Long = System.currentTimeMillis())
