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
        fun back() { activity.onBackPressedDispatcher.onBackPressed(); Host.settle() }
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

        Host.tap(Host.topRoot(activity), "btMemoryGame")
        back()
        assertEquals(R.id.mainMenuFragment, activity.findNavController(R.id.fragmentContainerView).currentDestination!!.id)
        assertNull(dialog())

        back()
        Host.tap(dialog()!!.window!!.decorView, "button_positive")
        assertNull(dialog())
        assertFalse(activity.isFinishing)

        back()
        Host.tap(dialog()!!.window!!.decorView, "button_negative")
        assertTrue(activity.isFinishing)
    }
}
