package com.torletor.yedegar.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "comments")
data class CommentEntity(
    @PrimaryKey
    val commentId: Int,
    val ownerUserId: Int,
    val identifier: String,
    val comment: String,
    val edited: Boolean,
    val createdAt: String,
)
