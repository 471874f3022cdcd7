package alr.apps.quran

import alr.apps.quran.audio.PlaybackService
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * Starts the app as Android would, from the manifest's LAUNCHER intent, on an online device, under
 * Robolectric:  mvn -B -q test -Dtest=Launcher -Dtaps="Accept,Read in Malayalam"
 * Taps (a view's id name or visible text) run in order; two steps are the host's: "@offline" drops
 * the network, "@relaunch" ends the app's process and starts it again. After each step the visible
 * texts of the top window, what the ad stand-ins and the Play review library logged and what the
 * media session plays are printed, and a PNG of the window is written under target/launcher/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private var step = 0

    private lateinit var service: PlaybackService

    @Test
    fun launch() {
        Host.network(true)
        val launch = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        var activity = start(launch)
        service = Host.bindPlaybackService()
        show(activity, "start")
        for (target in System.getProperty("taps", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            when (target) {
                "@offline" -> Host.network(false)
                "@relaunch" -> {
                    activity.finish()
                    Host.stopPlaybackService()
                    Host.app.onCreate()
                    activity = start(launch)
                    service = Host.bindPlaybackService()
                }
                else -> Host.tap(Host.topRoot(activity), target)
            }
            activity = follow(activity)
            show(activity, target)
        }
    }

    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            .also { Host.settle() }

    /** Starts what the current activity started: the app's own activities; others are printed. */
    private fun follow(current: Activity): Activity {
        var activity = current
        while (true) {
            val started = shadowOf(activity).nextStartedActivity ?: return activity
            if (started.component?.packageName == Host.app.packageName) activity = start(started)
            else println("started outside the app: $started ${started.extras?.keySet()?.associateWith { started.extras?.get(it) } ?: ""}")
        }
    }

    private fun show(activity: Activity, title: String) {
        val root = Host.topRoot(activity)
        println("== ${++step}. $title: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        Host.texts(root).forEach { println("  $it") }
        ShadowLog.getLogs().filter { it.tag == "AdStandIn" || it.tag == "PlayCore" }.forEach { println("  log ${it.tag}: ${it.msg}") }
        ShadowLog.clear()
        service.sessions.firstOrNull()?.player?.currentMediaItem?.let { println("  media session plays: ${it.mediaMetadata.title}") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/launcher").mkdirs()
        File("target/launcher/step-$step.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
