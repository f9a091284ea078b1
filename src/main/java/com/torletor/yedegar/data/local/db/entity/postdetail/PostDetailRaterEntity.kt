package com.torletor.yedegar.data.local.db.entity.postdetail

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "postDetailRater", indices = [Index(value = ["identifier", "userId"], unique = true)])
data class PostDetailRaterEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val userId: Int,
    val username: String,
    val profilePicture: String,
)
