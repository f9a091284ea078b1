package com.torletor.yedegar.data.local.db.entity.following

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "followingPostRater")
data class FollowingPostRaterEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val userId: Int,
    val username: String,
    val profilePicture: String,
)
