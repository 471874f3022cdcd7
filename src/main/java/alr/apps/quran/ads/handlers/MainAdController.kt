package alr.apps.quran.ads.handlers

import alr.apps.quran.ads.admob.BannerAdMob
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.utils.network.NetworkHelper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.AdapterStatus

/**
 * Controller class for managing the loading of ads.
 *
 * This class observes network availability and handles the loading of various types of ads, including AdMob and AppLovin banner ads.
 * If the network is available, it ensures that the ads are loaded.
 */
class MainAdController(

    private val context : Context,
    activity : Activity,
    private val adsViewInterface: AdsViewInterface,

    adMobView : FrameLayout,
    appLovinView : View,
    binding : ViewBinding,

    private val lifecycleOwner : LifecycleOwner,
    private val networkHelper: NetworkHelper

) : MainAdLoader.AdMobControl
    , MainAdLoader.AppLovinControl {

    private val debug by lazy { Debug(this::class.java.simpleName) }
    // Because this is fixed at true, loadAds always takes the AdMob branch and adMobLoaded always
    // switches the view to AdMob.
    private val admob = true
    private var admobFallback = false
    private var appLovin = false
    private val mainAdLoader = MainAdLoader(context, activity, this, this, adMobView, appLovinView)
    // Starts true, so fallback requests are allowed before the first network event arrives.
    private var safeToCall = true
    private var allAdaptersReady = true
    private var adMobBannerHasFailed = false


    /**
     * Observes network changes to update the ad display accordingly.
     *
     * This method registers an observer for network availability. When the network becomes available,
     * it initializes the ads SDK, checks the adapters and loads ads.
     * When the network is unavailable, it hides the ads box.
     */
    fun observeNetworkToAds() {

        // Observation is bound to lifecycleOwner. Every available emission initializes the SDK
        // again and asks for ads, and MainAdLoader throttles the repeats.
        networkHelper.observeNetworkAvailable.observe(lifecycleOwner){ flag ->

            safeToCall = if (flag) {

                debug.v("observeNetworkChanges() -> isAvailable | safeToCall = true | checkBeforeLoad() ...")
                checkBeforeLoad()
                true

            } else {

                // Requests already in flight still report back. Setting safeToCall to false stops
                // adMobFailed and appLovinFailed from starting further requests.
                debug.v("observeNetworkChanges() -> is not Available | safeToCall = false")
                adsViewInterface.hideAdsBox()
                false

            }

        }

    }


    /**
     * Checks if necessary adapters are ready before loading ads.
     *
     * This method initializes the Mobile Ads SDK and checks the readiness of various adapters.
     */
    private fun checkBeforeLoad() {

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(context) { initializationStatus ->

            // Check the status for each adapter
            val statusMap = initializationStatus.adapterStatusMap
            for (adapterClass in statusMap.keys) {

                // The key comes from the same map, so this lookup is expected to be non-null. A
                // null would throw at the !! below.
                val status = statusMap[adapterClass]
                val adapterName = adapterClass.toString()
                debug.admob(String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterName, status!!.description, status.latency))

                if (status.initializationState == AdapterStatus.State.NOT_READY) {

                    debug.admob(String.format("Adapter %s not ready.",adapterClass))
                    // Nothing in this class sets this back to true. Loading below does not depend
                    // on it.
                    allAdaptersReady = false

                }

            }

            // Load ads whether or not all adapters are ready
            loadAds()

        }

    }


    /**
     * Loads the banner ads based on the configured ad type.
     *
     * This method checks for the ad type and calls the appropriate loading function for AdMob or AppLovin.
     */
    private fun loadAds(){

        debug.v("loadBanners()")
        if (admob || admobFallback) {

            debug.v("loadBanners() -> is admob or admobFallback")
            mainAdLoader.loadAdMobAppOpen()
            mainAdLoader.loadBannerAdMob()

        } else if (appLovin) {

            debug.v("loadBanners() -> is appLovin")
            mainAdLoader.loadBannerAppLovin()

        }

    }


    /**
     * Updates the ad view to display the AdMob ad.
     *
     * This method shows the AdMob ad and hides the AppLovin ad view.
     */
    private fun isAdMob() {

        debug.v("isAdMob()")
        adsViewInterface.showAdmob()
        adsViewInterface.hideAppLovin()

    }


    /**
     * Updates the ad view to display the AppLovin ad.
     *
     * This method shows the AppLovin ad and hides the AdMob ad view.
     */
    private fun isAppLovin() {

        debug.v("isAppLovin()")
        adsViewInterface.hideAdmob()
        adsViewInterface.showAppLovin()

    }


    /**
     * Callback triggered when an AdMob ad is successfully loaded.
     *
     * This method sets the flag for AdMob loading failure to false and invokes the display update for AdMob.
     */
    override fun adMobLoaded() {

        // The box is shown before the flag checks, so any AdMob load reveals it.
        adsViewInterface.showAdsBox()

        debug.v("adMobLoaded()")
        // Cleared on success so that a later AppLovin load does not destroy a working AdMob
        // banner.
        adMobBannerHasFailed = false
        if (admobFallback || admob) {

            debug.v("adMobLoaded() -> is admob or admobFallback")
            isAdMob()

        }

    }


    /**
     * Callback triggered when an AppLovin ad is successfully loaded.
     *
     * This method checks if the AdMob banner has failed and updates the ad display accordingly.
     * It destroys the AdMob banner if necessary and invokes the display update for AppLovin.
     */
    override fun appLovinLoaded() {

        adsViewInterface.showAdsBox()

        debug.v("appLovinLoaded()")
        // The swap happens only when the fallback is active and the last AdMob attempt failed. The
        // shared AdMob banner is then released.
        if (admobFallback && adMobBannerHasFailed) {

            debug.v("appLovinLoaded() -> is admobFallBack, destroy admob...")
            isAppLovin()
            BannerAdMob.destroy()

        }

        if (appLovin) {

            isAppLovin()

        }

    }


    /**
     * Callback triggered when an AdMob ad fails to load.
     *
     * This method sets a flag indicating that the AdMob banner has failed to load and triggers the loading of an AppLovin banner if fallback is enabled.
     */
    override fun adMobFailed() {

        debug.v("adMobFailed()")
        // This is recorded even when the fallback is off, so appLovinLoaded and appLovinFailed can
        // still see it.
        adMobBannerHasFailed = true
        if (admobFallback && safeToCall) {

            debug.v("adMobFailed() -> is admobFallback")
            mainAdLoader.loadBannerAppLovin()

        }

    }


    /**
     * Callback triggered when an AppLovin ad fails to load.
     *
     * This method checks whether the AdMob fallback is active and the AdMob banner has failed too.
     * In that case it hides the ads box and reloads the ads.
     */
    override fun appLovinFailed() {

        debug.v("appLovinFailed()")
        // When both networks have failed while online, this restarts at AdMob. The loop is bounded
        // because each loader call in MainAdLoader is skipped within a minute of its previous
        // request.
        if (admobFallback && adMobBannerHasFailed && safeToCall) {

            debug.v("appLovinFailed() -> is admobFallBack, destroy admob...")
            adsViewInterface.hideAdsBox()
            loadAds()

        } else {

            debug.v("appLovinFailed() -> is appLovin")

        }

    }


    /**
     * Interface defining the behavior for ad view management
     */
    interface AdsViewInterface{

        fun showAdmob()
        fun hideAdmob()
        fun showAppLovin()
        fun hideAppLovin()
        fun showAdsBox()
        fun hideAdsBox()

    }

}
