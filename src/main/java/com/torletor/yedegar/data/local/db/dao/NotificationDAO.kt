package com.torletor.yedegar.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torletor.yedegar.data.local.db.entity.NotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDAO {

    /**
     * REPLACE overwrites a notification with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotification(notification: NotificationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotifications(notification: List<NotificationEntity>)

    /**
     * Only rows for this user, the most recently inserted first.
     */
    @Query("SELECT * FROM notifications WHERE user_id = :userId ORDER BY id DESC")
    fun getNotificationsFlow(userId: Int): Flow<List<NotificationEntity>>

    @Query("DELETE FROM notifications")
    suspend fun clearTable()

    @Query("UPDATE SQLITE_SEQUENCE SET SEQ = 0 WHERE NAME = 'notifications'")
    suspend fun resetId()

    @Delete
    suspend fun deleteNotification(notification: NotificationEntity)

    /**
     * Clears every row, then sets the id counter to 0 so new notifications restart at id 1.
     */
    suspend fun resetTable() {
        clearTable()
        resetId()
    }
}
