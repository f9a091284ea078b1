package com.torletor.yedegar.domain.model

data class UpdatedPlaylist(
    val title: String,
    val lat: Double,
    val lng: Double,
    val identifier: String
)
