// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central).
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
    open fun onAdLoaded() {}
}
