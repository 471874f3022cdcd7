/*
 * Carries the four navigation arguments of the verses screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "chapter_id", "chapter_name", "chapter_name_arabic"
 * and "language". toBundle and toSavedStateHandle store all four values. fromBundle and
 * fromSavedStateHandle require chapter_id, fill an absent string key with "Arabic", and throw
 * IllegalArgumentException when a key is present but holds null. The key strings match across all
 * four methods, so a round trip through either container gives back an equal instance.
 */
package alr.apps.quran.view.ui.fragments.verses

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * chapterId has no default, so callers must supply it; the three strings default to "Arabic", the
 * same value the readers use for absent keys.
 */
data class VersesFragmentArgs(
    val chapterId: Int,
    val chapterName: String = "Arabic",
    val chapterNameArabic: String = "Arabic",
    val language: String = "Arabic"
) : NavArgs {
    /**
     * Every field is written, so a bundle from this method never reaches the missing-key or
     * default branches of fromBundle.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("chapter_id", this.chapterId)
        __result.putString("chapter_name", this.chapterName)
        __result.putString("chapter_name_arabic", this.chapterNameArabic)
        __result.putString("language", this.language)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("chapter_id", this.chapterId)
        __result.set("chapter_name", this.chapterName)
        __result.set("chapter_name_arabic", this.chapterNameArabic)
        __result.set("language", this.language)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VersesFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = VersesFragmentArgs::class.java.classLoader
            val __chapterId : Int
            // getInt returns 0 for a missing key, so this containsKey check is what tells an
            // absent id from a real 0 and turns absence into an exception.
            if (bundle.containsKey("chapter_id")) {
                __chapterId = bundle.getInt("chapter_id")
            } else {
                throw IllegalArgumentException("Required argument \"chapter_id\" is missing and does not have an android:defaultValue")
            }
            val __chapterName : String?
            if (bundle.containsKey("chapter_name")) {
                __chapterName = bundle.getString("chapter_name")
                // A key that is present but mapped to null is rejected, not defaulted; only a
                // fully absent key falls back to "Arabic". Example: a bundle holding only
                // chapter_id = 2 yields VersesFragmentArgs(2, "Arabic", "Arabic", "Arabic").
                if (__chapterName == null) {
                    throw IllegalArgumentException("Argument \"chapter_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __chapterName = "Arabic"
            }
            val __chapterNameArabic : String?
            if (bundle.containsKey("chapter_name_arabic")) {
                __chapterNameArabic = bundle.getString("chapter_name_arabic")
                if (__chapterNameArabic == null) {
                    throw IllegalArgumentException("Argument \"chapter_name_arabic\" is marked as non-null but was passed a null value.")
                }
            } else {
                __chapterNameArabic = "Arabic"
            }
            val __language : String?
            if (bundle.containsKey("language")) {
                __language = bundle.getString("language")
                if (__language == null) {
                    throw IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.")
                }
            } else {
                __language = "Arabic"
            }
            return VersesFragmentArgs(__chapterId, __chapterName, __chapterNameArabic, __language)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VersesFragmentArgs {
            val __chapterId : Int?
            if (savedStateHandle.contains("chapter_id")) {
                // The value is read as Int? so a stored null can be caught here before it reaches
                // the non-null chapterId.
                __chapterId = savedStateHandle["chapter_id"]
                if (__chapterId == null) {
                    throw IllegalArgumentException("Argument \"chapter_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chapter_id\" is missing and does not have an android:defaultValue")
            }
            val __chapterName : String?
            if (savedStateHandle.contains("chapter_name")) {
                __chapterName = savedStateHandle["chapter_name"]
                if (__chapterName == null) {
                    throw IllegalArgumentException("Argument \"chapter_name\" is marked as non-null but was passed a null value")
                }
            } else {
                __chapterName = "Arabic"
            }
            val __chapterNameArabic : String?
            if (savedStateHandle.contains("chapter_name_arabic")) {
                __chapterNameArabic = savedStateHandle["chapter_name_arabic"]
                if (__chapterNameArabic == null) {
                    throw IllegalArgumentException("Argument \"chapter_name_arabic\" is marked as non-null but was passed a null value")
                }
            } else {
                __chapterNameArabic = "Arabic"
            }
            val __language : String?
            if (savedStateHandle.contains("language")) {
                __language = savedStateHandle["language"]
                if (__language == null) {
                    throw IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value")
                }
            } else {
                __language = "Arabic"
            }
            return VersesFragmentArgs(__chapterId, __chapterName, __chapterNameArabic, __language)
        }
    }
}
