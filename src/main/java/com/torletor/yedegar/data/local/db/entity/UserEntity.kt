/*
 * Room entity for the "users" table, holding one row per user with profile, rating, counters and
 * follow/block flags.
 */
package com.torletor.yedegar.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userId is the primary key and is never generated, so two rows cannot share a userId.
 */
@Entity(tableName = "users")
data class UserEntity (
    @PrimaryKey
    val userId: Int,
    val username: String,
    val nickname: String,
    val profilePicture: String,
    val profileRate: Float,
    val profileRatersCount: Int,
    val myProfileRate: Int,
    val locationTitle: String,
    val location: String,
    val posts:Int,
    val points:Int,
    val followers:Int,
    val followings:Int,
    var isFollowed: Boolean,
    var imBlocked: Boolean,
    var isBlocked: Boolean,
    var userCreatedAt:String,
)
