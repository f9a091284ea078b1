package com.torletor.yedegar.data.local.db.entity.profilePost

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "medias")
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val type: Int,
    val media: String,
    val thumbnail: String,
)
