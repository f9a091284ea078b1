package com.torletor.yedegar.data.local.db.entity.postlist

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "postListRater")
data class PostListRaterEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val userId: Int,
    val username: String,
    val profilePicture: String,
)
