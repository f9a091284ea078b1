/*
 * A playlist's identifier, title and owner name, placed by latitude and longitude.
 */
package com.torletor.yedegar.domain.model

data class NearestPlaylist(
    val identifier: String,
    val title: String,
    val ownerName: String,
    val lat: Double,
    val lng: Double
)
