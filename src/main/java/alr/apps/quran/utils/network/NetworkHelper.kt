/*
 * Tracks whether a network with internet capability is available and publishes the answer as
 * LiveData. Construction first seeds the value from the current active network. It then registers
 * a callback for internet-capable networks that posts true when one appears and rechecks when one
 * is lost. The callback stays registered until unregisterNetworkCallback is called, so the owner
 * must call it to stop updates. isNetworkAvailable gives a one-off synchronous answer through the
 * application context rather than the constructor's context.
 */
package alr.apps.quran.utils.network

import alr.apps.quran.app.AppApplication
import alr.apps.quran.utils.debug.Debug
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NetworkHelper(context: Context) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val _observeNetworkAvailable = MutableLiveData<Boolean>()

    val observeNetworkAvailable: LiveData<Boolean> get() = _observeNetworkAvailable

    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private val logTag = this::class.java.simpleName

    private val debug by lazy { Debug(logTag) }

    /**
     * Seeding before registering gives observers a value before any callback fires.
     */
    init {
        checkCurrentNetwork()
        registerNetworkCallback()
    }

    /**
     * Returns false when there is no active network or its capabilities cannot be read; otherwise
     * it reports whether the active network has the internet capability.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = AppApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun checkCurrentNetwork() {
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        // A null network or null capabilities yields false.
        val isConnected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        // postValue may be called from any thread and delivers the value on the main thread, the
        // same path the callbacks use.
        _observeNetworkAvailable.postValue(isConnected)
    }

    private fun registerNetworkCallback() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        debug.v("registerNetworkCallback()")

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _observeNetworkAvailable.postValue(true)
            }

            // Another network with internet may still be active, e.g. after a switch of networks.
            override fun onLost(network: Network) {
                // Posts true only if the lost network is not the active one and the active one
                // still has internet. For example, losing Wi-Fi while mobile data is active posts
                // true.
                _observeNetworkAvailable.postValue(connectivityManager.activeNetwork != network && isNetworkAvailable())
            }
        }

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    fun unregisterNetworkCallback() {
        debug.v("unregisterNetworkCallback()")

        // The null check plus clearing the field make a second call do nothing.
        if (networkCallback != null) {
            debug.v("unregisterNetworkCallback() -> networkCallback != null")
            connectivityManager.unregisterNetworkCallback(networkCallback!!)
            networkCallback = null
        }
    }
}
