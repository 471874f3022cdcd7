// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central).
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    abstract fun onAdFailedToLoad(adError: LoadAdError)
    abstract fun onAdLoaded(interstitialAd: InterstitialAd)
}
