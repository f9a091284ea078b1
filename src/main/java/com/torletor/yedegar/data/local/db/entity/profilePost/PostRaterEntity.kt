package com.torletor.yedegar.data.local.db.entity.profilePost

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "postRater")
data class PostRaterEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val userId: Int,
    val username: String,
    val profilePicture: String,
)
