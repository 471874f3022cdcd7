/*
 * Checks two edge rules. LanguageProviders answers an unknown language with a "<method>:
 * <language> not found" text instead of failing, and VersesFragmentArgs refuses a bundle that
 * lacks a chapter id.
 */
package alr.apps.quran

import alr.apps.quran.data.entities.ChaptersEntity
import alr.apps.quran.data.entities.VersesEntity
import alr.apps.quran.data.languages.LanguageProviders
import alr.apps.quran.view.ui.fragments.verses.VersesFragmentArgs
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test

class RulesTest : AppTest() {
    @Test
    fun anUnknownLanguageGivesTheNotFoundText() {
        val verse = VersesEntity(1, 1, 1, "m", "a", "e", "t")
        val chapter = ChaptersEntity(1, 7, "n", "na", "m", "a", "e", "t")
        assertEquals("getVerseByLanguage: French not found", LanguageProviders.getVerseByLanguage(verse, "French"))
        assertEquals("getChapterNameByLanguage: French not found", LanguageProviders.getChapterNameByLanguage(chapter, "French"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun versesArgsNeedAChapterId() {
        // The bundle holds only chapter_name, so the required chapter id is missing and fromBundle
        // throws the expected IllegalArgumentException.
        VersesFragmentArgs.fromBundle(bundleOf("chapter_name" to "x"))
    }
}
