/*
 * Parcelize-generated Parcelable with three required parts and a nullable default SignaTurDto.
 */
package com.zx.station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignDto(
    val core_list: CoreList,
    val niche_list: NicheList,
    val other_list: OtherList,
    val default_signature: SignaTurDto?
) : Parcelable
