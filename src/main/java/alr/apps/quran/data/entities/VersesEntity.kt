/*
 * Room row for one verse, keyed by verseId and linked to its chapter by chapterId, whose index
 * serves the per-chapter query in QuranDao.
 */
package alr.apps.quran.data.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "verses_table",
    indices = [Index(value = ["chapterId"])]
)
data class VersesEntity(
    @PrimaryKey val verseId: Int,
    val chapterId: Int,
    val verseNumber: Int,
    val malayalam: String,
    val arabic: String,
    val english: String,
    val tamil: String
)
