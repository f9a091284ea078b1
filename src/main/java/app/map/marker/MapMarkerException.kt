package app.map.marker

/** A map failure (RemoteException) passed on unchecked, as the maps library does. */
typealias MapMarkerException = com.google.android.gms.maps.model.RuntimeRemoteException
