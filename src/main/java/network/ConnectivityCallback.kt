package network

import android.net.ConnectivityManager
import android.net.Network
import app.identity.NetworkUtils

/** Keeps NetworkUtils.connectedFlow in step with the networks that match the application's request. */
class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        NetworkUtils.connectedFlow.value = true
    }

    override fun onLost(network: Network) {
        NetworkUtils.connectedFlow.value = false
    }
}
