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
     * An id of 0 gets a generated key; an existing id aborts the insert.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertNotification(notification: NotificationEntity)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertNotifications(notification: List<NotificationEntity>)

    /**
     * Rows of every type up to and including this one.
     */
    @Query("select * from notifications where type <= :type")
    fun getNotificationsFlow(type: Int): Flow<List<NotificationEntity>>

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
