/*
 * Decodes an updated playlist's title, latitude/longitude pair and identifier; any field missing
 * from the payload becomes null.
 */
package com.torletor.yedegar.data.remote.dto.response.report

import kotlinx.serialization.Serializable

@Serializable
data class UpdatedPlaylistResponse(
    val title: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val identifier: String? = null,
)
