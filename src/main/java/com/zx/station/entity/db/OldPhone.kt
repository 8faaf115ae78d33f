package com.zx.station.entity.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table old_phone. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "old_phone")
data class OldPhone(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "time") val time: Long?,
)
