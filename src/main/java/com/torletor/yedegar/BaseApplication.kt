/*
 * Sets up process-wide services when the app starts: it initializes Firebase, loads the shared
 * connectivity flow, then registers a callback for networks that offer internet.
 */
package com.torletor.yedegar

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.di.InjectingApplication
import network.ConnectivityCallback
import app.identity.NetworkUtils

class BaseApplication : InjectingApplication() {
    override fun onCreate() {
        super.onCreate()
        // The push service needs a FirebaseApp; its options come from res/values/firebase.xml.
        com.google.firebase.FirebaseApp.initializeApp(this)
        // Reading the property here makes NetworkUtils load before the network callback is
        // registered.
        NetworkUtils.connectedFlow
        val cm =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Because two transport types are added, the request matches a network on either Wi-Fi or
        // cellular, as long as that network offers internet.
        cm.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(
                    NetworkCapabilities.TRANSPORT_WIFI,
                )
                .addTransportType(
                    NetworkCapabilities.TRANSPORT_CELLULAR,
                ).build(), ConnectivityCallback()
        )
    }
}
