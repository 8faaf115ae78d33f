/*
 * Carries one stored parcel's record, read from JSON by Gson, and implements Parcelable so it can
 * be passed between Android components. writeToParcel writes the fields in constructor order, and
 * CREATOR reads them back in that same order, so both must change together when a field is added
 * or moved. Nullable Ints get a presence flag before the value. The select property is the only
 * mutable one and travels through the parcel as an int.
 */
package com.zx.station.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 库存
 */
data class InventoryRecordEntity(
    /**
     * 取件码
     */
    @SerializedName("article_number")
    val articleNumber: String?,
    /**
     * 入库时间
     */
    @SerializedName("create_time")
    val createTime: String?,
    /**
     * 快递公司
     */
    @SerializedName("express_company")
    val expressCompany: String?,
    /**
     * 网点
     */
    @SerializedName("company_name")
    val companyName: String?,
    /**
     * id
     */
    val id: Int?,
    /**
     * 滞留天数
     */
    @SerializedName("inventory_days")
    val inventoryDays: Int?,
    /**
     * 通知状态
     */
    @SerializedName("notice_status")
    val noticeStatus: String?,
    @SerializedName("notice_status_desc")
    val noticeStatusDesc: String?,
    /**
     * 运单号
     */
    @SerializedName("odd_number")
    val oddNumber: String?,
    /**
     * 手机号
     */
    val phone: String?,
    /**
     * 停留状态 7天以上，3~7天
     */
    val status: String?,
    /**
     * 状态描述
     */
    @SerializedName("status_desc")
    val statusDesc: String?,
    /**
     * orc-id
     */
    @SerializedName("inventory_no")
    val inventoryNo: String?,

    /**
     * 提交入库时间
     */
    @SerializedName("delivery_time")
    val deliveryTime: String?,
    /**
     * 二维码
     */
    @SerializedName("num_img_url")
    val numImgUrl: String?,
    val count: Int,
    var select: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes is the format that CREATOR reads; writeString accepts null, so nullable
     * strings need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.articleNumber)
        dest.writeString(this.createTime)
        dest.writeString(this.expressCompany)
        dest.writeString(this.companyName)
        // Presence flag: 0 means null and no value follows; 1 is followed by the value, so id 42
        // writes 1 then 42.
        if (this.id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.id)
        }
        // Uses the same flag scheme as id, so a null inventoryDays takes one int and reads back as
        // null.
        if (this.inventoryDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.inventoryDays)
        }
        dest.writeString(this.noticeStatus)
        dest.writeString(this.noticeStatusDesc)
        dest.writeString(this.oddNumber)
        dest.writeString(this.phone)
        dest.writeString(this.status)
        dest.writeString(this.statusDesc)
        dest.writeString(this.inventoryNo)
        dest.writeString(this.deliveryTime)
        dest.writeString(this.numImgUrl)
        // count is non-null, so it is written directly without a flag.
        dest.writeInt(this.count)
        // The Boolean is stored as 1 or 0, and CREATOR treats any non-zero value as true.
        dest.writeInt(if (this.select) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * unmarshals the parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<InventoryRecordEntity> {
            // Reads values by position into the constructor, in exactly the order writeToParcel
            // wrote them; any mismatch would shift every later field.
            override fun createFromParcel(source: Parcel): InventoryRecordEntity {
                return InventoryRecordEntity(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    when (source.readInt()) {
                        // A flag of 0 yields null without reading a value; any other flag reads
                        // the next int as id.
                        0 -> null
                        else -> source.readInt()
                    },
                    when (source.readInt()) {
                        // The same flag scheme restores inventoryDays.
                        0 -> null
                        else -> source.readInt()
                    },
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt() != 0
                )
            }

            // Returns an array of the requested size filled with nulls, for unmarshalling
            // Parcelable arrays.
            override fun newArray(size: Int): Array<InventoryRecordEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
