package com.torletor.yedegar.data.remote.dto

import com.torletor.yedegar.data.remote.dto.notification.CommentNotificationItem
import com.torletor.yedegar.data.remote.dto.notification.FollowNotificationItem
import com.torletor.yedegar.data.remote.dto.notification.LoginNotificationItem
import com.torletor.yedegar.data.remote.dto.notification.PostRateNotificationItem
import com.torletor.yedegar.data.remote.dto.notification.ProfileRateNotificationItem
import kotlinx.serialization.Serializable

/**
 * type: 1 login, 2 comment, 3 follow, 4 post rate, 5 profile rate; only the matching payload is set.
 */
@Serializable
data class NotificationItem(
    val type: Int? = null,
    val login: LoginNotificationItem? = null,
    val comment: CommentNotificationItem? = null,
    val follow: FollowNotificationItem? = null,
    val postRate: PostRateNotificationItem? = null,
    val profileRate: ProfileRateNotificationItem? = null
)
