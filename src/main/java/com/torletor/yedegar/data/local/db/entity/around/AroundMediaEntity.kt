package com.torletor.yedegar.data.local.db.entity.around

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "aroundmedias")
data class AroundMediaEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val type: Int,
    val media: String,
    val thumbnail: String,
)
