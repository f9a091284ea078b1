// Stand-in for the Snapcast Android client's utils.NsdHelper (outside code): service discovery through NsdManager,
// reporting the first resolved service.
package com.torletor.snapcast.utils;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class NsdHelper {
    public interface NsdHelperListener {
        void onResolved(NsdHelper helper, NsdServiceInfo info);
    }

    private static NsdHelper instance;
    private final NsdManager manager;
    private NsdManager.DiscoveryListener discovery;

    private NsdHelper(Context context) {
        manager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    public static synchronized NsdHelper getInstance(Context context) {
        if (instance == null) instance = new NsdHelper(context.getApplicationContext());
        return instance;
    }

    public void startListening(String serviceType, String serviceName, NsdHelperListener listener) {
        stopListening();
        discovery = new NsdManager.DiscoveryListener() {
            @Override public void onServiceFound(NsdServiceInfo info) {
                if (!info.getServiceName().contains(serviceName)) return;
                manager.resolveService(info, new NsdManager.ResolveListener() {
                    @Override public void onResolveFailed(NsdServiceInfo i, int error) { }
                    @Override public void onServiceResolved(NsdServiceInfo i) { listener.onResolved(NsdHelper.this, i); }
                });
            }
            @Override public void onDiscoveryStarted(String type) { }
            @Override public void onDiscoveryStopped(String type) { }
            @Override public void onServiceLost(NsdServiceInfo info) { }
            @Override public void onStartDiscoveryFailed(String type, int error) { }
            @Override public void onStopDiscoveryFailed(String type, int error) { }
        };
        try {
            manager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, discovery);
        } catch (RuntimeException e) {
            discovery = null;
        }
    }

    public void stopListening() {
        if (discovery == null) return;
        try {
            manager.stopServiceDiscovery(discovery);
        } catch (RuntimeException ignored) {
        }
        discovery = null;
    }
}
