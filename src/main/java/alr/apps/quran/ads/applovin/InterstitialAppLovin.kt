/*
 * Wraps one AppLovin MAX interstitial in a process-wide singleton. loadInterstitial destroys any
 * earlier instance, creates a new MaxInterstitialAd for the given activity, attaches a listener
 * that reports load success or failure to the caller's load control, and starts loading.
 * showInterstitial checks that a load was started and that the SDK reports the ad ready. It then
 * swaps in a second listener that forwards display, failure and hide events to the caller's show
 * control, and calls showAd. The isReady flag is shared state whose setter passes every assignment
 * to the registered status listener, and show or destroy only act once loadInterstitial has run.
 */
package alr.apps.quran.ads.applovin

import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.debug.Debug
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd

/**
 * this interstitialAppLovin is splash type
 */
object InterstitialAppLovin {

    /**
     * Lazy, so the logger and the analytics tracker are built on first use, each tagged with this
     * object's class simple name.
     */
    private val debug by lazy { Debug(this::class.java.simpleName) }
    private val trackAnalytics by lazy { TrackAnalytics(this::class.java.simpleName) }

    /********************************************************************************
     ********************************** properties **********************************
     ********************************************************************************/

    private var statusListener: InterAppLovinSplashStatusListener? = null

    /**
     * This flag is separate from interAppLovinSplash.isReady, which showInterstitial checks. It
     * becomes true on load success and false on load failure or when the shown ad is hidden. Every
     * assignment, even of an unchanged value, is forwarded to statusListener when one is set.
     */
    private var isReady = false
        set(value) {
            field = value
            statusListener?.onInterAppLovinSplashStatusChanged(value)
        }

    /********************************************************************************
     ********************************* initializers *********************************
     ********************************************************************************/

    fun setInterAppLovinSplashStatusListener(listener: InterAppLovinSplashStatusListener) {
        // Only one status listener is kept, so a later call replaces the earlier one.
        statusListener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface InterAppLovinSplashStatusListener {
        fun onInterAppLovinSplashStatusChanged(isReady: Boolean)
    }

    /********************************************************************************
     ************************************* loader ***********************************
     ********************************************************************************/

    interface InterAppLovinSplashLoadControl {
        /**
         * Called from the load-time listener only, so neither method fires once showInterstitial
         * has replaced that listener.
         */
        fun loaded()
        fun failedToLoad()
    }

    /********************************************************************************
     *********************************** dismissed **********************************
     ********************************************************************************/

    private var isDismissed = false
        set(value) {
            // Each assignment is passed on to dismissedListener when one is set.
            field = value
            dismissedListener?.onInterAppLovinDismissed(value)
        }

    private var dismissedListener: InterAppLovinDismissedListener? = null

    /**
     * Only one dismissed listener is kept, so a later call replaces the earlier one.
     */
    fun setInterAppLovinDismissedListener(listener: InterAppLovinDismissedListener) {
        dismissedListener = listener
    }

    fun interface InterAppLovinDismissedListener {
        fun onInterAppLovinDismissed(isSafe: Boolean)
    }

    /********************************************************************************
     **************************************************************************
     ********************************* Splash Interstitial **********************************
     **************************************************************************
     ********************************************************************************/

    private var interAppLovinSplashID = "YOUR_AD_UNIT_ID"

    /**
     * Reading this before the first loadInterstitial throws UninitializedPropertyAccessException,
     * which is why showInterstitial and destroy check isInit first.
     */
    internal lateinit var interAppLovinSplash: MaxInterstitialAd

    /********************************************************************************
     ********************************** Load functions **********************************
     ********************************************************************************/

    private var isInit = false

    /**
     * loadInterAppLovinSplash loads the interAppLovinSplash
     * in case of loaded it calls @interAppLovinSplashLoadControl.loaded()
     * in case of fail to load it calls @interAppLovinSplashLoadControl.failedToLoad()
     */
    fun loadInterstitial(activity: Activity, interAppLovinSplashLoadControl: InterAppLovinSplashLoadControl) {
        debug.d("load()")

        // Each call destroys the previous instance, builds a new one and rebinds the field, so show
        // and destroy always act on the most recent one.
        destroy()
        // Destroying first means the earlier instance is released before the field is rebound to
        // the new one.
        this.interAppLovinSplash = MaxInterstitialAd(interAppLovinSplashID, activity)

        interAppLovinSplash.setListener(object : MaxAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {
                trackAnalytics.event("onAdLoaded")
                // The caller's loaded() runs before isReady changes, so the status listener hears
                // about readiness after the load control.
                interAppLovinSplashLoadControl.loaded()
                isReady = true
            }

            // Display, hide, click and display-failure events are ignored while this listener is
            // attached, because showInterstitial installs its own handlers for them.
            override fun onAdDisplayed(maxAd: MaxAd) {

            }

            override fun onAdHidden(maxAd: MaxAd) {

            }

            override fun onAdClicked(maxAd: MaxAd) {

            }

            override fun onAdLoadFailed(placementId: String, maxError: MaxError) {
                trackAnalytics.event("onAdLoadFailed")
                interAppLovinSplashLoadControl.failedToLoad()
                isReady = false
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {

            }
        })

        debug.d("load(${interAppLovinSplash.isReady})")
        interAppLovinSplash.loadAd()
        // Set only after loadAd is called, so show and destroy treat the field as usable from here
        // on.
        isInit = true
    }

    /********************************************************************************
     ********************************* Show Functions *********************************
     ********************************************************************************/

    /**
     * in case of not init() or not ready it only logs, nothing is shown
     */
    fun showInterstitial(interAppLovinSplashShowControl: InterAppLovinSplashShowControl) {

        // interAppLovinSplash is only set once isInit is true
        debug.d("show(${isInit && interAppLovinSplash.isReady}) | isInit? = $isInit")
        // The short-circuit || reads interAppLovinSplash only when isInit is true. For example,
        // before any load, isInit is false and the method returns without touching the lateinit
        // field.
        if (!isInit || !interAppLovinSplash.isReady) {
            debug.d("else in showInterstitial(${isInit && interAppLovinSplash.isReady}), nothing to show")
            return
        }

        // This replaces the load-time listener, so after a show attempt the load control no longer
        // changes; all later events go to the show control, and hiding the ad clears isReady.
        interAppLovinSplash.setListener(object : MaxAdListener {
            override fun onAdHidden(maxAd: MaxAd) {
                trackAnalytics.event("onAdHidden")
                // isReady is cleared before dismissed() runs, so the status listener sees false
                // before the show control is told.
                isReady = false
                interAppLovinSplashShowControl.dismissed()
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                trackAnalytics.event("onAdDisplayFailed")
                interAppLovinSplashShowControl.failedToShow()
            }

            override fun onAdDisplayed(maxAd: MaxAd) {
                trackAnalytics.event("onAdDisplayed")
                interAppLovinSplashShowControl.showed()
            }

            override fun onAdClicked(maxAd: MaxAd) {
                trackAnalytics.event("onAdClicked")
            }

            // If the SDK reports a load while this listener is attached, the ad is shown at once.
            override fun onAdLoaded(maxAd: MaxAd) {
                trackAnalytics.event("onAdLoaded")
                interAppLovinSplash.showAd()
            }

            override fun onAdLoadFailed(placementId: String, maxError: MaxError) {
                // After a show attempt, load failures are only logged, and neither isReady nor any
                // control is notified.
                debug.d("onAdLoadFailed($placementId | $maxError)")
            }
        })

        interAppLovinSplash.showAd()
    }

    /********************************************************************************
     ******************************** Destroy functions *********************************
     ********************************************************************************/

    interface InterAppLovinSplashShowControl {
        /**
         * Each method is invoked from the listener installed by showInterstitial.
         */
        fun showed()
        fun failedToShow()
        fun dismissed()
    }

    /**
     * isInit and isReady are left unchanged here. loadInterstitial calls this before building a
     * new instance.
     */
    fun destroy() {
        debug.d("destroy()")
        if (isInit) {
            interAppLovinSplash.destroy()
        } else {
            debug.d("nothing to destroy()")
        }
    }
}
