/*
 * Watches validated internet networks on Wi-Fi or cellular through a callback registered at
 * construction. It answers hasInternet from activeNetworks or, when that list is empty, from the
 * system's active network. Named listeners get the answer through notifyListeners.
 */
package app.map

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.di.InjectingApplication

class NetworkMonitor(application: InjectingApplication) {
    @JvmField val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * notifyListeners iterates this map while holding its lock.
     */
    val listeners = hashMapOf<String, NetworkStateListener>()
    /**
     * A non-empty list makes hasInternet return true without querying the system.
     */
    @JvmField val activeNetworks = arrayListOf<Network>()

    interface NetworkStateListener {
        fun onConnectivityChanged(hasConnection: Boolean)
    }

    init {
        val builder =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

        // The request requires both the INTERNET and VALIDATED capabilities, on either transport.
        connectivityManager.registerNetworkCallback(builder.build(), NetworkStateCallback(this))
    }

    /**
     * The fallback needs the active network to report both capabilities. A missing network,
     * missing capabilities or any exception gives false.
     */
    fun hasInternet(): Boolean {
        if (activeNetworks.isEmpty()) {
            try {
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                return capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
            return false
        } else {
            return true
        }
    }

    companion object {
        @JvmStatic
        fun notifyListeners(monitor: NetworkMonitor) {
            synchronized(monitor.listeners) {
                for (listener in monitor.listeners) {
                    listener.value.onConnectivityChanged(monitor.hasInternet())
                }
            }
        }
    }
}
