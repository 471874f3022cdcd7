package alr.apps.quran.view.ui.activities.splash

import alr.apps.quran.ads.admob.InterstitialAdMob
import alr.apps.quran.ads.applovin.InterstitialAppLovin
import alr.apps.quran.utils.core.Utils
import alr.apps.quran.utils.debug.Debug
import android.app.Activity
import android.content.Context

/**
 * Loads and shows the AdMob and AppLovin interstitials and forwards their events to the optional
 * controls. A null control means those events are only logged.
 */
class SplashAdHelper(
    var context: Context,
    var activity: Activity,
    var adMobControl: AdMobControl?,
    var appLovinControl: AppLovinControl?
) {
    private val logTag: String = this::class.java.simpleName
    private val debug: Debug by lazy { Debug(logTag) }

    /**
     * Load the AdMob interstitial ad.
     */
    fun loadAdMobInterstitial() {
        debug.v("loadAdMobInterstitial()")

        // AdMob loading takes the context, while AppLovin loading below takes the activity.
        InterstitialAdMob.loadInterstitial(
            context,
            object : InterstitialAdMob.InterAdmobSplashLoadControl {
                override fun loaded() {
                    debug.v("loaded(Admob)")
                    adMobControl?.adMobLoaded()
                }

                override fun failedToLoad() {
                    debug.v("failedToLoad(Admob)")
                    adMobControl?.adMobFailedToLoad()
                }
            }
        )
    }

    /**
     * Load the AppLovin interstitial ad.
     */
    fun loadAppLovinInterstitial() {
        debug.v("loadAppLovinInterstitial()")
        InterstitialAppLovin.loadInterstitial(
            activity,
            object : InterstitialAppLovin.InterAppLovinSplashLoadControl {
                override fun loaded() {
                    debug.v("loaded(AppLovin)")
                    appLovinControl?.appLovinLoaded()
                }

                override fun failedToLoad() {
                    debug.v("failedToLoad(AppLovin)")
                    appLovinControl?.appLovinFailedToLoad()
                }
            }
        )
    }

    /**
     * Show the AdMob interstitial ad.
     */
    fun showAdmobInterstitial() {
        debug.v("showAdmobInterstitial(Admob)")
        // Volume is lowered before the show request and restored only in dismissed or
        // failedToShow, not in showed. If neither callback fires, the volume stays lowered.
        Utils.decreaseVolume()
        InterstitialAdMob.showInterstitial(
            activity,
            object : InterstitialAdMob.InterAdmobSplashShowControl {
                override fun dismissed() {
                    debug.v("dismissed(Admob)")
                    // Volume is restored before adMobDismissed runs, so the control already sees
                    // the restored level.
                    Utils.restoreVolume()
                    adMobControl?.adMobDismissed()
                }

                override fun showed() {
                    debug.v("showed(Admob)")
                    adMobControl?.adMobShowed()
                }

                override fun failedToShow() {
                    debug.v("failedToShow(Admob)")
                    adMobControl?.adMobFailedToShow()
                    Utils.restoreVolume()
                }
            }
        )
    }

    /**
     * Show the AppLovin interstitial ad.
     */
    fun showAppLovinInterstitial() {
        // Same volume rule as the AdMob show: every lowering must end in dismissed or
        // failedToShow.
        Utils.decreaseVolume()
        debug.v("showAppLovinInterstitial()")
        InterstitialAppLovin.showInterstitial(
            object : InterstitialAppLovin.InterAppLovinSplashShowControl {
                override fun dismissed() {
                    debug.v("dismissed(AppLovin)")
                    // Unlike AdMob, the control is notified before the volume is restored.
                    appLovinControl?.appLovinDismissed()
                    Utils.restoreVolume()
                }

                override fun showed() {
                    debug.v("showed(AppLovin)")
                    appLovinControl?.appLovinShowed()
                }

                override fun failedToShow() {
                    debug.v("failedToShow(AppLovin)")
                    appLovinControl?.appLovinFailedToShow()
                    Utils.restoreVolume()
                }
            }
        )
    }

    /**
     * Destroy the AppLovin interstitial ad.
     */
    fun destroyAppLovinInterstitial() {
        // Releases the AppLovin interstitial.
        InterstitialAppLovin.destroy()
    }

    /**
     * Destroy the AdMob interstitial ad.
     */
    fun destroyAdMobInterstitial() {
        InterstitialAdMob.destroy()
    }

    /**
     * Receives AdMob interstitial load and show events. A full show cycle ends in either
     * adMobDismissed or adMobFailedToShow.
     */
    interface AdMobControl {
        /**
         * Called when the AdMob interstitial ad is dismissed.
         */
        fun adMobDismissed()

        /**
         * Called when the AdMob interstitial ad fails to load.
         */
        fun adMobFailedToLoad()

        /**
         * Called when the AdMob interstitial ad fails to show.
         */
        fun adMobFailedToShow()

        /**
         * Called when the AdMob interstitial ad is loaded.
         */
        fun adMobLoaded()

        /**
         * Called when the AdMob interstitial ad is shown.
         */
        fun adMobShowed()
    }

    /**
     * Receives AppLovin interstitial load and show events. A full show cycle ends in either
     * appLovinDismissed or appLovinFailedToShow.
     */
    interface AppLovinControl {
        /**
         * Called when the AppLovin interstitial ad is dismissed.
         */
        fun appLovinDismissed()

        /**
         * Called when the AppLovin interstitial ad fails to load.
         */
        fun appLovinFailedToLoad()

        /**
         * Called when the AppLovin interstitial ad fails to show.
         */
        fun appLovinFailedToShow()

        /**
         * Called when the AppLovin interstitial ad is loaded.
         */
        fun appLovinLoaded()

        /**
         * Called when the AppLovin interstitial ad is shown.
         */
        fun appLovinShowed()
    }
}
