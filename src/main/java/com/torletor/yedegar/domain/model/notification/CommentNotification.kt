package com.torletor.yedegar.domain.model.notification

data class CommentNotification(
    val userId: Int,
    val nickname: String,
    val identifier: String,
    val summary: String,
    val thumbnail: String,
    val createdAt: Long
)
