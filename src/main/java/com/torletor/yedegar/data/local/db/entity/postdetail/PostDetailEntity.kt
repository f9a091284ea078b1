package com.torletor.yedegar.data.local.db.entity.postdetail

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "postDetail", indices = [Index(value = ["identifier"], unique = true)])
data class PostDetailEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val ownerUserId: Int,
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
)
