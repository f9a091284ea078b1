package com.torletor.yedegar.data.local.db.entity.following

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "followingmedias")
data class FollowingMediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val type: Int,
    val media: String,
    val thumbnail: String,
)
