package app.map.marker

/** A marker on the home map; its tag is the MapMarkerInfo it stands for. */
typealias MapMarker = com.google.android.gms.maps.model.Marker
