// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central):
// loads a blank ad when online; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial

import adstandin.StandIn
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.networkError

class InterstitialAd private constructor() : FullScreenAd() {

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: InterstitialAdLoadCallback
        ) = StandIn.load(
            context,
            { loadCallback.onAdLoaded(InterstitialAd()) },
            { loadCallback.onAdFailedToLoad(networkError()) }
        )
    }
}
