/*
 * Room access for the old_phone table: read every row, bulk-insert a list that replaces rows whose
 * key already exists, or delete all rows at once.
 */
package com.zx.station.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.zx.station.entity.db.OldPhone

// 老的查询结果dao
@Dao
interface OldPhoneDao {
    @Query("select * from old_phone")
    fun oldList(): List<OldPhone>

    /**
     * 更新
     */
    @Insert(onConflict = REPLACE)
    fun updatePhones(oldPhone: List<OldPhone>)

    @Query("DELETE FROM old_phone")
    fun cleanOldPhoneTable()
}
