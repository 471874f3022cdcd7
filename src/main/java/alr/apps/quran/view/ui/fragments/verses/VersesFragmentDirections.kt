/*
 * Builds the NavDirections for the move from the verses screen to the chapters screen, pairing
 * that action id with a Bundle of the same four keys and "Arabic" defaults that VersesFragmentArgs
 * reads. Both constructors are private, so callers can get an instance only through the companion
 * factory.
 */
package alr.apps.quran.view.ui.fragments.verses

import alr.apps.quran.R
import android.os.Bundle
import androidx.navigation.NavDirections

class VersesFragmentDirections private constructor() {
    private data class ActionVersesFragmentToChaptersFragment(
        public val chapterId: Int,
        public val chapterName: String = "Arabic",
        public val chapterNameArabic: String = "Arabic",
        public val language: String = "Arabic"
    ) : NavDirections {
        public override val actionId: Int = R.id.action_versesFragment_to_chaptersFragment

        /**
         * The getter builds a new Bundle on each read, so changing one returned bundle does not
         * affect later reads.
         */
        public override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putInt("chapter_id", this.chapterId)
                __result.putString("chapter_name", this.chapterName)
                __result.putString("chapter_name_arabic", this.chapterNameArabic)
                __result.putString("language", this.language)
                return __result
            }
    }

    companion object {
        public fun actionVersesFragmentToChaptersFragment(
            chapterId: Int,
            chapterName: String = "Arabic",
            chapterNameArabic: String = "Arabic",
            language: String = "Arabic"
        ): NavDirections = ActionVersesFragmentToChaptersFragment(chapterId, chapterName,
                chapterNameArabic, language)
    }
}
