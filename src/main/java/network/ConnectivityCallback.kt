package network

import android.net.ConnectivityManager
import android.net.Network
import app.identity.NetworkUtils

/** Keeps NetworkUtils.connectedFlow in step with the networks that match the application's request. */
class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
    private val networks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        synchronized(networks) {
            networks.add(network)
            NetworkUtils.connectedFlow.value = true
        }
    }

    override fun onLost(network: Network) {
        synchronized(networks) {
            networks.remove(network)
            NetworkUtils.connectedFlow.value = networks.isNotEmpty()
        }
    }
}
