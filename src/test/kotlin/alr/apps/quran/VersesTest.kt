/*
 * Opens chapter one in Malayalam from the main menu before each test, then checks the screen. The
 * verse numbers and title must be shown, the switch must add the Arabic text, the favourite button
 * must toggle, and share must send the verse with its reference.
 */
package alr.apps.quran

import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.view.ui.activities.main.MainActivity
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The screen is tall enough for every verse row of chapter one to be laid out, so Host.texts can
 * read all seven.
 */
@Config(qualifiers = "w360dp-h2000dp")
class VersesTest : AppTest() {
    /**
     * JUnit creates a new test instance for each test, so each test starts on its own
     * MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * This is a getter, not a stored value, because the top window can change after a tap, so each
     * use looks it up again.
     */
    private val root get() = Host.topRoot(activity)
    private val firstVerse = "പരമകാരുണികനും കരുണാനിധിയുമായ അല്ലാഹുവിന്റെ നാമത്തിൽ."

    @Before
    fun openChapterOne() {
        // Start-up work finishes before the first tap. "Read in Malayalam" then opens the chapter
        // list, and "1 | ١" opens chapter one.
        Host.settle()
        Host.tap(root, "Read in Malayalam")
        Host.tap(root, "1 | ١")
    }

    @Test
    fun showsTheVersesUnderTheChapterName() {
        val texts = Host.texts(root)
        // Only the verse numbers 1:1 to 1:7 must appear, in order. Filtering on the "1:" prefix
        // ignores every other text.
        assertEquals((1..7).map { "1:$it" }, texts.filter { it.startsWith("1:") })
        assertTrue(firstVerse in texts)
        assertEquals("الفاتحة", activity.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("الفاتحة", activity.findViewById<TextView>(R.id.tvChapterName).text)
    }

    @Test
    fun theSwitchShowsTheSecondLanguage() {
        val arabic = "بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ"
        // The Arabic text is absent before the switch, so the later assertion proves that the tap
        // made it appear.
        assertFalse(arabic in Host.texts(root))
        Host.tap(root, "switchArabic")
        assertTrue(arabic in Host.texts(root))
    }

    @Test
    fun aSecondTapClearsTheFavourite() {
        Host.tap(root, "btFavoriteVerse")
        // The favourite is stored under the key "1", and a second tap must clear it again.
        assertTrue(PreferenceHelper().isFavorite("1"))
        Host.tap(root, "btFavoriteVerse")
        assertFalse(PreferenceHelper().isFavorite("1"))
    }

    @Test
    fun shareSendsTheVerse() {
        Host.tap(root, "btShareVerse")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is the verse followed by its reference in parentheses, here firstVerse
        // plus " (1:1)".
        assertEquals("$firstVerse (1:1)", sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
