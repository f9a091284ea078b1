/*
 * A post's identifier, thumbnail and coordinates, with its creation time kept as text.
 */
package com.torletor.yedegar.domain.model

data class NearestPost(
    val identifier: String,
    val thumbnail: String,
    val lat: Double,
    val lng: Double,
    val createdAt: String
)
