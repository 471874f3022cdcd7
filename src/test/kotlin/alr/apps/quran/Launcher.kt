package alr.apps.quran

import alr.apps.quran.audio.PlaybackService
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.activity.ComponentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would, from the manifest's LAUNCHER intent, on an online device, under
 * Robolectric:  mvn -B -q test -Dtest=Launcher -Dtaps="Accept,Read in Malayalam"
 * Taps run in order: a view's id name, visible text or content description; "id#N" taps the N-th
 * child of the view with that id name; "id=Text" picks Text in the spinner with that id name, as a
 * finger does. Four steps are the host's: "@offline" drops the network, "@relaunch" ends the app's
 * process and starts it again, "@back" is the back key and "@notification" a tap on the media
 * notification. After each step about two seconds pass; then the visible texts of the top window,
 * a toast shown, what the ad stand-ins and the Play review library logged and what the media session
 * plays or holds are printed, and a PNG of the window is written under target/launcher/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private var step = 0

    private lateinit var service: PlaybackService

    /** The activity on top; its controller follows the instance that AppCompat recreates. */
    private lateinit var top: ActivityController<Activity>

    @Test
    fun launch() {
        Host.network(true)
        val launch = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        start(launch)
        service = Host.bindPlaybackService()
        show("start")
        for (target in System.getProperty("taps", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }) {
            val root = Host.topRoot(top.get())
            when {
                target == "@offline" -> Host.network(false)
                target == "@relaunch" -> {
                    top.get().finish()
                    end(top)
                    Host.stopPlaybackService()
                    Host.app.onCreate()
                    start(launch)
                    service = Host.bindPlaybackService()
                }
                target == "@back" -> (top.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                target == "@notification" -> service.sessions.first().sessionActivity!!.send()
                "=" in target -> pick(root, target.substringBefore("="), target.substringAfter("="))
                "#" in target -> (checkNotNull(Host.shown(root, target.substringBefore("#"))) { "no '$target'" } as ViewGroup)
                    .getChildAt(target.substringAfter("#").toInt()).performClick()
                else -> Host.tap(root, target)
            }
            pass()
            follow()
            show(target)
        }
    }

    /**
     * About two seconds of the main thread's clock, a user's pace, in frames: drawing a frame is what
     * moves the drawer and the views' animations on. Then the background work.
     */
    private fun pass() {
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            listOf(top.get().window.decorView, Host.topRoot(top.get())).distinct().forEach { draw(it) }
        }
        Host.settle()
    }

    private fun draw(root: View): Bitmap =
        Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

    private fun start(intent: Intent) {
        top = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        pass()
    }

    private fun end(controller: ActivityController<Activity>) {
        if (!controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    /**
     * Starts what the app started: its own activities (a finishing one is destroyed first; an intent
     * for a singleTop activity on top reaches it as a new intent); others are printed.
     */
    private fun follow() {
        while (true) {
            val started = shadowOf(top.get()).nextStartedActivity ?: return
            val current = top.get()
            when {
                started.component?.packageName != Host.app.packageName ->
                    println("started outside the app: $started ${started.extras?.keySet()?.associateWith { started.extras?.get(it) } ?: ""}")
                started.component == current.componentName && !current.isFinishing && (started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
                    Host.app.packageManager.getActivityInfo(current.componentName, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) -> {
                    top.newIntent(started)
                    pass()
                }
                else -> {
                    if (current.isFinishing) end(top)
                    start(started)
                }
            }
        }
    }

    /** A finger on the spinner (the touch that opens its list), then on the item Text in that list. */
    private fun pick(root: View, spinnerId: String, text: String) {
        val spinner = checkNotNull(Host.shown(root, spinnerId)) { "no spinner '$spinnerId'" }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
        Host.settle()
        val list = Host.views(shadowOf(Host.app).latestPopupWindow.contentView).first { it is ListView } as ListView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(null, position, list.adapter.getItemId(position))
    }

    private fun show(title: String) {
        val activity = top.get()
        val root = Host.topRoot(activity)
        println("== ${++step}. $title: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
        Host.texts(root).forEach { println("  $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast: $it") }
        ShadowToast.reset()
        ShadowLog.getLogs().filter { it.tag == "AdStandIn" || it.tag == "PlayCore" }.forEach { println("  log ${it.tag}: ${it.msg}") }
        ShadowLog.clear()
        service.sessions.firstOrNull()?.player?.let { player ->
            player.currentMediaItem?.let { println("  media session ${if (player.playWhenReady) "plays" else "holds"}: ${it.mediaMetadata.title}") }
        }
        File("target/launcher").mkdirs()
        File("target/launcher/step-$step.png").outputStream().use { draw(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
