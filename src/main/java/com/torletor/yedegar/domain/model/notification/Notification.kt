package com.torletor.yedegar.domain.model.notification

/** type: 1 login, 2 comment, 3 follow, 4 post rate, 5 profile rate; only its payload is set. */
data class Notification(
    val type: Int,
    val login: LoginNotification? = null,
    val comment: CommentNotification? = null,
    val follow: FollowNotification? = null,
    val postRate: PostRateNotification? = null,
    val profileRate: ProfileRateNotification? = null
)
