// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central):
// loads a blank ad when online; show reports shown, then dismissed.
package com.google.android.gms.ads.appopen

import adstandin.StandIn
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.networkError

class AppOpenAd private constructor() : FullScreenAd() {

    abstract class AppOpenAdLoadCallback {
        abstract fun onAdFailedToLoad(loadAdError: LoadAdError)
        abstract fun onAdLoaded(ad: AppOpenAd)
    }

    companion object {
        @JvmStatic
        fun load(
            context: Context,
            adUnitId: String,
            adRequest: AdRequest,
            loadCallback: AppOpenAdLoadCallback
        ) = StandIn.load(
            context,
            { loadCallback.onAdLoaded(AppOpenAd()) },
            { loadCallback.onAdFailedToLoad(networkError()) }
        )
    }
}
