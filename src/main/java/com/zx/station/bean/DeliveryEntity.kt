/*
 * Delivery order record whose SerializedName annotations map snake_case JSON keys to camelCase
 * properties; only remark is mutable.
 */
package com.zx.station.bean

import com.google.gson.annotations.SerializedName

data class DeliveryEntity(
        @SerializedName("article_number")
        val articleNumber: String? = null,//物品快递编号
        @SerializedName("express_company")
        val expressCompany: String? = null,//快递公司
        @SerializedName("id")
        val id: Int? = null,//快递订单id
        @SerializedName("num_img_url")
        val numImgUrl: String? = null,
        @SerializedName("odd_number")
        val oddNumber: String? = null,//快递单号
        @SerializedName("phone")
        val phone: String? = null,//收货人手机号
        var remark: String? = null //可自定义备注
) {

}
