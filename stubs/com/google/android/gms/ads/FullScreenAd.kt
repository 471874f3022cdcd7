// Not an SDK class: what the stand-ins for the SDK's full-screen ads (interstitial, app-open) share.
package com.google.android.gms.ads

import adstandin.StandIn
import android.app.Activity

abstract class FullScreenAd {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Reports shown, then dismissed. */
    fun show(activity: Activity) = StandIn.show(
        this,
        { fullScreenContentCallback?.onAdShowedFullScreenContent() },
        { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
    )
}
