/*
 * Covers start-up from the launcher intent through Splash to MainActivity. On a fresh install,
 * Splash shows the cookies dialog. Accept stores consent and leads to MainActivity, read opens the
 * policy page, and deny finishes Splash without starting anything. Later launches, set up by
 * laterLaunch, show an interstitial with the volume lowered and then start MainActivity, even
 * after the network drops. MainActivity's ads box follows network callbacks, and the number of
 * stored opens decides when the review flow is logged. Started intents are read from Robolectric's
 * record; only mainActivity builds the next activity.
 */
package alr.apps.quran.start

import alr.apps.quran.AppTest
import alr.apps.quran.Host
import alr.apps.quran.R
import alr.apps.quran.ads.admob.InterstitialAdMob
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.core.Utils
import alr.apps.quran.view.ui.activities.main.MainActivity
import alr.apps.quran.view.ui.activities.splash.Splash
import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetwork

class StartTest : AppTest() {
    private fun launch(): Splash {
        val intent = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        // Settling after setup lets work the splash posts run before the test reads its state.
        return Robolectric.buildActivity(Splash::class.java, intent).setup().get().also { Host.settle() }
    }

    /**
     * Pops the next intent the activity started. A second call returns the one after it, or null,
     * which the tests use to prove there was only one start.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    private fun mainActivity(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { Host.settle() }

    @Test
    fun freshInstallAsksAboutCookiesAndAcceptOpensTheMainMenu() {
        var adShown = false
        // The listener only sets adShown, so it stays false when the fresh-install path dismisses
        // no interstitial.
        InterstitialAdMob.setInterAdMobDismissedListener(object : InterstitialAdMob.InterAdMobDismissedListener {
            override fun onInterAdMobDismissed(isSafe: Boolean) { adShown = true }
        })
        val splash = launch()
        // The top root here is the dialog's window, so texts and taps reach the cookies dialog
        // rather than the splash layout.
        val dialog = Host.topRoot(splash)
        assertTrue(Host.texts(dialog).contains(Host.app.getString(R.string.dialogCookies_tvMessage)))

        Host.tap(dialog, "cookies_button_accept")

        assertTrue(PreferenceHelper().cookiesPrivacyCheck())
        val main = mainActivity(started(splash)!!)
        assertTrue(splash.isFinishing)
        assertFalse(adShown)
        val texts = Host.texts(main.window.decorView)
        listOf(R.string.mainMenuFrag_btReadMainLang, R.string.mainMenuFrag_btListenMainLang, R.string.mainMenuFrag_btReadArabicLang,
            R.string.mainMenuFrag_btListenArabicLang, R.string.mainMenuFrag_btMemoryGame, R.string.mainMenuFrag_btAllahNames)
            .forEach { assertTrue(texts.contains(Host.app.getString(it))) }
    }

    @Test
    fun denyEndsTheTaskAndReadOpensThePolicy() {
        val splash = launch()
        Host.tap(Host.topRoot(splash), "cookies_button_read")
        // Read only starts a view intent and keeps Splash open, so the dialog can still be
        // answered with deny.
        assertEquals(Intent.ACTION_VIEW, started(splash)!!.action)
        assertFalse(splash.isFinishing)

        Host.tap(Host.topRoot(splash), "cookies_button_deny")
        assertTrue(splash.isFinishing)
        // Deny starts nothing. The read intent was already popped above, so null here means no
        // further start.
        assertNull(started(splash))
        assertFalse(PreferenceHelper().cookiesPrivacyCheck())
    }

    /** A later launch: cookies accepted, the playback service stopped, online, opened before. */
    private fun laterLaunch() {
        // Each call sets one piece of state: consent given, service marked as stopped, and the
        // open count raised once.
        PreferenceHelper().run { cookiesWasAccepted(); setServiceStatusOff(); incrementOpenCount() }
        Host.network(true)
    }

    @Test
    fun laterLaunchShowsTheInterstitialWithVolumeLoweredThenTheMainScreen() {
        laterLaunch()
        // setAppDefaultVolume is called while the music volume is 5, and the volume must be back
        // at 5 after the ad.
        Utils.audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        PreferenceHelper().setAppDefaultVolume()
        var volumeDuringAd = -1
        InterstitialAdMob.setInterAdMobDismissedListener(object : InterstitialAdMob.InterAdMobDismissedListener {
            // The volume is read inside the dismissal callback, while the lowered ad volume still
            // holds; the test expects 2.
            override fun onInterAdMobDismissed(isSafe: Boolean) { volumeDuringAd = Utils.audio.getStreamVolume(AudioManager.STREAM_MUSIC) }
        })
        val splash = launch()

        // No dialog is shown on this launch, because consent is already stored.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(2, volumeDuringAd)
        assertEquals(5, Utils.audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
        // There must be exactly one start, so the next pop returns null.
        assertNull(started(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun networkLostBeforeTheAdsAnswerStillOpensTheMainScreen() {
        laterLaunch()
        val intent = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        // Splash is built without settling, so the network drops before its posted work runs.
        // Settling afterwards must still lead to MainActivity.
        val splash = Robolectric.buildActivity(Splash::class.java, intent).setup().get()
        Host.network(false)
        Host.settle()

        assertEquals(MainActivity::class.java.name, started(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainScreenShowsTheAdsBoxOnlyWhileOnline() {
        val manager = Host.app.getSystemService(ConnectivityManager::class.java)
        // The online network info is kept so it can be set again before going back online.
        val networkInfo = manager.activeNetworkInfo
        Host.network(false)
        val main = mainActivity(Intent(Host.app, MainActivity::class.java))
        val adsBox = main.findViewById<View>(R.id.ads_box)
        assertEquals(View.GONE, adsBox.visibility)
        // Calls every registered network callback as the system would, then settles so the screen
        // reacts.
        fun report(event: (ConnectivityManager.NetworkCallback) -> Unit) {
            shadowOf(manager).networkCallbacks.forEach(event)
            Host.settle()
        }

        shadowOf(manager).setActiveNetworkInfo(networkInfo)
        Host.network(true)
        val network = manager.activeNetwork!!
        report { it.onAvailable(network) }
        assertEquals(View.VISIBLE, adsBox.visibility)

        // The loss of another network (id 99) leaves the box shown, because the active network is
        // still up.
        report { it.onLost(ShadowNetwork.newInstance(99)) }
        assertEquals(View.VISIBLE, adsBox.visibility)

        Host.network(false)
        // The device goes offline first, so the loss of the active network leaves no network, and
        // the box hides.
        report { it.onLost(network) }
        assertEquals(View.GONE, adsBox.visibility)
    }

    @Test
    fun launchesTwoToFiveStartTheReviewFlowAndSurviveItsFailure() {
        // Runs six launches and raises the stored count after each one. The review request is
        // expected in the log on the second to fifth launches only.
        val reviewed = (1..6).map {
            ShadowLog.clear()
            val main = mainActivity(Intent(Host.app, MainActivity::class.java))
            PreferenceHelper().incrementOpenCount()
            assertFalse(main.isFinishing)
            // A review start shows up as a log message containing requestInAppReview. The log is
            // cleared at the top of each round, so each result covers only that launch.
            ShadowLog.getLogs().any { it.msg.contains("requestInAppReview") }
        }
        assertEquals(listOf(false, true, true, true, true, false), reviewed)
    }
}
