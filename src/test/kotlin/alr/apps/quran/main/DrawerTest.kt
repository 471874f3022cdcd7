/*
 * Selects every navigation drawer item through its menu and checks the result. Screen items must
 * change the NavController's current destination, while share, rate and privacy policy start an
 * intent to leave the app. The playback service is bound before MainActivity starts.
 */
package alr.apps.quran.main

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import android.content.Intent
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DrawerTest : AppTest() {
    @Test
    fun itemsOpenScreensAndShareRateAndPrivacyPolicy() {
        Host.bindPlaybackService()
        val activity = Host.startMain()
        val menu = activity.findViewById<NavigationView>(R.id.navigationView).menu
        val nav = activity.findNavController(R.id.fragmentContainerView)
        // performIdentifierAction runs the item's action as a tap would. After settling, the
        // function returns the next started intent, which is null when the item only navigated.
        fun select(id: Int): Intent? { menu.performIdentifierAction(id, 0); Host.settle(); return shadowOf(activity).nextStartedActivity }

        // The loop ends on mainMenuFragment, and each destination differs from the one before it,
        // so every item is entered from another screen.
        for (destination in listOf(R.id.chaptersFragment, R.id.chaptersAudioFragment, R.id.namesOfAllahFragment,
                R.id.memoryGameFragment, R.id.settingsFragment, R.id.mainMenuFragment)) {
            select(destination)
            assertEquals(destination, nav.currentDestination!!.id)
        }

        val share = select(R.id.shareAppMenu)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must contain the store link built from this package name.
        assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=${activity.packageName}"))

        val rate = select(R.id.rateAppMenu)!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // Rate opens the market scheme with the package name as the id.
        assertEquals("market://details?id=${activity.packageName}", rate.dataString)

        val privacy = select(R.id.privacyPolicyMenu)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertTrue(privacy.dataString, privacy.data!!.scheme == "https")
    }
}
