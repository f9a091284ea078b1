// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps needs Play services to draw; this map lives in memory).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
