// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central):
// initialization completes on the main thread with one ready adapter.
package com.google.android.gms.ads

import adstandin.StandIn
import android.content.Context
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) = StandIn.post {
        val status = AdapterStatus(AdapterStatus.State.READY, "Stand-in", 0)
        listener.onInitializationComplete(
            InitializationStatus(mapOf(MobileAds::class.java.name to status))
        )
    }
}
