/*
 * Room database that holds only the news table, and Room generates the newsDao implementation.
 */
package `in`.alrivan.janamtv.data.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [NewsTable::class], exportSchema = false, version = 1)
abstract class AppBaseDatabase : RoomDatabase(){
    abstract fun newsDao(): NewsDao

}
