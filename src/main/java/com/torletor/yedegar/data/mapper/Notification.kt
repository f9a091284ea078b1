/*
 * Converts remote notification items into flat database rows and converts rows back into domain
 * notifications. toEntity flattens every optional sub-object into prefixed columns of one entity,
 * so a single table can hold every notification kind. toNotification reads the stored type code
 * and rebuilds only the matching sub-object through one of the private helpers. A row round-trips
 * correctly only when its type code matches the columns that were filled.
 */
package com.torletor.yedegar.data.mapper

import com.torletor.yedegar.data.local.db.entity.NotificationEntity
import com.torletor.yedegar.data.remote.dto.NotificationItem
import com.torletor.yedegar.domain.model.extractUserAgent
import com.torletor.yedegar.domain.model.notification.CommentNotification
import com.torletor.yedegar.domain.model.notification.FollowNotification
import com.torletor.yedegar.domain.model.notification.LoginNotification
import com.torletor.yedegar.domain.model.notification.Notification
import com.torletor.yedegar.domain.model.notification.PostRateNotification
import com.torletor.yedegar.domain.model.notification.ProfileRateNotification

/**
 * Absent values become defaults: a missing type becomes -1, missing numbers become 0 and missing
 * strings become empty. For example, an item with only a comment yields loginTime 0,
 * loginUserAgent "" and type 2 if the server sent 2. The id is always passed as 0.
 */
fun NotificationItem.toEntity(): NotificationEntity {
    return NotificationEntity(
        id = 0,
        type = this.type ?: -1,

        loginTime = this.login?.time ?: 0L,
        loginUserAgent = this.login?.userAgent.orEmpty(),

        commentNickname = this.comment?.nickname.orEmpty(),
        commentUserId = this.comment?.userId ?: 0,
        commentIdentifier = this.comment?.identifier.orEmpty(),
        commentSummary = this.comment?.summary.orEmpty(),
        commentThumbnail = this.comment?.thumbnail.orEmpty(),
        commentMillis = this.comment?.createdAt?.toLong() ?: 0L,

        followUsername = this.follow?.username.orEmpty(),
        followUserId = this.follow?.userId ?: 0,
        followNickname = this.follow?.nickname.orEmpty(),
        followMillis = this.follow?.createdAt?.toLong() ?: 0L,

        postRateUserId = this.postRate?.userId ?: 0,
        postRateIdentifier = this.postRate?.identifier.orEmpty(),
        postRateUsername = this.postRate?.username.orEmpty(),
        postRateNickname = this.postRate?.nickname.orEmpty(),
        postRateRate = this.postRate?.rate ?: 0,
        postRateMillis = this.postRate?.createdAt?.toLong() ?: 0L,
        postRateThumbnail = this.postRate?.thumbnail.orEmpty(),

        profileRateUserId = this.profileRate?.userId ?: 0,
        profileRateUsername = this.profileRate?.username.orEmpty(),
        profileRateNickname = this.profileRate?.nickname.orEmpty(),
        profileRateRate = this.profileRate?.rate ?: 0,
        profileRateMillis = this.profileRate?.createdAt?.toLong() ?: 0L
    )
}

fun NotificationEntity.toNotification(): Notification {
    // The notification starts with only its type set, and each branch attaches one sub-object
    // through copy.
    val notification = Notification(this.type)

    // 1 = login, 2 = comment, 3 = follow, 4 = post rate, 5 = profile rate
    return when (notification.type) {
        // The branches are not in numeric order, since 5 precedes 4, but each code matches exactly
        // one branch, so the order changes nothing. Any other code, including the -1 stored for a
        // missing type, falls to else and returns the bare notification.
        1 -> {
            notification.copy(login = this.toLogin())
        }

        2 -> {
            notification.copy(comment = this.toComment())
        }

        3 -> {
            notification.copy(follow = this.toFollow())
        }

        5 -> {
            notification.copy(profileRate = this.toProfileRate())
        }

        4 -> {
            notification.copy(postRate = this.toPostRate())
        }

        else -> notification
    }
}


/**
 * The entity keeps the unparsed user agent string, and extractUserAgent runs on it each time a row
 * is read.
 */
private fun NotificationEntity.toLogin(): LoginNotification {
    return LoginNotification(
        time = this.loginTime,
        userAgent = extractUserAgent(this.loginUserAgent)
    )
}

/**
 * commentMillis holds the createdAt value that toEntity converted to Long, or 0 when the comment
 * was absent.
 */
private fun NotificationEntity.toComment(): CommentNotification {
    return CommentNotification(
        userId = this.commentUserId,
        nickname = this.commentNickname,
        identifier = this.commentIdentifier,
        summary = this.commentSummary,
        thumbnail = this.commentThumbnail,
        createdAt = this.commentMillis
    )
}

/**
 * This helper reads only follow-prefixed columns, so values left in other prefixes are ignored.
 */
private fun NotificationEntity.toFollow(): FollowNotification {
    return FollowNotification(
        userId = this.followUserId,
        username = this.followUsername,
        nickname = this.followNickname,
        createdAt = this.followMillis
    )
}

/**
 * postRateRate is 0 when the item carried no post rate.
 */
private fun NotificationEntity.toPostRate(): PostRateNotification {
    return PostRateNotification(
        userId = this.postRateUserId,
        identifier = this.postRateIdentifier,
        username = this.postRateUsername,
        nickname = this.postRateNickname,
        rate = this.postRateRate,
        createdAt = this.postRateMillis,
        thumbnail = this.postRateThumbnail
    )
}

/**
 * The profile rate has no identifier or thumbnail columns, unlike the post rate.
 */
private fun NotificationEntity.toProfileRate(): ProfileRateNotification {
    return ProfileRateNotification(
        userId = this.profileRateUserId,
        username = this.profileRateUsername,
        nickname = this.profileRateNickname,
        rate = this.profileRateRate,
        createdAt = this.profileRateMillis
    )

}
