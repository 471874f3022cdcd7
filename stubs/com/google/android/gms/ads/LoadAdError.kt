// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central).
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** The error every stand-in load reports when the device is offline (2 is the SDK's network error code). */
internal fun networkError() = LoadAdError(2, "Network Error", "com.google.android.gms.ads")
