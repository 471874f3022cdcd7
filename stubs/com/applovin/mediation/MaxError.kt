// Stand-in for the AppLovin MAX SDK class of this name (not served by Maven Central).
package com.applovin.mediation

class MaxError(val code: Int, val message: String) {

    override fun toString() = "MaxError(code=$code, message=$message)"
}

/** The error every stand-in load reports when the device is offline (-1009 is MAX's no-network code). */
internal fun noNetworkError() = MaxError(-1009, "No network")
