/*
 * Keeps NetworkMonitor.activeNetworks in step with system network events. A network is added when
 * it becomes available with both internet and validated capability and removed when it is lost,
 * and listeners are notified after each change. An available network lacking either capability is
 * neither added nor announced.
 */
package app.map;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import s7.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor monitor;

    public NetworkStateCallback(@NonNull NetworkMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        Intrinsics.f("network", network);
        super.onAvailable(network);
        ConnectivityManager connectivityManager = this.monitor
                .connectivityManager;
        NetworkCapabilities capabilities = connectivityManager
                .getNetworkCapabilities(network);
        // getNetworkCapabilities returns null for a network the system no longer knows, and then
        // nothing happens.
        if (capabilities != null) {
            boolean isInternetCapable = capabilities
                    .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            boolean isValidated = capabilities
                    .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            // A network with internet capability that has not passed validation, such as one
            // behind a captive portal, is ignored.
            if (isInternetCapable && isValidated) {
                NetworkMonitor networkMonitor = this.monitor;
                networkMonitor.activeNetworks.add(network);
                NetworkMonitor.notifyListeners(networkMonitor);
            }
        }
    }

    @Override
    public void onLost(@NonNull Network network) {
        Intrinsics.f("network", network);
        super.onLost(network);
        NetworkMonitor networkMonitor = this.monitor;
        networkMonitor.activeNetworks.remove(network);
        if (networkMonitor.activeNetworks.isEmpty()) {
            ;
        }

        // Listeners are notified on every loss, even when the network was never in the set.
        NetworkMonitor.notifyListeners(networkMonitor);
    }
}
