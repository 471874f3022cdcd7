// Not an SDK class: the behaviour shared by the ad SDK stand-ins (Google Mobile Ads, AppLovin MAX).
package adstandin

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log

internal object StandIn {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(block: () -> Unit) {
        mainHandler.post { block() }
    }

    /** What a device would show of the ad, in the log. */
    fun show(ad: Any, shown: () -> Unit, dismissed: () -> Unit) = post {
        Log.i("AdStandIn", "${ad.javaClass.simpleName} shown, then dismissed")
        shown()
        dismissed()
    }

    /**
     * Answers a load on the main thread: [loaded] when the device has an active network with
     * internet by then, [failed] otherwise.
     */
    fun load(context: Context, loaded: () -> Unit, failed: () -> Unit) = post {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val online = network != null && connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        Log.i("AdStandIn", "a load ${if (online) "answers with a blank ad" else "fails: no network"}")
        if (online) loaded() else failed()
    }
}
