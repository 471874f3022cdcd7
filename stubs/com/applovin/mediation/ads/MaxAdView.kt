// Stand-in for the AppLovin MAX SDK class of this name (not served by Maven Central):
// a banner view (also inflated from layouts) that loads a blank ad (nothing is drawn).
package com.applovin.mediation.ads

import adstandin.StandIn
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.noNetworkError

class MaxAdView : FrameLayout {

    private var adUnitId = ""
    private var listener: MaxAdViewAdListener? = null

    constructor(adUnitId: String, context: Context) : super(context) {
        this.adUnitId = adUnitId
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setListener(listener: MaxAdViewAdListener?) {
        this.listener = listener
    }

    fun loadAd() = StandIn.load(
        context,
        { listener?.onAdLoaded(object : MaxAd {}) },
        { listener?.onAdLoadFailed(adUnitId, noNetworkError()) }
    )
}
