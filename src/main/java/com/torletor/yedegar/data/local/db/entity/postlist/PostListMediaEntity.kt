package com.torletor.yedegar.data.local.db.entity.postlist

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "postListMedias")
data class PostListMediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val type: Int,
    val media: String,
    val thumbnail: String,
)
