// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central).
package com.google.android.gms.ads.initialization

class AdapterStatus(val initializationState: State, val description: String, val latency: Int) {

    enum class State { NOT_READY, READY }
}
