/*
 * Builds Media3 MediaItems for chapters. getMetaDataByLanguage resolves the chapter name for the
 * language, the app's quran string as the artist, and the lowercased language. chapterToMediaItem
 * then feeds those values into the playback metadata and the stream URI lookup. The chapter id
 * serves as both the media id and the track number.
 */
package alr.apps.quran.view.ui.fragments.audio

import alr.apps.quran.R
import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.languages.LanguageProviders
import alr.apps.quran.utils.debug.Debug
import android.app.Activity
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata

object PlaylistUtils {

    private val debug by lazy { Debug("ChaptersAudioFragment") }

    private fun getMetaDataByLanguage(
        activity: Activity,
        chapter: ChaptersEntity,
        language: String
    ): Triple<String, String, String> {
        val surahData = LanguageProviders.getChapterNameByLanguage(chapter, language)

        return surahData.let {
            // The order here is name, artist, lowercased language. chapterToMediaItem destructures
            // this Triple by position, so reordering it would swap the fields there.
            val data = Triple(it, activity.getString(R.string.quran), language.lowercase())
            debug.audio("getMetaDataByLanguage | $data")
            data
        }
    }

    fun chapterToMediaItem(activity: Activity, chapter: ChaptersEntity, language: String): MediaItem {
        // The lowercased language goes into the URI lookup, while the artist line keeps the
        // caller's original casing.
        val (surah, artist, lowercaseLanguage) = getMetaDataByLanguage(activity, chapter, language)

        debug.audio("chapterToMediaItem | $language")

        // For chapter 2 with language "English", the media id is "2". The title becomes "2 -
        // <name> | <Arabic name>" and the artist "<quran string> | English", while the URI lookup
        // receives "english".
        return MediaItem.Builder()
            .setMediaId(chapter.chapterId.toString())
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle("${chapter.chapterId} - $surah | ${chapter.nameArabic}")
                    .setArtist("$artist | $language")
                    .setTrackNumber(chapter.chapterId)
                    .setIsBrowsable(false)
                    .setIsPlayable(true)
                    .setArtworkUri(Uri.parse("https://audio.example/quran/artwork.png"))
                    .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                    .build()
            )
            .setUri(LanguageProviders.getUriByLanguage(lowercaseLanguage, chapter.chapterId))
            .build()
    }
}
