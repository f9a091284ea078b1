/*
 * Room table of user search hits, with the same profile and follow/block fields as the users
 * table. Rows get their own generated id, and userId is not unique, so one user can be stored in
 * more than one row.
 */
package com.torletor.yedegar.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No tableName is given, so Room names the table after the class. Passing id = 0 on insert lets
 * Room assign the key.
 */
@Entity
data class SearchUserResultEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val userId: Int,
    val username: String,
    val nickname:String,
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
    var createdAt:String,
)
