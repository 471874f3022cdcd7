// Stand-in for the Google User Messaging Platform (UMP) SDK class of this name (not served by Maven Central):
// no consent form is ever required, and the privacy options form dismisses at once with no error.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {

    @JvmStatic
    fun getConsentInformation(context: Context) = ConsentInformation()

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(
        activity: Activity,
        listener: ConsentForm.OnConsentFormDismissedListener
    ) = listener.onConsentFormDismissed(null)

    @JvmStatic
    fun showPrivacyOptionsForm(
        activity: Activity,
        listener: ConsentForm.OnConsentFormDismissedListener
    ) = listener.onConsentFormDismissed(null)
}
