/*
 * Shows one banner at a time across the app. load destroys any previous AdView, swaps a new one
 * into the given container, and reports the load outcome through BannerAdmobControl. The only
 * AdView reference is held in the object's adView field.
 */
package alr.apps.quran.ads.admob

import alr.apps.quran.utils.debug.Debug

import android.app.Activity
import android.widget.FrameLayout

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdMob {

    private const val BANNER_ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    private val debug: Debug by lazy { Debug(javaClass.simpleName) }

    /**
     * At most one live banner is kept, shared by every caller of load.
     */
    private var adView: AdView? = null

    interface BannerAdmobControl {
        fun onLoadedBannerAdmob()
        fun onFailedBannerAdmob()
    }

    /**
     * Replaces whatever the container holds with a new banner and loads it.
     */
    fun load(activity: Activity, container: FrameLayout, bannerAdmobControl: BannerAdmobControl) {
        debug.admob("load()")
        // Destroying first means that only the banner created below is kept and loading at any
        // time.
        destroy()

        val newAdView = AdView(activity)
        newAdView.adUnitId = BANNER_ADMOB_ID
        newAdView.setAdSize(AdSize.BANNER)
        newAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                debug.admob("onAdLoaded()")
                bannerAdmobControl.onLoadedBannerAdmob()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                debug.admob("onAdFailedToLoad($adError)")
                bannerAdmobControl.onFailedBannerAdmob()
            }
        }

        // Removing all views first keeps the container holding exactly one banner, and drops the
        // previously destroyed one.
        container.removeAllViews()
        container.addView(newAdView)
        // The field is set before loadAd, so a destroy() that runs during loading reaches this
        // view.
        adView = newAdView

        newAdView.loadAd(AdRequest.Builder().build())
    }

    /**
     * The destroyed view stays in its container until the next load replaces it.
     */
    fun destroy() {
        adView?.destroy()
        adView = null
    }
}
