/*
 * Keeps one process-wide handle on the platform's consent information and exposes its read-outs
 * and flows. getInstance creates the instance on first use from the application context.
 * gatherConsent first refreshes the consent status and, only when that succeeds, loads and shows
 * any required form. Each path of gatherConsent ends in the caller's callback. Both properties
 * read the live consent information on every access, so they reflect the latest update.
 */
package alr.apps.quran.ads.admob

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Wraps the UMP consent information; one instance per process.
 */
class AdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * Any status other than REQUIRED reads as false.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, then shows the consent form when one is required.
     * onConsentGatheringComplete runs once, with the error of whichever step failed, or null.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringComplete: (FormError?) -> Unit) {
        // Empty request parameters are used, so no debug geography or underage tag is set.
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringComplete(formError)
                }
            },
            { requestConsentError -> onConsentGatheringComplete(requestConsentError) }
        )
    }

    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }

    companion object {
        /**
         * Volatile makes the write inside the synchronized block visible to the unlocked first
         * read in getInstance.
         */
        @Volatile
        private var instance: AdsConsentManager? = null

        fun getInstance(context: Context): AdsConsentManager =
            instance ?: synchronized(this) {
                // The second null check stops two threads that both saw null from creating two
                // instances. The application context is kept so the singleton holds no Activity.
                instance ?: AdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
