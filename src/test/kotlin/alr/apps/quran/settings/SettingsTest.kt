/*
 * Drives the settings screen, opened through the drawer menu, and checks what its controls store.
 * The dark-mode switch and the theme button must each toggle AppCompat's default night mode and
 * PreferenceHelper's dark-mode flag together. Privacy choices must clear the stored cookie
 * acceptance and show the success toast.
 */
package alr.apps.quran.settings

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.view.ui.activities.main.MainActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

class SettingsTest : AppTest() {
    /**
     * The activity is always read through the controller rather than kept, because a night-mode
     * change can recreate it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun openSettings(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Host.settle()
        controller.get().findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.settingsFragment, 0)
        Host.settle()
        return controller.get()
    }

    private fun assertNightMode(dark: Boolean) {
        // Both the process-wide night mode and the stored preference must agree with the expected
        // mode.
        assertEquals(if (dark) MODE_NIGHT_YES else MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(dark, PreferenceHelper().isDarkModeEnabled)
    }

    @Test
    fun darkModeSwitchAndThemeButtonApplyAndStoreNightMode() {
        // Starting from light mode makes the first tap turn dark and the second turn light again.
        // The theme button then repeats the same two steps.
        PreferenceHelper().setDarkModeEnabled(false)
        openSettings()
        for (dark in listOf(true, false)) {
            Host.tap(Host.topRoot(controller.get()), "Dark mode")
            assertNightMode(dark)
        }
        for (dark in listOf(true, false)) {
            Host.tap(Host.topRoot(controller.get()), "buttonTheme")
            assertNightMode(dark)
        }
    }

    @Test
    fun privacyChoicesResetTheCookiesChoice() {
        // Acceptance is stored before the screen opens, so a false check afterwards can only come
        // from the tap.
        PreferenceHelper().cookiesWasAccepted()
        val activity = openSettings()
        Host.tap(Host.topRoot(activity), "Privacy choices")
        assertFalse(PreferenceHelper().cookiesPrivacyCheck())
        assertEquals(activity.getString(R.string.settingsFrag_toastSuccessfully), ShadowToast.getTextOfLatestToast())
    }
}
