package com.torletor.yedegar.data.remote.dto.response

import kotlinx.serialization.Serializable

/**
 * One post as the API sends it; the fields follow the post tables' columns. lat and lng are
 * strings, as the tables keep them.
 */
@Serializable
data class PostItem(
    val identifier: String? = null,
    val owner: UserProfileResponse? = null,
    val body: String? = null,
    val lat: String? = null,
    val lng: String? = null,
    val rate: Float? = null,
    val rateCount: Int? = null,
    val myRate: Int? = null,
    val canComment: Boolean? = null,
    val canRate: Boolean? = null,
    val isGhost: Boolean? = null,
    val isPrivate: Boolean? = null,
    val showOnlyInMap: Boolean? = null,
    val isFromCamera: Boolean? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val commentsCount: Int? = null,
    val medias: List<PostMediaItem>? = null,
    val raters: List<PostRaterItem>? = null
)
