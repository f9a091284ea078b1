package com.torletor.yedegar.data.remote.dto.signalr

/** A position to take off the map, sent to the hub's "removeLocationFromMap". */
data class RemovePointFromMap(val lat: Double, val lng: Double)
