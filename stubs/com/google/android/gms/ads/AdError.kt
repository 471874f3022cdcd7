// Stand-in for the Google Mobile Ads SDK class of this name (not served by Maven Central).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {

    override fun toString() = "${javaClass.simpleName}(code=$code, message=$message, domain=$domain)"
}
