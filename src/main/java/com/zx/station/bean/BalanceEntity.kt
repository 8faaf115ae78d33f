/*
 * Holds account, balance, cumulative and id values read from JSON under Gson names, and passes
 * them through a Parcel with nulls kept.
 */
package com.zx.station.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 余额
 */
data class BalanceEntity(
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("balance")
    val balance: Int? = null,
    @SerializedName("cumulative")
    val cumulative: Int? = null,
    @SerializedName("id")
    val id: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        // Each nullable Int is written as a 0 or 1 presence flag, followed by the value only when
        // it is present. For example, balance null and cumulative 5 give 0, 1, 5.
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(balance)
        }
        if (cumulative == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cumulative)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceEntity> {
        override fun createFromParcel(parcel: Parcel): BalanceEntity {
            // Reads in the same order as they were written. A flag of 0 yields null without
            // reading a value, which keeps later fields aligned.
            return BalanceEntity(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<BalanceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
