/*
 * Parcelable pairing of a name with a list of SignaTurDto entries.
 */
package com.zx.station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoreList(
    val list: List<SignaTurDto>,
    val name: String
):Parcelable
