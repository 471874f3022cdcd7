package alr.apps.quran

import alr.apps.quran.audio.PlaybackService
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.view.ui.activities.main.MainActivity
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.media3.session.MediaSessionService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The part of the host that Android plays and Robolectric does not: binding PlaybackService for a
 * MediaController, a fresh install for each test, the network, and running the main thread while
 * background work (Room, the media session) finishes. Shared by the tests and the Launcher.
 */
object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private var playbackService: ServiceController<PlaybackService>? = null

    fun bindPlaybackService(): PlaybackService {
        val intent = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(app, PlaybackService::class.java.name)
        val service = Robolectric.buildService(PlaybackService::class.java, intent).create().also { playbackService = it }.get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, PlaybackService::class.java), service.onBind(intent)
        )
        return service
    }

    /** A media session id is taken for the whole process until its service is destroyed. */
    fun stopPlaybackService() {
        playbackService?.destroy()
        playbackService = null
    }

    /**
     * Robolectric keeps one process for many tests: after each, clear what a new install would not
     * have (the preferences PreferenceHelper holds for the whole process, the screens' shared state).
     */
    fun uninstall() {
        stopPlaybackService()
        PreferenceHelper.preferences.edit().clear().commit()
        MainActivity.stickLanguage = "Malayalam"
        MainActivity.showAnimation = true
    }

    /** The device's active network: with internet, or none at all. */
    fun network(online: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        if (!online) return shadowOf(manager).setActiveNetworkInfo(null)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** MainActivity started as the splash starts it, once its first screen has loaded. */
    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }

    /** The back key, and what it sets going. */
    fun back(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    fun settle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(15)
    }

    fun topRoot(activity: Activity): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity == activity }?.window?.decorView ?: activity.window.decorView

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun texts(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }.toList()

    /** A shown view by its id name, its visible text or its content description. */
    fun shown(root: View, target: String): View? {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        return views(root).firstOrNull {
            it.isShown && ((id != 0 && it.id == id) || (it is TextView && it.text.toString() == target) || it.contentDescription?.toString() == target)
        }
    }

    /** A shown view (see [shown]); a tap goes to it or its nearest clickable parent. */
    fun find(root: View, target: String): View? {
        val view = shown(root, target)
        var clickable = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        return clickable ?: view
    }

    fun tap(root: View, target: String) {
        val view = checkNotNull(find(root, target)) { "nothing shown as '$target' among ${texts(root)}" }
        view.performClick()
        settle()
    }
}
