package com.torletor.yedegar.data.remote.dto

import com.torletor.yedegar.domain.model.NearestPost

/** Nearby posts gathered around one marker: its number, its centre and the posts in it. */
data class NearestPostGroup(
    val position: Int,
    val lat: Double,
    val lng: Double,
    val locations: List<NearestPost>
)
