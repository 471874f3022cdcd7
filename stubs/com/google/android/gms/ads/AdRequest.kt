// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central): carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
