/*
 * Room entity for table temp_phone, with the same columns as OldPhone; the id defaults to 0 so
 * that Room generates it on insert.
 */
package com.zx.station.entity.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "temp_phone")
data class TempPhone(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "time") val time: Long?,
)
