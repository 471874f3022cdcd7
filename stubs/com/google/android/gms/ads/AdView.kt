// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central):
// a banner view that loads a blank ad (nothing is drawn).
package com.google.android.gms.ads

import adstandin.StandIn
import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {

    var adUnitId: String = ""
    var adListener: AdListener? = null

    /** A blank ad has no size to keep. */
    fun setAdSize(adSize: AdSize) {}

    fun loadAd(adRequest: AdRequest) = StandIn.load(
        context,
        { adListener?.onAdLoaded() },
        { adListener?.onAdFailedToLoad(networkError()) }
    )

    fun destroy() {
        adListener = null
    }
}
