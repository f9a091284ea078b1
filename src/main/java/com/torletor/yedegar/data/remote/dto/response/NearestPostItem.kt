/*
 * Holds one nearby post decoded with kotlinx.serialization; each field defaults to null when its
 * key is absent.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class NearestPostItem(
    val identifier: String? = null,
    val thumbnail: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val createdAt: String? = null
)
