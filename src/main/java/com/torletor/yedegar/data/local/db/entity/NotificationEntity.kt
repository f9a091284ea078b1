package com.torletor.yedegar.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Columns for every notification kind share one row and are all non-null, so groups unused by a
 * row still need placeholder values. An id of 0 lets the database generate the key.
 */
@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val type: Int,
    val loginTime: Long,
    val loginUserAgent: String,
    val commentUserId: Int,
    val commentNickname: String,
    val commentIdentifier: String,
    val commentSummary: String,
    val commentThumbnail: String,
    val commentMillis: Long,
    val followUserId: Int,
    val followUsername: String,
    val followNickname: String,
    val followMillis: Long,
    val postRateUserId: Int,
    val postRateIdentifier: String,
    val postRateUsername: String,
    val postRateNickname: String,
    val postRateRate: Int,
    val postRateMillis: Long,
    val postRateThumbnail: String,
    val profileRateUserId: Int,
    val profileRateUsername: String,
    val profileRateNickname: String,
    val profileRateRate: Int,
    val profileRateMillis: Long
)
