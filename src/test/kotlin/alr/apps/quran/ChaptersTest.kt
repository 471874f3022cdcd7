/*
 * Exercises the chapter list in MainActivity through Host's taps and text searches. It covers the
 * Malayalam list, renaming rows from the language spinner, opening in Arabic, keeping a picked
 * language across a visit to the verses, and opening chapter 1's verses.
 */
package alr.apps.quran

import alr.apps.quran.view.ui.activities.main.MainActivity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ChaptersTest : AppTest() {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The root is looked up again on each access, so a dialog opened mid-test becomes the root.
     */
    private val root get() = Host.topRoot(activity)

    private fun openChapters() {
        Host.settle()
        Host.tap(root, "Read in Malayalam")
    }

    @Test
    fun listsTheChaptersInMalayalam() {
        openChapters()
        val texts = Host.texts(root)
        // Only chapter labels contain " | ", and there are four chapters: 1, 112, 113 and 114.
        assertEquals(listOf("1 | ١", "112 | ١١٢", "113 | ١١٣", "114 | ١١٤"), texts.filter { it.contains(" | ") })
        assertTrue(texts.containsAll(listOf("അൽ ഫാതിഹ", "അൽ ഇഖ്ലാസ്", "അൽ ഫലഖ്", "അന്നാസ്", "7 verses", "4 verses", "5 verses", "6 verses")))
    }

    private val spinner get() = activity.findViewById<Spinner>(R.id.spinnerLanguages)

    /** A user's pick in the language spinner: the touch the fragment waits for, then the selection. */
    private fun pickLanguage(position: Int) {
        val now = SystemClock.uptimeMillis()
        // An ACTION_UP at 0, 0 is enough touch for the fragment to accept the selection that
        // follows.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        spinner.setSelection(position)
        Host.settle()
    }

    /**
     * This reads only the language-name text of each row, in the order the rows are laid out.
     */
    private fun rowNames() = Host.views(root).filter { it.id == R.id.tvChapterLanguage }.map { (it as TextView).text.toString() }.toList()

    @Test
    fun englishInTheSpinnerRenamesTheRows() {
        openChapters()
        // Position 2 is English, as the later assertion on selectedItem shows.
        pickLanguage(2)
        val texts = Host.texts(root)
        assertTrue(texts.containsAll(listOf("The Opening", "Sincerity", "The Daybreak", "Mankind")))
        // The Malayalam name must be gone, not just joined by the English one.
        assertTrue("അൽ ഫാതിഹ" !in texts)
    }

    @Test
    fun readInArabicOpensInArabicAndAPickedLanguageHoldsAfterTheVerses() {
        Host.settle()
        Host.tap(root, "Read in Arabic")
        assertEquals("Arabic", spinner.selectedItem)
        assertEquals(listOf("الفاتحة", "الإخلاص", "الفلق", "الناس"), rowNames())
        Host.tap(root, "1 | ١")
        val navController = activity.findNavController(R.id.fragmentContainerView)
        // The language chosen on the menu reaches the verses screen as its language argument.
        assertEquals("Arabic", navController.currentBackStackEntry!!.arguments!!.getString("language"))
        Host.back(activity)
        // English is picked only after returning from the first visit, so the check below covers a
        // pick made after the verses, not at the start.
        pickLanguage(2)
        Host.tap(root, "1 | ١")
        Host.back(activity)
        assertEquals("English", spinner.selectedItem)
        assertEquals(listOf("The Opening", "Sincerity", "The Daybreak", "Mankind"), rowNames())
    }

    @Test
    fun tappingChapterOneOpensItsVerses() {
        openChapters()
        Host.tap(root, "1 | ١")
        val entry = activity.findNavController(R.id.fragmentContainerView).currentBackStackEntry!!
        assertEquals(R.id.versesFragment, entry.destination.id)
        // The chapter is passed to the verses screen as the chapter_id argument.
        assertEquals(1, entry.arguments!!.getInt("chapter_id"))
        // "1:1" is the label of the first verse shown.
        assertTrue("1:1" in Host.texts(root))
    }
}
