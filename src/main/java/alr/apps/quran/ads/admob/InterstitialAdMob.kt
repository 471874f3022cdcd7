/*
 * Loads a single interstitial ad into a shared field and shows it later in a given activity.
 * loadInterstitial keeps the ad on success or clears it on failure, then reports to the caller's
 * load control. showInterstitial should follow a successful load: it attaches a full-screen
 * callback, then shows the ad. Dismissal or failure to show clears the field, so each loaded ad is
 * shown at most once. Dismissal also reports true to the registered dismissed listener, and
 * destroy drops the held ad.
 */
package alr.apps.quran.ads.admob

import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.debug.Debug

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstitialAdMob {

    private const val INTER_ADMOB_SPLASH_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    /**
     * Only one listener is kept; a later setInterAdMobDismissedListener call replaces the earlier
     * one.
     */
    private var dismissedListener: InterAdMobDismissedListener? = null

    private var isDismissed = false

    private var interAdmobSplash: InterstitialAd? = null
    private var interAdmobSplashIsLoading: Boolean = false

    fun setInterAdMobDismissedListener(listener: InterAdMobDismissedListener) {
        dismissedListener = listener
    }

    /**
     * Stores the flag and forwards it to the listener if one is set; the only caller is
     * onAdDismissedFullScreenContent, which always passes true.
     */
    private fun setDismissed(value: Boolean) {
        isDismissed = value

        dismissedListener?.onInterAdMobDismissed(value)
    }

    interface InterAdMobDismissedListener {
        fun onInterAdMobDismissed(isSafe: Boolean)
    }

    interface InterAdmobSplashLoadControl {
        fun failedToLoad()
        fun loaded()
    }

    interface InterAdmobSplashShowControl {
        fun showed()
        fun dismissed()
        fun failedToShow()
    }

    /**
     * Created on first use, tagged with the object's simple class name.
     */
    private val debug: Debug by lazy {
        Debug(javaClass.simpleName)
    }

    private val trackAnalytics: TrackAnalytics by lazy {
        TrackAnalytics(javaClass.simpleName)
    }

    /**
     * Each call sends a new request, and its result overwrites interAdmobSplash, so whichever load
     * completes last decides what showInterstitial finds.
     */
    fun loadInterstitial(
        context: Context,
        interAdmobSplashLoadControl: InterAdmobSplashLoadControl
    ) {
        debug.admob("loadAd()")

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, INTER_ADMOB_SPLASH_ID, adRequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                debug.admob("onAdFailedToLoad($adError)")
                trackAnalytics.event("onAdFailedToLoad")

                // Clearing the field makes a later showInterstitial take its else branch instead
                // of showing an earlier ad.
                interAdmobSplash = null
                interAdmobSplashIsLoading = false

                interAdmobSplashLoadControl.failedToLoad()
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // The ad is stored before loaded() runs, so a caller that shows from inside
                // loaded() finds it.
                interAdmobSplash = interstitialAd

                debug.admob("onAdLoaded($interstitialAd)")
                trackAnalytics.event("onAdLoaded")

                interAdmobSplashIsLoading = false

                interAdmobSplashLoadControl.loaded()
            }
        })
    }

    fun showInterstitial(
        activity: Activity,
        interAdmobSplashShowControl: InterAdmobSplashShowControl
    ) {
        // Only an ad that finished loading can be shown. With none, nothing appears and no
        // InterAdmobSplashShowControl callback fires, so callers must handle that path
        // themselves.
        if (interAdmobSplash != null) {
            // The callback is attached before show so that the showed, dismissed and failed events
            // reach interAdmobSplashShowControl.
            interAdmobSplash?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Clearing on dismissal stops the same ad from being shown again; another
                    // loadInterstitial is needed first.
                    interAdmobSplash = null
                    setDismissed(true)

                    debug.admob("onAdDismissedFullScreenContent()")

                    interAdmobSplashShowControl.dismissed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Unlike dismissal, this path does not call setDismissed, so the dismissed
                    // listener hears nothing on a failed show.
                    interAdmobSplash = null

                    debug.admob("onAdFailedToShowFullScreenContent($adError)")

                    interAdmobSplashShowControl.failedToShow()
                }

                override fun onAdShowedFullScreenContent() {
                    debug.admob("onAdShowedFullScreenContent()")

                    interAdmobSplashShowControl.showed()
                }

                override fun onAdClicked() {
                    super.onAdClicked()

                    trackAnalytics.event("onAdClicked")
                }
            }

            interAdmobSplash?.show(activity)
        } else {
            debug.admob("else in showInterstitial(), nothing to show")

        }
    }

    fun destroy() {
        interAdmobSplash = null
    }
}
