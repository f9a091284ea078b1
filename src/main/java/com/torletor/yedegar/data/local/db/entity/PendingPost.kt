/*
 * Room table row describing a post: image path, four boolean status flags, coordinates stored as
 * text, and body.
 */
package com.torletor.yedegar.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing id 0 lets Room generate the key on insert.
 */
@Entity(tableName = "PendingPost")
data class PendingPost(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val imagePath: String,
    val commentStatus: Boolean,
    val rankStatus: Boolean,
    val ghostStatus: Boolean,
    val privateStatus: Boolean,
    val lat: String,
    val lng: String,
    val body: String,
)
