package com.torletor.yedegar.domain.model

/** A comment on a post (identifier) by owner. */
data class Comment(
    val id: Int,
    val identifier: String,
    val comment: String,
    val owner: UserProfile,
    val edited: Boolean,
    val createdAt: String
)
