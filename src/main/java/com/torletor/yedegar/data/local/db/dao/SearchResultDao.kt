package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.torletor.yedegar.data.local.db.entity.SearchUserResultEntity

@Dao
interface SearchResultDao {

    @Transaction
    @Query("SELECT * FROM SearchUserResultEntity")
    fun getUsersFlow(): Flow<List<SearchUserResultEntity>>

    @Query("DELETE FROM SearchUserResultEntity")
    suspend fun clearUsersTable()

    @Query("DELETE FROM SearchUserResultEntity WHERE userId =:userId")
    suspend fun deleteUser(userId: Int)

    /**
     * REPLACE deletes the conflicting row and inserts a new one, so values set by the update
     * methods below are lost for users that arrive again.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(users: List<SearchUserResultEntity>)

    @Transaction
    @Query("UPDATE SearchUserResultEntity " +
            "SET fullName = :fullName, username =:username, photo =:photo, userPoints =:points, posts =:posts, follower = :followers, isFollowing = :isFollowing " +
            "WHERE userId = :userId")
    suspend fun updateUser(userId: Int, fullName: String, username: String, photo: String, points: Int, posts: Int, followers: Int, isFollowing: Boolean)

    /**
     * Changes only the follow state and follower count. Nothing happens when the userId is not
     * stored.
     */
    @Query("UPDATE SearchUserResultEntity " +
            "SET isFollowing = :isFollowing, follower = :followers " +
            "WHERE userId = :userId")
    suspend fun updateUserFollowState(userId: Int, isFollowing: Boolean, followers: Int)

    @Query("UPDATE SearchUserResultEntity " +
            "SET aveRating = :rate, totalPoints = :ratingCount, userPoints = :points " +
            "WHERE userId = :userId")
    suspend fun updateProfileRate(userId: Int, rate: Float, ratingCount: Int, points: Int)

    @Query("UPDATE SearchUserResultEntity " +
            "SET userPoints = :points " +
            "WHERE userId = :userId")
    suspend fun updateUserPoints(userId: Int, points: Int)

    @Query("UPDATE SearchUserResultEntity " +
            "SET posts = :posts " +
            "WHERE userId = :userId")
    suspend fun updateUserPosts(userId: Int, posts: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNewUserResults(users: List<SearchUserResultEntity>, clearFirst: Boolean)
    {
        // When clearFirst is true, the incoming list replaces all rows. Otherwise rows are added,
        // and a row with the same key is overwritten.
        if (clearFirst)
            clearUsersTable()
        insertUsers(users)
    }

}
