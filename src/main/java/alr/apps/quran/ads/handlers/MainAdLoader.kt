package alr.apps.quran.ads.handlers

import alr.apps.quran.ads.admob.BannerAdMob
import alr.apps.quran.ads.applovin.BannerAppLovin
import alr.apps.quran.app.AppApplication
import alr.apps.quran.utils.analytics.TrackAnalytics
import alr.apps.quran.utils.debug.Debug

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Loads AdMob and AppLovin ads, allowing at most one request per ad type each minute.
 *
 * @param context The application context
 * @param activity The activity context
 * @param adMobControl Callback for AdMob ads events
 * @param appLovinControl Callback for AppLovin ads events
 * @param bannerAdmobView The view container for AdMob banner ads
 * @param appLovinAdViewContainer The view container for AppLovin banner ads
 *
 * @see BannerAdMob for the implementation of AdMob banner ads logic
 * @see BannerAppLovin for the implementation of AppLovin banner ads logic
 */
class MainAdLoader(

    private val context : Context,
    private val activity: Activity,
    var adMobControl: AdMobControl?,
    var appLovinControl: AppLovinControl?,
    private val bannerAdmobView: FrameLayout,
    private val appLovinAdViewContainer : View,

) {

    private val trackAnalytics by lazy { TrackAnalytics(this::class.java.simpleName) }
    private val debug by lazy { Debug(this::class.java.simpleName) }
    /**
     * Zero lets the first call of each type pass, since any current time minus zero exceeds a
     * minute.
     */
    private var lastAdMobAppOpenRequestTime: Long = 0
    private var lastAdMobBannerRequestTime: Long = 0
    private var lastAppLovinBannerRequestTime: Long = 0


    /**
     * Interface defining the behavior for load callbacks related to AdMob banner ads
     */
    interface AdMobControl{

        fun adMobLoaded()
        fun adMobFailed()

    }

    /**
     * Interface defining the behavior for load callbacks related to AppLovin banner ads
     */
    interface AppLovinControl{

        fun appLovinLoaded()
        fun appLovinFailed()

    }

    /**
     * Loads the AdMob App Open ad if the time interval is sufficient
     */
    fun loadAdMobAppOpen() {

        val currentTime = System.currentTimeMillis()
        // The 60000L is one minute in milliseconds. A request at time t blocks calls at t+59999
        // and allows one at t+60000. If the wall clock moves backwards, the difference goes
        // negative and requests are skipped until the clock catches up.
        if (currentTime - lastAdMobAppOpenRequestTime >= 60000L) {  // Check time interval

            (activity.application as AppApplication)
                .loadAd(activity)
            // The time is stored whether or not the ad later loads, so a failed request still
            // blocks retries for a minute.
            lastAdMobAppOpenRequestTime = currentTime

        }

    }


    /**
     * Loads the AdMob banner ad if the time interval is sufficient
     */
    fun loadBannerAdMob(){

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastAdMobBannerRequestTime >= 60000L) {  // Check time interval

            debug.admob("loadBannerAdMob()")
            // These callbacks record analytics and logs, then pass the result to adMobControl.
            BannerAdMob.load(activity, bannerAdmobView, bannerAdmobControl = object :
                BannerAdMob.BannerAdmobControl{

                override fun onLoadedBannerAdmob() {

                    trackAnalytics.event("AdMob Loaded")
                    debug.admob("loadBannerAdMob() -> onLoadedBannerAdmob()")
                    adMobControl?.adMobLoaded()

                }

                override fun onFailedBannerAdmob() {

                    trackAnalytics.event("AdMob Failed")
                    debug.e("loadBannerAdMob() -> onFailedBannerAdmob()")
                    adMobControl?.adMobFailed()

                }

            })

            // The time is stored when the request is sent, not when it finishes.
            lastAdMobBannerRequestTime = currentTime

        }

    }


    /**
     * Loads the AppLovin banner ad if the time interval is sufficient
     */
    fun loadBannerAppLovin(){

        val currentTime = System.currentTimeMillis()
        if (currentTime - lastAppLovinBannerRequestTime >= 60000L) {  // Check time interval

            debug.admob("loadBannerAppLovin()")
            // This receives the context rather than the activity, unlike the AdMob loaders.
            BannerAppLovin.load(context, appLovinAdViewContainer, object :
                BannerAppLovin.BannerAppLovinControl{

                override fun onLoadedBannerAppLovin() {

                    debug.admob("loadBannerAppLovin() -> onLoadedBannerAppLovin()")
                    appLovinControl?.appLovinLoaded()

                }

                override fun onFailedBannerAppLovin() {

                    debug.e("loadBannerAppLovin() -> onFailedBannerAppLovin()")
                    appLovinControl?.appLovinFailed()

                }

            })

            lastAppLovinBannerRequestTime = currentTime

        }

    }

}
