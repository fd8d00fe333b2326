/*
 * Supplies one shared Room database, stored in the file "video_offline", that holds the
 * MoviesDownloaded table and its DAO. getDatabase builds it on the first call and caches it, and
 * later calls return the cached instance. Three migrations add columns between schema versions.
 * Any upgrade that Room cannot chain from these migrations drops and recreates the tables.
 */
package ir.belvivia.garvino.workmanager.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ir.belvivia.garvino.workmanager.data.database.entites.MoviesDownloaded

@Database(entities = [MoviesDownloaded::class], version = 16)
@TypeConverters(TypeConverter::class)
abstract class DownloadedMoviesDatabase : RoomDatabase() {

    abstract fun movieDownloadedDao(): MovieDownloadedDao

    companion object {

        @Volatile
        private var INSTANCE: DownloadedMoviesDatabase? = null

        fun getDatabase(context: Context): DownloadedMoviesDatabase {
            // The volatile read skips the lock once the database is built. The second check inside
            // the lock stops a waiting thread from building another instance, and its return
            // leaves getDatabase at once.
            return INSTANCE ?: synchronized(lock = this) {
                INSTANCE?.let { return it }

                val instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        DownloadedMoviesDatabase::class.java,
                        "video_offline"
                    ).addMigrations(object : Migration(11, 13) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            database.execSQL("ALTER TABLE MoviesDownloaded ADD COLUMN duration INTEGER")
                        }
                    }).addMigrations(object : Migration(13, 15) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            database.execSQL("ALTER TABLE MoviesDownloaded ADD COLUMN profileId TEXT DEFAULT('')")
                        }
                    }).addMigrations(object : Migration(15, 16) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            database.execSQL("ALTER TABLE MoviesDownloaded ADD COLUMN totalDuration INTEGER")
                        }
                    })
                        .fallbackToDestructiveMigration().build()

                INSTANCE = instance

                instance
            }
        }
    }
}
