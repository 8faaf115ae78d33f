/*
 * Declares the Room database stored in scan.db, with TempPhone and OldPhone tables, and exposes
 * their DAOs. instance() lazily builds one shared copy from the application context.
 */
package com.zx.station.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zx.station.db.dao.OldPhoneDao
import com.zx.station.db.dao.TempPhoneDao
import com.zx.station.entity.db.OldPhone
import com.zx.station.entity.db.TempPhone
import util.extended.getApplication

@Database(entities = [TempPhone::class,OldPhone::class], version = 1, exportSchema = false)
abstract class ScanDataBase : RoomDatabase() {
    abstract fun tempPhoneDao(): TempPhoneDao
    abstract fun oldPhoneDao(): OldPhoneDao
    companion object {
        @Volatile
        private var INSTANCE: ScanDataBase? = null

        private fun buildDatabase(context: Context) = Room
            .databaseBuilder(
                context.applicationContext,
                ScanDataBase::class.java, "scan.db")
            .build()

        fun instance(): ScanDataBase {
            // Double-checked locking: @Volatile makes a built instance visible across threads, and
            // the second check inside the lock stops two threads from each building one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(getApplication())
                    .also { INSTANCE = it }
            }
        }

    }
}
