/*
 * Room row for one chapter, keyed by chapterId, holding its verse count, names and text in four
 * languages.
 */
package alr.apps.quran.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "chapters_table")
data class ChaptersEntity(
    @PrimaryKey val chapterId: Int,
    val totalVerses: Int,
    val name: String,
    val nameArabic: String,
    val malayalam: String,
    val arabic: String,
    val english: String,
    val tamil: String
)
