/*
 * Room access for the temp_phone table: numbers are inserted one at a time with
 * replace-on-conflict, listed in full, removed singly by matching the phone column, or cleared
 * entirely.
 */
package com.zx.station.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import com.zx.station.entity.db.TempPhone

//临时号码表
@Dao
interface TempPhoneDao {
    @Insert(onConflict = REPLACE)
    fun insertPhone(tempPhone: TempPhone)

    @Query("select * from temp_phone")
    fun tempList(): List<TempPhone>

    @Query("DELETE FROM temp_phone WHERE phone= :phone")
    fun deletePhone(phone: String)

    @Query("DELETE FROM temp_phone")
    fun cleanTempPhoneTable()
}
