// Stand-in for the Google User Messaging Platform (UMP) SDK class of this name (not served by Maven Central).
package com.google.android.ump

interface ConsentForm {

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
