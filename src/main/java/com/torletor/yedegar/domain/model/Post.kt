package com.torletor.yedegar.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A post with its owner, medias and the first raters; lat and lng are kept as strings. */
@Parcelize
data class Post(
    val identifier: String,
    val owner: UserProfile,
    val body: String,
    val lat: String,
    val lng: String,
    val rate: Float,
    val rateCount: Int,
    val myRate: Int,
    val canComment: Boolean,
    val canRate: Boolean,
    val isGhost: Boolean,
    val isPrivate: Boolean,
    val showOnlyInMap: Boolean,
    val isFromCamera: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val commentsCount: Int,
    val medias: List<Media>,
    val raters: List<PostRaterSummary>
) : Parcelable
