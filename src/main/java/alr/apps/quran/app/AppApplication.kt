/*
 * Starts up the process. onCreate fills the companion's shared context and package name before
 * anything reads them, then sets up logging, crash and analytics reporting, and the stored
 * preferences. loadAd fetches an app-open ad and shows it on the given activity as soon as it
 * arrives. The companion gives other classes the application context and the system audio service.
 */
package alr.apps.quran.app

import alr.apps.quran.utils.Constants
import alr.apps.quran.utils.analytics.TrackCrashesListener
import alr.apps.quran.utils.core.PreferenceHelper
import alr.apps.quran.utils.debug.Debug

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager

import androidx.appcompat.app.AppCompatDelegate

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes

import timber.log.Timber

class AppApplication : Application() {

    companion object {
        private const val APP_OPEN_ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

        /**
         * If this is read before onCreate assigns it, the read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        /**
         * Read once by Constants when it first loads.
         */
        lateinit var packageName: String

        /**
         * The audio service is looked up on each call rather than cached.
         */
        fun audioManager(): AudioManager =
            appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private val debug: Debug by lazy { Debug(javaClass.simpleName) }

    override fun onCreate() {
        super.onCreate()
        // Set before anything reads them: PreferenceHelper, Utils and Constants do on first load.
        appContext = applicationContext
        // Both sides are qualified so that the companion property gets the Context's package name;
        // inside the class, an unqualified name means the inherited getter.
        AppApplication.packageName = this.packageName

        // Timber logs are planted only when Constants.DEBUG is set.
        if (Constants.DEBUG) Timber.plant(Timber.DebugTree())

        Crashes.setListener(TrackCrashesListener())
        AppCenter.start(this, Constants.APP_CENTER_ID, Analytics::class.java, Crashes::class.java)

        val preferenceHelper = PreferenceHelper()
        // The open count goes up once per process, because onCreate runs once per process.
        preferenceHelper.incrementOpenCount()
        preferenceHelper.setAppDefaultVolume()

        // The night mode is forced only if the user chose it by hand. Otherwise the default mode
        // stays as it was.
        if (preferenceHelper.isDarkModeManuallySet) {
            AppCompatDelegate.setDefaultNightMode(
                if (preferenceHelper.isDarkModeEnabled) AppCompatDelegate.MODE_NIGHT_YES
                else AppCompatDelegate.MODE_NIGHT_NO
            )
        }
    }

    /**
     * Loads the AdMob app-open ad and shows it on the activity as soon as it is loaded.
     */
    fun loadAd(activity: Activity) {
        debug.admob("loadAd()")

        // Each call makes a fresh request; no ad is cached for later.
        AppOpenAd.load(this, APP_OPEN_ADMOB_ID, AdRequest.Builder().build(), object :
            AppOpenAd.AppOpenAdLoadCallback() {
            // A failed load is only logged, and nothing is shown.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                debug.admob("onAdFailedToLoad($loadAdError)")
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                debug.admob("onAdLoaded()")
                // The callback is set before show so that a failure to show is logged.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        debug.admob("onAdFailedToShowFullScreenContent($adError)")
                    }
                }
                ad.show(activity)
            }
        })
    }
}
