/*
 * A Room DAO for cached user search results, stored in SearchUserResultEntity and observed through
 * getUsersFlow. insertNewUserResults either replaces the stored results or appends to them. The
 * update methods patch chosen columns on rows matched by userId, and deleteUser removes those
 * rows.
 */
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

    /**
     * Removes every row with this userId, which can be more than one if the same user was appended
     * twice.
     */
    @Query("DELETE FROM SearchUserResultEntity WHERE userId =:userId")
    suspend fun deleteUser(userId: Int)

    /**
     * Rows passed with id 0 get a generated id, so each call adds rows; an existing id aborts.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertUsers(users: List<SearchUserResultEntity>)

    /**
     * Overwrites all listed columns on each row with this userId; if no row matches, nothing
     * changes.
     */
    @Transaction
    @Query("UPDATE SearchUserResultEntity " +
            "SET followers = :followers, followings = :followings, posts = :posts, profilePicture = :profilePicture, nickname = :nickname, isFollowed = :isFollowed, username = :username " +
            "WHERE userId = :userId")
    suspend fun updateUser(userId: Int, nickname: String, username: String, profilePicture: String, followers: Int, followings: Int, posts: Int, isFollowed: Boolean)

    /**
     * Changes only the follow count and follow flag; all other columns keep their values.
     */
    @Query("UPDATE SearchUserResultEntity " +
            "SET followers = :followers, isFollowed = :isFollowed " +
            "WHERE userId = :userId")
    suspend fun updateUserFollowState(followers: Int, isFollowed: Boolean, userId: Int)

    /**
     * Writes to profileRate, profileRatersCount and myProfileRate.
     */
    @Query("UPDATE SearchUserResultEntity " +
            "SET profileRate = :rate, profileRatersCount = :ratingCount, myProfileRate = :myRate " +
            "WHERE userId = :userId")
    suspend fun updateProfileRate(userId: Int, rate: Float, ratingCount: Int, myRate: Int)

    @Query("UPDATE SearchUserResultEntity " +
            "SET points = :points " +
            "WHERE userId = :userId")
    suspend fun updateUserPoints(userId: Int, points: Int)

    @Query("UPDATE SearchUserResultEntity " +
            "SET posts = :posts " +
            "WHERE userId = :userId")
    suspend fun updateUserPosts(userId: Int, posts: Int)

    @Transaction
    suspend fun insertNewUserResults(results: List<SearchUserResultEntity>, reset: Boolean)
    {
        // When reset is true, the incoming list replaces all rows. Otherwise rows are added (each
        // gets a new id, see insertUsers).
        if (reset)
            // The clear runs in the same transaction as the insert, so Flow observers are notified
            // after the commit and do not see an empty list in between.
            clearUsersTable()
        // If the insert aborts on an existing id, the transaction rolls back and the clear is
        // undone.
        insertUsers(results)
    }

}
