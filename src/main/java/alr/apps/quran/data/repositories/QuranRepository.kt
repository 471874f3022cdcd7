/*
 * Gives callers suspending access to chapter lists and per-chapter verse lists by passing each
 * request straight to the injected QuranDao and returning its result unchanged.
 */
package alr.apps.quran.data.repositories

import alr.apps.quran.data.dao.QuranDao
import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.entities.VersesEntity

class QuranRepository (private val quranDao: QuranDao) {
    suspend fun getAllChapters(): List<ChaptersEntity> {
        return quranDao.getAllChapters()
    }

    suspend fun getVersesForChapter(chapterId: Int): List<VersesEntity> {
        return quranDao.getVersesForChapter(chapterId)
    }
}
