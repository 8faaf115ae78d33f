package com.zx.station.entity

/**
 * 支付类型  支付宝 微信
 */
enum class PayType {
    /**
     * An exhaustive when over PayType needs a branch per constant.
     */
    ALI_PAY,
    WECHAT
}
