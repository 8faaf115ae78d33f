/*
 * Builds a pickup code from prefix A, middle part B, counter C and a TakeCodeType, and can pass
 * itself through a Parcel.
 */
package com.zx.station.bean

import android.os.Parcel
import android.os.Parcelable
import com.zx.station.bean.TakeCodeType.ADD
import com.zx.station.bean.TakeCodeType.PHONE_END
import com.zx.station.bean.TakeCodeType.SUB
import util.extended.replaceLast

data class ArticleNumberEntity(
    var A: String = "1-",
    var B: String = "无",
    var C: Int = 101,
    val takeCodeType: TakeCodeType = ADD,
) : Parcelable {
    /**
     * Declared in the body and computed once from takeCodeType, so it is left out of equals, copy
     * and the parcel.
     */
    val takeCodeTypeDesc = when (takeCodeType) {
        ADD -> "递增"
        SUB -> "递减"
        PHONE_END -> "手机后四位"
    }

    fun takeCode(phone: String): String {
        return when (takeCodeType) {
            // ADD and SUB build the same string. With the defaults A "1-", B "无" and C 101, this
            // gives "1-101".
            ADD -> if ("无" == B) A + C else A + B + C
            SUB -> if ("无" == B) A + C else A + B + C
            // Removes spaces and keeps everything from index 7 on, so an 11-digit number yields
            // its last four digits.
            PHONE_END -> phone.replace(" ", "").substring(7)
        }
    }

    fun takeCodeScan(): String {
        // With B "无", every dash is dropped from A, so "1-" becomes "1".
        return if ("无" == B) A.replace("-", "")
        else (A + B).replaceLast("-", "")
    }

    /**
     * The field order here must match createFromParcel, and the enum travels as its name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(A)
        parcel.writeString(B)
        parcel.writeInt(C)
        parcel.writeString(takeCodeType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleNumberEntity> {
        override fun createFromParcel(parcel: Parcel): ArticleNumberEntity {
            return ArticleNumberEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                TakeCodeType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ArticleNumberEntity?> {
            return arrayOfNulls(size)
        }
    }
}
