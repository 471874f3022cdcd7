/*
 * Checks MainActivity's back key. From the game, back returns to the main menu without a dialog.
 * On the main menu, back asks first: the positive button keeps the activity open, and the negative
 * button finishes it.
 */
package alr.apps.quran.main

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ExitTest : AppTest() {
    @Test
    fun backPopsThenAsksOnTheMainMenuAndExitFinishes() {
        val activity = Host.startMain()
        // Only a dialog that is still showing counts, so a dismissed one reads as null.
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

        Host.tap(Host.topRoot(activity), "btMemoryGame")
        Host.back(activity)
        assertEquals(R.id.mainMenuFragment, activity.findNavController(R.id.fragmentContainerView).currentDestination!!.id)
        assertNull(dialog())

        Host.back(activity)
        Host.tap(dialog()!!.window!!.decorView, "button_positive")
        assertNull(dialog())
        assertFalse(activity.isFinishing)

        Host.back(activity)
        Host.tap(dialog()!!.window!!.decorView, "button_negative")
        assertTrue(activity.isFinishing)
    }
}
