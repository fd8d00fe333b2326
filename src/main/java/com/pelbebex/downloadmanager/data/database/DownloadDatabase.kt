package com.pelbebex.downloadmanager.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelbebex.downloadmanager.data.database.entites.DownloadItem

@Database(entities = [DownloadItem::class], version = 1, exportSchema = false)
@TypeConverters(TypeConverter::class)
abstract class DownloadDatabase : RoomDatabase() {
    abstract val downloadDao: DownloadDao

    companion object {
        @Volatile
        private var INSTANCE: DownloadDatabase? = null
        fun getDatabase(context: Context): DownloadDatabase {
            // Fast path reads the volatile field without locking; only the first callers contend
            // on the lock, and the re-read inside it ensures that only one instance is built.
            return INSTANCE
                ?: synchronized(this) {
                    INSTANCE?.let { return it }
                    // Uses the application context so the singleton never holds an activity.
                    val instance = Room.databaseBuilder(
                        context.applicationContext,
                        DownloadDatabase::class.java,
                        "dowmload_manage_ear"
                    ).fallbackToDestructiveMigration().build()
                    INSTANCE = instance
                    instance
                }
        }
    }
}
