/*
 * Checks the main menu inside MainActivity. The two quote buttons must show the same verse from
 * the Malayalam and Arabic assets, and each must share its own text through a chooser. Every menu
 * button must open its screen with the expected language argument.
 */
package alr.apps.quran.menu

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import android.content.Intent
import android.widget.TextView
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MainMenuTest : AppTest() {
    @Test
    fun shareButtonsShowAndShareTheSameVerseInBothLanguages() {
        val activity = Host.startMain()
        val lines = listOf("verses/malayalam.txt", "verses/arabic.txt")
            .map { path -> activity.assets.open(path).bufferedReader().use { it.readLines() } }
        val buttons = listOf(R.id.btShareQuoteMainLanguage, R.id.btShareQuoteArabic).map { activity.findViewById<TextView>(it) }
        // The Malayalam quote's line index locates the verse, and the Arabic file must hold the
        // shown Arabic text at that same index. If the Malayalam text is not in its file, the
        // index is -1 and the lookup throws.
        val index = lines[0].indexOf(buttons[0].text.toString())
        assertEquals(lines[1][index], buttons[1].text.toString())
        buttons.forEach { button ->
            button.performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(button.text.toString(), send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun buttonsOpenTheirScreens() {
        Host.bindPlaybackService()
        val activity = Host.startMain()
        val nav = activity.findNavController(R.id.fragmentContainerView)
        listOf(
            Triple("btTextMainLanguage", R.id.chaptersFragment, "Malayalam"),
            Triple("btTextArabic", R.id.chaptersFragment, "Arabic"),
            Triple("btAudioMainLanguage", R.id.chaptersAudioFragment, "Malayalam"),
            Triple("btAudioArabic", R.id.chaptersAudioFragment, "Arabic"),
            Triple("btMemoryGame", R.id.memoryGameFragment, null),
            Triple("btAllahNames", R.id.namesOfAllahFragment, null),
        ).forEach { (button, destination, language) ->
            Host.tap(Host.topRoot(activity), button)
            val entry = nav.currentBackStackEntry!!
            // The button name is the assertion message. The language argument must be null for the
            // game and names screens.
            assertEquals(button, destination, entry.destination.id)
            assertEquals(button, language, entry.arguments?.getString("language"))
            // The test pops back to the main menu before the next button, because only the main
            // menu's buttons are tapped.
            nav.popBackStack()
            Host.settle()
        }
    }
}
