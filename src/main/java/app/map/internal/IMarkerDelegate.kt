package app.map.internal

import android.os.RemoteException

/** The calls a marker passes on to the map that draws it; the map's failures come back as RemoteException. */
interface IMarkerDelegate {
    @Throws(RemoteException::class)
    fun showInfoWindow()

    @Throws(RemoteException::class)
    fun refreshInfoWindow()
}
