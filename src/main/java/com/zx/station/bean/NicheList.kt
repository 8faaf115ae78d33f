package com.zx.station.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Part of SignDto, parcelled with it. Written from that caller, which reads no member of it.
 */
@Parcelize
class NicheList : Parcelable
