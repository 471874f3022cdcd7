/*
 * Drives the splash screen through SplashAdHelper. checkConsentAndLoadAds waits for gatherConsent,
 * and then either starts the interstitial chain or goes straight on. The overridden callbacks turn
 * each ad result into the next step. Loaded means show, a failed first load means try the second
 * network, and dismissed or failed means move on. startMainActivity ends the flow.
 */
package alr.apps.quran.view.ui.activities.splash

import alr.apps.quran.ads.admob.AdsConsentManager
import alr.apps.quran.databinding.ActivitySplashBinding
import alr.apps.quran.utils.Animations
import alr.apps.quran.utils.debug.Debug
import alr.apps.quran.view.ui.activities.main.MainActivity

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Splash logo animation and the consent then interstitial flow: AdMob first, AppLovin when AdMob
 * fails to load. Every path ends in MainActivity, opened once.
 */
class SplashFeatures(
    private val context: Context,
    private val activity: Activity,
    private val binding: ActivitySplashBinding
) : SplashAdHelper.AdMobControl, SplashAdHelper.AppLovinControl {

    private val debug: Debug by lazy { Debug(javaClass.simpleName) }

    private val splashAdHelper = SplashAdHelper(context, activity, this, this)

    /**
     * This is set on the first start, so later callbacks that arrive for the same splash do
     * nothing.
     */
    private var mainActivityStarted = false

    fun startSplashLogoAnimation() = Animations.splashLogoAnimation(binding.appLogoSplash)

    fun checkConsentAndLoadAds() {
        val adsConsentManager = AdsConsentManager.getInstance(context)
        adsConsentManager.gatherConsent(activity) { formError ->
            if (formError != null) debug.ads("gatherConsent() -> ${formError.errorCode}: ${formError.message}")

            // A consent form error is only logged. Whether ads load depends on canRequestAds, so
            // an earlier stored consent can still allow them.
            if (adsConsentManager.canRequestAds) splashAdHelper.loadAdMobInterstitial()
            else startMainActivity()
        }
    }

    override fun adMobLoaded() = splashAdHelper.showAdmobInterstitial()

    override fun adMobFailedToLoad() = splashAdHelper.loadAppLovinInterstitial()

    /**
     * Nothing happens while the ad is on screen; the flow moves on when the ad is dismissed.
     */
    override fun adMobShowed() {}

    override fun adMobDismissed() = startMainActivity()

    override fun adMobFailedToShow() = startMainActivity()

    override fun appLovinLoaded() = splashAdHelper.showAppLovinInterstitial()

    override fun appLovinFailedToLoad() = startMainActivity()

    override fun appLovinShowed() {}

    override fun appLovinDismissed() = startMainActivity()

    override fun appLovinFailedToShow() = startMainActivity()

    /**
     * Ad callbacks can arrive after the user left the splash, so a finishing activity opens
     * nothing.
     */
    private fun startMainActivity() {
        if (mainActivityStarted || activity.isFinishing) return
        mainActivityStarted = true

        debug.ads("startMainActivity()")
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // The splash is finished so that back from MainActivity does not return to it.
        activity.finish()
    }
}
