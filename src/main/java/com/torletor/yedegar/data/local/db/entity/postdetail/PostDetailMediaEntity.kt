package com.torletor.yedegar.data.local.db.entity.postdetail

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "postDetailMedias", indices = [Index(value = ["identifier", "media"], unique = true)])
data class PostDetailMediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val type: Int,
    val media: String,
    val thumbnail: String,
)
