/*
 * Serializable title and identifier pair; an omitted key decodes as null.
 */
package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

@Serializable
data class CreatedPlaylistResponse(
    val title: String? = null,
    val identifier: String? = null
)
