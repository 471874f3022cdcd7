/*
 * Plays a chapter from the Malayalam audio list and checks that the service's player, the
 * on-screen player and MainActivity's shared fields agree. After going back to the menu, it checks
 * that a new intent to MainActivity returns to the audio chapter list in the same language.
 */
package alr.apps.quran

import alr.apps.quran.view.ui.activities.main.MainActivity
import android.content.Intent
import android.view.View
import androidx.media3.ui.PlayerView
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class AudioTest : AppTest() {
    @Test
    fun aTappedChapterPlaysAndTheSessionReopensItsScreen() {
        // The service is bound before MainActivity is built, so the activity's controller can
        // connect to it.
        val service = Host.bindPlaybackService()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        Host.settle()
        Host.tap(Host.topRoot(activity), "Listen in Malayalam")
        Host.tap(Host.topRoot(activity), "112 | ١١٢")

        // Four media items are expected, one for each chapter in the list.
        assertEquals(activity.findViewById<PlayerView>(R.id.playerView).player!!.mediaItemCount, 4)
        // single() fails the test if the service holds no session or more than one.
        val player = service.sessions.single().player
        assertEquals(4, player.mediaItemCount)
        assertEquals("112", player.currentMediaItem!!.mediaId)
        assertTrue(player.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/malayalam/112.mp3"))
        assertTrue(player.playWhenReady)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottomSheet)).state)
        assertEquals(listOf<Any>(112, "അൽ ഇഖ്ലാസ്", "Malayalam"),
            listOf(MainActivity.currentChapterId, MainActivity.currentChapterName, MainActivity.currentMainLanguage))

        // Back leaves the chapter list for the main menu, so the next intent has to bring the list
        // back.
        activity.onBackPressedDispatcher.onBackPressed()
        val nav = activity.findNavController(R.id.fragmentContainerView)
        assertEquals(R.id.mainMenuFragment, nav.currentDestination!!.id)
        // The new intent stands for the session reopening its screen, which should return to the
        // audio chapter list.
        controller.newIntent(Intent(activity, MainActivity::class.java))
        Host.settle()
        assertEquals(R.id.chaptersAudioFragment, nav.currentDestination!!.id)
        assertEquals("Malayalam", nav.currentBackStackEntry!!.arguments!!.getString("language"))
    }
}
