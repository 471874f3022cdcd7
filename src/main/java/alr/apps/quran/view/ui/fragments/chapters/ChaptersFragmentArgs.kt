/*
 * Holds the chapters screen's single "language" navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "language". When the key is absent, both readers fall
 * back to "Arabic". When the key is present but holds null, both throw IllegalArgumentException.
 */
package alr.apps.quran.view.ui.fragments.chapters

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChaptersFragmentArgs(
    val language: String = "Arabic",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("language", this@ChaptersFragmentArgs.language)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("language",
                this@ChaptersFragmentArgs.language)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChaptersFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ChaptersFragmentArgs::class.java.classLoader)
            val __language : String?
            if (bundle.containsKey("language")) {
                __language = bundle.getString("language")
                // This separates a key explicitly holding null, which is rejected, from a missing
                // key, which gets the default.
                if (__language == null) {
                    throw IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value.")
                }
            } else {
                // For example, an empty Bundle yields ChaptersFragmentArgs("Arabic").
                __language = "Arabic"
            }
            return ChaptersFragmentArgs(__language)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChaptersFragmentArgs {
            val __language : String?
            if (savedStateHandle.contains("language")) {
                __language = savedStateHandle["language"]
                if (__language == null) {
                    throw IllegalArgumentException("Argument \"language\" is marked as non-null but was passed a null value")
                }
            } else {
                __language = "Arabic"
            }
            return ChaptersFragmentArgs(__language)
        }
    }
}
