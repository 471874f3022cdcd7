/*
 * Builds the navigation actions that leave the chapters screen: one reopens the chapters screen
 * with a language, and one opens the verses screen with a chapter id, chapter names and a
 * language. Each action is a private data class that pairs an R.id action with a Bundle of its
 * arguments. Callers reach these actions only through the companion factories, which return them
 * as plain NavDirections.
 */
package alr.apps.quran.view.ui.fragments.chapters

import alr.apps.quran.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ChaptersFragmentDirections private constructor() {
    private data class ActionChaptersFragmentSelf(
        val language: String = "Arabic",
    ) : NavDirections {
        override val actionId: Int = R.id.action_chaptersFragment_self

        /**
         * The "language" key written here is the one ChaptersFragmentArgs.fromBundle reads.
         */
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so editing a returned bundle does
                // not change the action.
                val result = Bundle()
                result.putString("language", this@ActionChaptersFragmentSelf.language)
                return result
            }
    }

    private data class ActionChaptersFragmentToVersesFragment(
        val chapterId: Int,
        val chapterName: String = "Arabic",
        val chapterNameArabic: String = "Arabic",
        val language: String = "Arabic",
    ) : NavDirections {
        override val actionId: Int = R.id.action_chaptersFragment_to_versesFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // chapterId has no default, so every verses action carries "chapter_id".
                result.putInt("chapter_id", this@ActionChaptersFragmentToVersesFragment.chapterId)
                result.putString("chapter_name", this@ActionChaptersFragmentToVersesFragment.chapterName)
                result.putString("chapter_name_arabic",
                        this@ActionChaptersFragmentToVersesFragment.chapterNameArabic)
                result.putString("language", this@ActionChaptersFragmentToVersesFragment.language)
                return result
            }
    }

    companion object {
        fun actionChaptersFragmentSelf(language: String = "Arabic"): NavDirections =
                ActionChaptersFragmentSelf(language)

        /**
         * Only chapterId is required. For example, actionChaptersFragmentToVersesFragment(2) sends
         * chapter_id 2 with "Arabic" for chapter_name, chapter_name_arabic and language.
         */
        fun actionChaptersFragmentToVersesFragment(
            chapterId: Int,
            chapterName: String = "Arabic",
            chapterNameArabic: String = "Arabic",
            language: String = "Arabic",
        ): NavDirections = ActionChaptersFragmentToVersesFragment(chapterId, chapterName, chapterNameArabic, language)
    }
}
