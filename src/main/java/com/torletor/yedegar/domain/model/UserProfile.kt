// The first commit's UserProfileKt.java holds this package's UserProfileKt class; this file's functions go elsewhere.
@file:JvmName("UserProfileRates")

package com.torletor.yedegar.domain.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A user as other screens show them. loadMore marks the placeholder row a list adds at its end.
 */
@Parcelize
data class UserProfile(
    val userId: Int,
    val nickname: String,
    val username: String,
    val profilePicture: String,
    val profileRate: Float,
    val profileRatersCount: Int,
    val myProfileRate: Int,
    val locationTitle: String,
    val location: String,
    val posts: Int,
    val points: Int,
    val followers: Int,
    val followings: Int,
    val isFollowed: Boolean,
    val imBlocked: Boolean,
    val isBlocked: Boolean,
    val createdAt: String
) : Parcelable {
    @IgnoredOnParcel
    var loadMore: Boolean = false

    /** The signed-in user's own profile as the user-info datastore builds it. */
    constructor(
        userId: Int, nickName: String, username: String, profilePicturePath: String, rate: Float,
        ratersCount: Int, locationTitle: String, location: String, followers: Int, followings: Int,
        posts: Int, points: Int, createdAt: String
    ) : this(
        userId, nickName, username, profilePicturePath, rate, ratersCount, 0, locationTitle,
        location, posts, points, followers, followings, false, false, false, createdAt
    )

    /** The rate as the profile headers show it: "4.2" and "50" for 4.25. */
    fun extractUserRate(): Pair<String, String> = splitRate(profileRate)
}

/** Splits a rate's text into its first three characters and a two-digit remainder (as HomeUserInfo does). */
internal fun splitRate(rate: Float): Pair<String, String> {
    val rateString = rate.toString()
    if (!rateString.contains(".")) return Pair("$rateString.0", "00")
    val afterDot = rateString.substring(minOf(3, rateString.length))
    return Pair(rateString.take(3), if (afterDot.isEmpty()) "00" else if (afterDot.length == 1) afterDot + "0" else afterDot.take(2))
}
