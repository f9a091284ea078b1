package com.torletor.yedegar.data.remote.dto.signalr

/** The caller's position, sent to the hub's "updateLocationOnMap". */
data class MyPointOnMap(val lat: Double, val lng: Double)
