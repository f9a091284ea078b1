package com.torletor.yedegar.data.local.db.dao

import com.torletor.yedegar.data.local.db.entity.ContactsEntity

import kotlinx.coroutines.flow.Flow

interface ContactsDao {
   suspend fun insertContactsList(users: List<ContactsEntity>)

   suspend fun insertOrUpdateContactsList(users: List<ContactsEntity>)

   suspend fun clearTable()

   suspend fun updateUser(userId: Int, nickname: String, username: String, profilePicture: String, followers: Int, followings: Int, posts: Int, isFollowed: Boolean, imBlocked: Boolean, isBlocked: Boolean)

   suspend fun updateUserFollowState(followers: Int, isFollowed: Boolean, userId: Int)

   suspend fun updateUserPosts(userId: Int, posts: Int)

   suspend fun updateUserPoints(userId: Int, points: Int)

   suspend fun deleteUser(userId: Int)

   suspend fun updateProfileRate(userId: Int, profileRate: Float, profileRatersCount: Int, myProfileRate: Int)

   fun getContactsList(): Flow<List<ContactsEntity>>
}
