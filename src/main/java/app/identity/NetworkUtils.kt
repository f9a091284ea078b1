/*
 * Answers connectivity questions by querying the system ConnectivityManager for the active
 * network's capabilities at call time. hasValidatedInternet is the stricter test and
 * isNetworkAvailable the looser one.
 */
package app.identity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow

object NetworkUtils {
    /**
     * Starts as false; neither function in this object reads or writes it.
     */
    val connectedFlow = MutableStateFlow(false)

    @JvmStatic
    fun hasValidatedInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network: Network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false

        // Android sets VALIDATED only after confirming the network actually reaches the internet,
        // so a captive portal or dead uplink yields false even when INTERNET is present.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** A network is active and claims internet access (not necessarily validated). */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
