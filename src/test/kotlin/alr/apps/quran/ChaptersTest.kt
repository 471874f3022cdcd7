package alr.apps.quran

import alr.apps.quran.view.ui.activities.main.MainActivity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Spinner
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ChaptersTest : AppTest() {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val root get() = Host.topRoot(activity)

    private fun openChapters() {
        Host.settle()
        Host.tap(root, "Read in Malayalam")
    }

    @Test
    fun listsTheChaptersInMalayalam() {
        openChapters()
        val texts = Host.texts(root)
        assertEquals(listOf("1 | ١", "112 | ١١٢", "113 | ١١٣", "114 | ١١٤"), texts.filter { it.contains(" | ") })
        assertTrue(texts.containsAll(listOf("അൽ ഫാതിഹ", "അൽ ഇഖ്ലാസ്", "അൽ ഫലഖ്", "അന്നാസ്", "7 verses", "4 verses", "5 verses", "6 verses")))
    }

    @Test
    fun englishInTheSpinnerRenamesTheRows() {
        openChapters()
        val spinner = activity.findViewById<Spinner>(R.id.spinnerLanguages)
        val now = SystemClock.uptimeMillis()
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0))
        spinner.setSelection(2)
        Host.settle()
        val texts = Host.texts(root)
        assertTrue(texts.containsAll(listOf("The Opening", "Sincerity", "The Daybreak", "Mankind")))
        assertTrue("അൽ ഫാതിഹ" !in texts)
    }

    @Test
    fun tappingChapterOneOpensItsVerses() {
        openChapters()
        Host.tap(root, "1 | ١")
        val entry = activity.findNavController(R.id.fragmentContainerView).currentBackStackEntry!!
        assertEquals(R.id.versesFragment, entry.destination.id)
        assertEquals(1, entry.arguments!!.getInt("chapter_id"))
        assertTrue("1:1" in Host.texts(root))
    }
}
