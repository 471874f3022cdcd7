/*
 * Builds the navigation actions that leave the main menu, each a NavDirections holding an action
 * id. Four take no arguments and use ActionOnlyNavDirections. The two chapter actions wrap private
 * data classes that put the language string in the arguments Bundle under the key "language".
 */
package alr.apps.quran.view.ui.fragments.menu

import alr.apps.quran.R
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion factories as the only way to get these directions.
 */
class MainMenuFragmentDirections private constructor() {
  companion object {
    fun actionMainMenuFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_self)

    fun actionMainMenuFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_settingsFragment)

    fun actionMainMenuFragmentToMemoryGameFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_memoryGameFragment)

    fun actionMainMenuFragmentToNamesOfAllahFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainMenuFragment_to_namesOfAllahFragment)

    /**
     * Calling with no argument navigates with language set to "Arabic".
     */
    fun actionMainMenuFragmentToChaptersFragment(language: String = "Arabic"): NavDirections =
        ActionMainMenuFragmentToChaptersFragment(language)

    fun actionMainMenuFragmentToChaptersAudioFragment(language: String = "Arabic"): NavDirections =
        ActionMainMenuFragmentToChaptersAudioFragment(language)
  }

  private data class ActionMainMenuFragmentToChaptersFragment(
    val language: String = "Arabic"
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainMenuFragment_to_chaptersFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read of arguments, so a change to one returned Bundle
        // does not reach the next.
        val result = Bundle()
        result.putString("language", this.language)
        return result
      }
  }

  private data class ActionMainMenuFragmentToChaptersAudioFragment(
    val language: String = "Arabic"
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainMenuFragment_to_chaptersAudioFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("language", this.language)
        return result
      }
  }
}
