/*
 * Groups app-wide helpers for lowering the music stream volume and restoring it to a stored
 * default. It also opens the privacy page, the store listing and a share chooser through intents.
 */
package alr.apps.quran.utils.core

import alr.apps.quran.R
import alr.apps.quran.app.AppApplication
import alr.apps.quran.utils.Constants
import alr.apps.quran.utils.debug.Debug

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri

object Utils {
    private val logTag = javaClass.simpleName
    private val debug = Debug(logTag)

    /**
     * Fetched once, from AppApplication, when the object is first used.
     */
    val audio: AudioManager = AppApplication.audioManager()
    /**
     * Read at each use, so the volume stored by setAppDefaultVolume is the one restored.
     */
    private val defaultVolume get() = PreferenceHelper.defaultVolume

    fun decreaseVolume() {
        // Sets the absolute level AUDIO_DECREASED_VOLUME rather than stepping down; flag 0 shows no
        // volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Constants.AUDIO_DECREASED_VOLUME, 0)
        // The logged "was" value is the stored default, not the level just replaced.
        debug.v("Volume was: $defaultVolume -> decreasing to ${Constants.AUDIO_DECREASED_VOLUME} by decreaseVolume")
    }

    fun restoreVolume() {
        // If no volume was ever stored, defaultVolume is 0 and this sets the stream to 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, defaultVolume, 0)
        debug.v("Volume restored to $defaultVolume by restoreVolume")
    }

    fun openPrivacyPolicy(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://apps.example/privacy/")
        }
        context.startActivity(intent)
    }

    fun openAppInPlayStore(context: Context) {
        try {
            // Tries the store app's market link first; on ActivityNotFoundException it opens the
            // store web URL instead, and that second call has no fallback.
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + Constants.PACKAGE_NAME_GET)
                )
            )
        }
        catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse(Constants.NETWORK_URL_PLAY_STORE)
                )
            )
        }
    }

    fun shareTheApp(context: Context) {
        debug.v("Share App")
        val message = context.getString(R.string.dialogShareApp_tvMessage, Constants.NETWORK_URL_PLAY_STORE)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.dialogShareApp_tvExtraSubject))
        }
        // A chooser lets the user pick the target app on each share, and the store URL is
        // formatted into the message.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.dialogShareApp_tvIntentTitle)))
    }
}
