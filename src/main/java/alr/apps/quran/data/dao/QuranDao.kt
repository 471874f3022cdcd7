/*
 * Room queries that read every chapter, or every verse of one chapter by its id; both suspend, so
 * callers must run them from a coroutine.
 */
package alr.apps.quran.data.dao

import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.entities.VersesEntity

import androidx.room.Dao
import androidx.room.Query

@Dao
interface QuranDao {

    @Query("SELECT * FROM chapters_table")
    suspend fun getAllChapters(): List<ChaptersEntity>

    @Query("SELECT * FROM verses_table WHERE chapterId = :chapterId")
    suspend fun getVersesForChapter(chapterId: Int): List<VersesEntity>

}
