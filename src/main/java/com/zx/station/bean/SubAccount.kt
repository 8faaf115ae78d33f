/*
 * Holds one sub-account record that Gson parses from JSON and that Android passes between
 * components as a Parcelable.
 */
package com.zx.station.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubAccount(
    @SerializedName("account")
    val account: String?=null,
    @SerializedName("id")
    val id: Int?=null,
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("sub_account_name")
    var subAccountName: String?=null,
    @SerializedName("sub_account_no")
    var subAccountNo: String?=null,
    var password: String?=null,
    var confirmPassword: String?=null,
) : Parcelable
