package com.torletor.yedegar.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/** One of the faces shown on a post: who rated it. */
@Parcelize
data class PostRaterSummary(
    val userId: Int,
    val username: String,
    val profilePicture: String
) : Parcelable {
    /** The keys mapFromJsonObjectString reads back. */
    fun mapToJsonString(): String = JSONObject()
        .put("userId", userId).put("username", username).put("profilePicture", profilePicture)
        .toString()
}
