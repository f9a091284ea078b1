package com.torletor.yedegar.data.local.db.entity.around

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "aroundPostRater")
data class AroundPostRaterEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val identifier: String,
    val userId: Int,
    val username: String,
    val profilePicture: String,
)
