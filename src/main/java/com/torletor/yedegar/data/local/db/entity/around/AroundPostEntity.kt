package com.torletor.yedegar.data.local.db.entity.around

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "aroundpost")
data class AroundPostEntity(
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
    val page: Int,
    val commentsCount: Int,
)
