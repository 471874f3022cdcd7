/*
 * Loads a banner into a MaxAdView supplied by the caller and reports the result through
 * BannerAppLovinControl. The default listener forwards load success and failure to that control
 * and records display and click events for analytics. It ignores the other events. A caller that
 * passes its own listener replaces this wiring, and the control is then not called by this code.
 */
package alr.apps.quran.ads.applovin

import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.debug.Debug

import android.content.Context
import android.view.View

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView

object BannerAppLovin {

    interface BannerAppLovinControl {
        fun onFailedBannerAppLovin()
        fun onLoadedBannerAppLovin()
    }

    private val debug: Debug by lazy {
        Debug(javaClass.simpleName)
    }

    private val trackAnalytics: TrackAnalytics by lazy {
        TrackAnalytics(javaClass.simpleName)
    }
    private var bannerAppLovinID = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID"

    /**
     * The default listener is built on each call and captures that call's bannerAppLovinControl.
     */
    fun load(
        context: Context,
        adViewContainer: View,
        bannerAppLovinControl: BannerAppLovinControl,
        myListener: MaxAdViewAdListener = object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                trackAnalytics.event("onAdLoaded")
                debug.applovin("onAdLoaded()")

                bannerAppLovinControl.onLoadedBannerAppLovin()

            }

            override fun onAdDisplayed(ad: MaxAd) {
                trackAnalytics.event("onAdDisplayed")
            }

            override fun onAdClicked(ad: MaxAd) {
                trackAnalytics.event("onAdClicked")
            }

            // The error is neither logged nor tracked; only the control is told.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                bannerAppLovinControl.onFailedBannerAppLovin()
            }

            override fun onAdCollapsed(ad: MaxAd) {

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }

            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {
            }
        }
    ) {
        // Any exception from creating, casting or loading is caught and only logged; for example,
        // a container that is not a MaxAdView fails the cast and no control callback fires.
        try {
            val adView = MaxAdView(bannerAppLovinID, context)
            // The container itself is expected to be the MaxAdView from the layout
            (adViewContainer as MaxAdView).apply {
                // The listener is set before loadAd so the load result reaches it.
                setListener(myListener)
                loadAd()
            }
        } catch (e: Exception) {
            debug.applovin("Fail on load banner...")
        }
    }
}
