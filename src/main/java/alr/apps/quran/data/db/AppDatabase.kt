/*
 * Declares the Room database over the chapter and verse tables and hands out one shared instance,
 * built on first use from a prepackaged asset.
 */
package alr.apps.quran.data.db

import alr.apps.quran.data.dao.QuranDao
import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.entities.VersesEntity
import alr.apps.quran.utils.Constants

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ChaptersEntity::class, VersesEntity::class], version = Constants.APP_DATABASE_VERSION, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun quranDao(): QuranDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once INSTANCE is set, and
            // the second check inside synchronized stops two threads from both building a
            // database.
            return INSTANCE ?: synchronized(this) {
                // The application context is used, so the singleton never holds a reference to the
                // activity that first asked for it.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    Constants.APP_DATABASE_NAME
                )
                    .createFromAsset(Constants.APP_DATABASE_PATH)
                    .build().also { INSTANCE = it }
            }
        }
    }
}
