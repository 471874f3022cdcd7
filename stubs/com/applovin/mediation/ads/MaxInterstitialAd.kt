// Stand-in for the AppLovin MAX SDK class of this name (not served by Maven Central):
// loads a blank ad when online; showAd reports displayed, then hidden.
package com.applovin.mediation.ads

import adstandin.StandIn
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.noNetworkError

class MaxInterstitialAd(private val adUnitId: String, private val activity: Activity) {

    private val ad = object : MaxAd {}
    private var listener: MaxAdListener? = null

    var isReady = false
        private set

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    fun loadAd() = StandIn.load(
        activity,
        {
            isReady = true
            listener?.onAdLoaded(ad)
        },
        { listener?.onAdLoadFailed(adUnitId, noNetworkError()) }
    )

    fun showAd() {
        isReady = false
        StandIn.show(this, { listener?.onAdDisplayed(ad) }, { listener?.onAdHidden(ad) })
    }

    fun destroy() {
        listener = null
    }
}
