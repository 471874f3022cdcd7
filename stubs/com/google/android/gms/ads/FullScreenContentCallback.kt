// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central).
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
