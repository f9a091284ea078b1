/*
 * Serializable response pairing a paginated page of PostItem entries with an integer distance,
 * decoded by kotlinx.serialization.
 */
package com.torletor.yedegar.data.remote.dto

import com.torletor.yedegar.data.remote.dto.response.PaginatedContentResponse
import com.torletor.yedegar.data.remote.dto.response.PostItem
import kotlinx.serialization.Serializable

@Serializable
data class AroundResponse(
    val pagination: PaginatedContentResponse<PostItem>,
    val distance: Int
)
