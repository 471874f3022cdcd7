/*
 * Carries one navigation argument, "language", which defaults to "Arabic". It converts the
 * argument to and from a Bundle or a SavedStateHandle under the same key. The readers fall back to
 * the default only when the key is absent.
 */
package alr.apps.quran.view.ui.fragments.audio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChaptersAudioFragmentArgs(
    val language: String = "Arabic"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("language", this.language)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["language"] = this.language
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChaptersAudioFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = ChaptersAudioFragmentArgs::class.java.classLoader
            // An absent key gives "Arabic", but a key that is present and holds null throws
            // IllegalArgumentException instead of using the default.
            val language = if (bundle.containsKey("language")) {
                bundle.getString("language") ?: throw IllegalArgumentException(
                    "Argument \"language\" is marked as non-null but was passed a null value."
                )
            } else "Arabic"
            return ChaptersAudioFragmentArgs(language)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChaptersAudioFragmentArgs {
            // Applies the same absent-versus-null rule as fromBundle.
            val language = if (savedStateHandle.contains("language")) {
                savedStateHandle.get<String>("language") ?: throw IllegalArgumentException(
                    "Argument \"language\" is marked as non-null but was passed a null value"
                )
            } else "Arabic"
            return ChaptersAudioFragmentArgs(language)
        }
    }
}
