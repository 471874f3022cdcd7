/*
 * Looks up verse text or chapter names for a language string through LanguageMaps, and builds an
 * audio URL for each language and chapter.
 */
package alr.apps.quran.data.languages

import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.entities.VersesEntity
import android.net.Uri
import java.util.Locale

object LanguageProviders {
    fun getVerseByLanguage(versesEntity: VersesEntity, language: String): String {
        // An unknown language returns a message string instead of throwing, so the message appears
        // as the displayed text.
        return LanguageMaps.mapOfVersesEntityLanguage[language]?.invoke(versesEntity)
            ?: "getVerseByLanguage: $language not found"
    }

    fun getChapterNameByLanguage(chaptersEntity: ChaptersEntity, language: String): String {
        return LanguageMaps.mapOfChaptersEntityLanguage[language]?.invoke(chaptersEntity)
            ?: "getChapterNameByLanguage: $language not found"
    }

    fun getUriByLanguage(language: String, chapterId: Int): Uri {
        // Locale.US keeps the digits ASCII, and %03d pads chapter 7 to 007.
        return Uri.parse(
            String.format(
                Locale.US,
                "https://audio.example/quran/%s/%03d.mp3",
                language,
                chapterId
            )
        )
    }
}
