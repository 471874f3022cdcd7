/*
 * Runs a Media3 ExoPlayer inside a MediaSessionService so audio can keep playing outside the
 * activity and be driven by media controllers. onCreate sets a service-status flag in
 * PreferenceHelper, builds the player and wraps it in a session, then registers a listener;
 * onDestroy clears the flag and releases the player before the session. The same session goes to
 * any controller that connects through onGetSession. If the system refuses a foreground start, the
 * listener posts a plain notification instead, on a channel created on demand, unless notification
 * permission is missing on Android 13 or later.
 */
package alr.apps.quran.audio

import alr.apps.quran.R
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.ui.activities.main.MainActivity

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.NotificationManagerCompat.from
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

class PlaybackService: MediaSessionService() {
    /**
     * Null before onCreate and again after onDestroy, so a controller that connects at either time
     * gets no session from onGetSession.
     */
    private var mediaSession: MediaSession? = null

    /**
     * Assigned only in initializeSessionAndPlay; onTaskRemoved reads it directly, so it relies on
     * onCreate having already run.
     */
    private lateinit var player: ExoPlayer

    private lateinit var preferenceHelper: PreferenceHelper

    private val debug: Debug by lazy { Debug(javaClass.simpleName) }

    companion object {
        private const val CHANNEL_ID = "alr.apps.quran.audio.PlaybackService"
        private const val NOTIFICATION_ID = 2307
    }

    /**
     * No per-controller check is made: every caller gets the one shared session.
     */
    override fun onGetSession(
        controllerInfo: MediaSession.ControllerInfo
    ): MediaSession? =
        mediaSession

    // Keep running while something is queued and meant to play; otherwise stop with the task
    override fun onTaskRemoved(rootIntent: Intent?) {
        // For example, paused with three items queued gives playWhenReady false, so the service
        // stops; playing with three items keeps it alive; an empty queue stops it either way.
        val shouldStopService =
            !player.playWhenReady || player.mediaItemCount == 0
        if (shouldStopService)
            stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        preferenceHelper = PreferenceHelper()
        // Paired with setServiceStatusOff in onDestroy, so the flag tracks the lifetime of this
        // service instance.
        preferenceHelper.setServiceStatusOn()
        initializeSessionAndPlay()
        setListener(MediaSessionServiceListener())
        debug.audio("onCreate")
    }

    @Suppress("DEPRECATION")
    private fun initializeSessionAndPlay() {
        // Passing true lets ExoPlayer request and give up audio focus by itself, pausing or
        // ducking when another app takes focus.
        player = ExoPlayer.Builder(this)
            .setAudioAttributes(AudioAttributes.DEFAULT, true)
            .build()

        // The session activity is what the system opens when the user taps the playback
        // notification or session UI.
        mediaSession = MediaSession.Builder(this, player)
            .setSessionActivity(getSingleTopActivity())
            .build()

        debug.audio("initializeSessionAndPlay mediaSession: $mediaSession")
        debug.audio("initializeSessionAndPlay player: $player")
    }

    private fun getSingleTopActivity(): PendingIntent {
        debug.audio("getSingleTopActivity")
        // A fixed request code of 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one
        // PendingIntent; FLAG_IMMUTABLE is required when targeting Android 12 or later.
        return PendingIntent.getActivity(
            this, 0, Intent(
                this, MainActivity::class.java
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        preferenceHelper.setServiceStatusOff()
        debug.audio("onDestroy | mediaSession: $mediaSession")
        debug.audio("onDestroy | player: ${mediaSession?.player}")
        // Runs only while a session exists, so a second onDestroy does nothing; inside the block,
        // player resolves to the session's player, the instance built in initializeSessionAndPlay,
        // and it is released before the session.
        mediaSession?.run {
            player.release()
            release()
            mediaSession = null
        }
    }

    private fun getBackStackedActivity(): PendingIntent? {
        debug.audio("getBackStackedActivity")
        return null
    }

    private fun ensureNotificationChannel(notificationManagerCompat: NotificationManagerCompat) {
        // Channels exist only from API 26, and an already registered channel is left alone, so
        // repeated calls do not recreate it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            notificationManagerCompat.getNotificationChannel(CHANNEL_ID) != null
        ) {
            debug.audio("ensureNotificationChannel | Build.VERSION.SDK_INT < 26 || notificationManagerCompat.getNotificationChannel(CHANNEL_ID) != null")
            return
        }

        val channel = NotificationChannel(
            CHANNEL_ID, getString(R.string.app_name),
            IMPORTANCE_DEFAULT
        )
        notificationManagerCompat.createNotificationChannel(channel)
        debug.audio("ensureNotificationChannel | channel: $channel")
    }

    @Suppress("OverridingDeprecatedMember")
    internal inner class MediaSessionServiceListener : MediaSessionService.Listener {
        private val debug: Debug by lazy { Debug(javaClass.simpleName) }

        @RequiresApi(Build.VERSION_CODES.S)
        @Suppress("OverridingDeprecatedMember")
        override fun onForegroundServiceStartNotAllowedException() {
            // From API 33, posting a notification needs the runtime POST_NOTIFICATIONS grant;
            // without it the method returns and the user sees nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                checkSelfPermission(POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
            ) {
                // Notification permission is required but not granted
                debug.audio("Build.VERSION.SDK_INT >= 33 | onForegroundServiceStartNotAllowedException | Notification permission is required but not granted")
                return
            }
            val notificationManagerCompat = from(this@PlaybackService)
            ensureNotificationChannel(notificationManagerCompat)
            // Auto-cancel dismisses the notification when it is tapped.
            val builder = NotificationCompat.Builder(
                this@PlaybackService,
                CHANNEL_ID
            )
                .setSmallIcon(R.drawable.media3_notification_small_icon)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(
                            getString(R.string.app_name)
                        )
                )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
            getBackStackedActivity()?.let { builder.setContentIntent(it) }
            // The fixed NOTIFICATION_ID makes each later failure replace this notification rather
            // than add another.
            notificationManagerCompat.notify(NOTIFICATION_ID, builder.build())
            debug.audio("onForegroundServiceStartNotAllowedException | notificationManagerCompat: $notificationManagerCompat")
        }
    }
}
