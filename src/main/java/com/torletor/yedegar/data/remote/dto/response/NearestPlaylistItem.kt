package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/** A playlist placed near the caller, as listed by "home". */
@Serializable
data class NearestPlaylistItem(
    val identifier: String? = null,
    val title: String? = null,
    val ownerName: String? = null,
    val lat: Double? = null,
    val lng: Double? = null
)
