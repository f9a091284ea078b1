package com.torletor.yedegar.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One of the faces shown on a post: who rated it. */
@Parcelize
data class PostRaterSummary(
    val userId: Int,
    val username: String,
    val profilePicture: String
) : Parcelable
