/*
 * Stores and reads notification rows in the notifications table through one RoomDatabase. The
 * constructor prepares four reusable statements: an insert, a delete by id, a delete of all rows,
 * and a reset of the table's autoincrement counter. Each write method runs one of them between
 * beginTransaction and endTransaction, inside a Callable handed to k_2.t together with the
 * caller's Continuation. getNotificationsFlow returns a Flow built from a Callable that maps each
 * cursor row into a NotificationEntity. resetTable runs the interface's default body through
 * withTransaction.
 */
package com.torletor.yedegar.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import B0.a_2;
import B0.b_2;

import B5.k_2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabaseKt;

import com.torletor.yedegar.data.local.db.entity.NotificationEntity;

import D0.f_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDAO_Impl implements NotificationDAO {
    // Shared by every adapter and statement below; each one is built against this same database in
    // the constructor.
    private final RoomDatabase __db;

    // Used for single entities and lists alike; the column order in its query fixes the positions
    // 1 to 26 that bind fills.
    private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

    private final EntityDeletionOrUpdateAdapter<NotificationEntity> __deletionAdapterOfNotificationEntity;

    private final SharedSQLiteStatement __preparedStmtOfClearTable;

    private final SharedSQLiteStatement __preparedStmtOfResetId;

    public NotificationDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so the table's autoincrement picks the
                // key, while a nonzero id is stored as given. OR ABORT makes a constraint clash
                // fail the statement, and the surrounding transaction then rolls back.
                return "INSERT OR ABORT INTO `notifications` (`id`,`type`,`loginTime`,`loginUserAgent`,`commentUserId`,`commentNickname`,`commentIdentifier`,`commentSummary`,`commentThumbnail`,`commentMillis`,`followUserId`,`followUsername`,`followNickname`,`followMillis`,`postRateUserId`,`postRateIdentifier`,`postRateUsername`,`postRateNickname`,`postRateRate`,`postRateMillis`,`postRateThumbnail`,`profileRateUserId`,`profileRateUsername`,`profileRateNickname`,`profileRateRate`,`profileRateMillis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final NotificationEntity value) {
                // Positions must track the column list above one for one: 1 is id, 4 is
                // loginUserAgent and 26 is profileRateMillis. A new column needs a new placeholder
                // and a call here at the matching index.
                final f_2 statement = f_2.of(stmt);
                statement.U(1, value.getId());
                statement.U(2, value.getType());
                statement.U(3, value.getLoginTime());
                statement.k(4, value.getLoginUserAgent());
                statement.U(5, value.getCommentUserId());
                statement.k(6, value.getCommentNickname());
                statement.k(7, value.getCommentIdentifier());
                statement.k(8, value.getCommentSummary());
                statement.k(9, value.getCommentThumbnail());
                statement.U(10, value.getCommentMillis());
                statement.U(11, value.getFollowUserId());
                statement.k(12, value.getFollowUsername());
                statement.k(13, value.getFollowNickname());
                statement.U(14, value.getFollowMillis());
                statement.U(15, value.getPostRateUserId());
                statement.k(16, value.getPostRateIdentifier());
                statement.k(17, value.getPostRateUsername());
                statement.k(18, value.getPostRateNickname());
                statement.U(19, value.getPostRateRate());
                statement.U(20, value.getPostRateMillis());
                statement.k(21, value.getPostRateThumbnail());
                statement.U(22, value.getProfileRateUserId());
                statement.k(23, value.getProfileRateUsername());
                statement.k(24, value.getProfileRateNickname());
                statement.U(25, value.getProfileRateRate());
                statement.U(26, value.getProfileRateMillis());
            }
        };
        this.__deletionAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches by id alone, so the other fields of the passed entity play no part, and
                // an id with no row deletes nothing.
                return "DELETE FROM `notifications` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final NotificationEntity value) {
                final f_2 statement = f_2.of(stmt);
                statement.U(1, value.getId());
            }
        };
        this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row but leaves the sqlite_sequence counter as it was, so new ids
                // keep climbing until resetId runs.
                final String _query = "delete from notifications";
                return _query;
            }
        };
        this.__preparedStmtOfResetId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Puts the notifications counter back to 0, so on an empty table the next insert
                // with id 0 gets id 1. If rows remain, SQLite still picks an id above the largest
                // existing one. If notifications has no sqlite_sequence entry, nothing is updated.
                final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'notifications'";
                return _query;
            }
        };
    }

    @Override
    public Object clearTable(final Continuation<? super Unit> continuation) {
        return k_2.t(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in the outer
                // finally, so it goes back for reuse even when the delete or the commit throws.
                final f_2 _stmt = f_2.of(__preparedStmtOfClearTable.acquire());
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.r();
                        // An exception from the statement skips this call, and endTransaction then
                        // rolls back, so a failed delete leaves the table unchanged.
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfClearTable.release(_stmt.unwrap());
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteNotification(final NotificationEntity notification,
            final Continuation<? super Unit> continuation) {
        return k_2.t(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Runs the delete query with the entity's id bound at position 1, as set up in
                    // the deletion adapter's bind.
                    __deletionAdapterOfNotificationEntity.handle(notification);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<NotificationEntity>> getNotificationsFlow(final int type) {
        // <= makes type an upper bound: with type 2 the list holds rows of type 0, 1 and 2 but not
        // 3.
        final String _sql = "select * from notifications where type <= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        // The Callable captures the already bound _statement, so every run of call repeats the
        // same query with the same type.
        return k_2.o(__db, false, new String[] {"notifications"}, new Callable<List<NotificationEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<NotificationEntity> call() throws Exception {
                final Cursor _cursor = b_2.b(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = a_2.b(_cursor, "id");
                    final int _cursorIndexOfType = a_2.b(_cursor, "type");
                    final int _cursorIndexOfLoginTime = a_2.b(_cursor, "loginTime");
                    final int _cursorIndexOfLoginUserAgent = a_2.b(_cursor, "loginUserAgent");
                    final int _cursorIndexOfCommentUserId = a_2.b(_cursor, "commentUserId");
                    final int _cursorIndexOfCommentNickname = a_2.b(_cursor, "commentNickname");
                    final int _cursorIndexOfCommentIdentifier = a_2.b(_cursor, "commentIdentifier");
                    final int _cursorIndexOfCommentSummary = a_2.b(_cursor, "commentSummary");
                    final int _cursorIndexOfCommentThumbnail = a_2.b(_cursor, "commentThumbnail");
                    final int _cursorIndexOfCommentMillis = a_2.b(_cursor, "commentMillis");
                    final int _cursorIndexOfFollowUserId = a_2.b(_cursor, "followUserId");
                    final int _cursorIndexOfFollowUsername = a_2.b(_cursor, "followUsername");
                    final int _cursorIndexOfFollowNickname = a_2.b(_cursor, "followNickname");
                    final int _cursorIndexOfFollowMillis = a_2.b(_cursor, "followMillis");
                    final int _cursorIndexOfPostRateUserId = a_2.b(_cursor, "postRateUserId");
                    final int _cursorIndexOfPostRateIdentifier = a_2.b(_cursor, "postRateIdentifier");
                    final int _cursorIndexOfPostRateUsername = a_2.b(_cursor, "postRateUsername");
                    final int _cursorIndexOfPostRateNickname = a_2.b(_cursor, "postRateNickname");
                    final int _cursorIndexOfPostRateRate = a_2.b(_cursor, "postRateRate");
                    final int _cursorIndexOfPostRateMillis = a_2.b(_cursor, "postRateMillis");
                    final int _cursorIndexOfPostRateThumbnail = a_2.b(_cursor, "postRateThumbnail");
                    final int _cursorIndexOfProfileRateUserId = a_2.b(_cursor, "profileRateUserId");
                    final int _cursorIndexOfProfileRateUsername = a_2.b(_cursor, "profileRateUsername");
                    final int _cursorIndexOfProfileRateNickname = a_2.b(_cursor, "profileRateNickname");
                    final int _cursorIndexOfProfileRateRate = a_2.b(_cursor, "profileRateRate");
                    final int _cursorIndexOfProfileRateMillis = a_2.b(_cursor, "profileRateMillis");
                    // Sized from the row count; an empty result gives an empty list, never null.
                    final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NotificationEntity _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final long _tmpLoginTime;
                        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
                        final String _tmpLoginUserAgent;
                        _tmpLoginUserAgent = _cursor.getString(_cursorIndexOfLoginUserAgent);
                        final int _tmpCommentUserId;
                        _tmpCommentUserId = _cursor.getInt(_cursorIndexOfCommentUserId);
                        final String _tmpCommentNickname;
                        _tmpCommentNickname = _cursor.getString(_cursorIndexOfCommentNickname);
                        final String _tmpCommentIdentifier;
                        _tmpCommentIdentifier = _cursor.getString(_cursorIndexOfCommentIdentifier);
                        final String _tmpCommentSummary;
                        _tmpCommentSummary = _cursor.getString(_cursorIndexOfCommentSummary);
                        final String _tmpCommentThumbnail;
                        _tmpCommentThumbnail = _cursor.getString(_cursorIndexOfCommentThumbnail);
                        final long _tmpCommentMillis;
                        _tmpCommentMillis = _cursor.getLong(_cursorIndexOfCommentMillis);
                        final int _tmpFollowUserId;
                        _tmpFollowUserId = _cursor.getInt(_cursorIndexOfFollowUserId);
                        final String _tmpFollowUsername;
                        _tmpFollowUsername = _cursor.getString(_cursorIndexOfFollowUsername);
                        final String _tmpFollowNickname;
                        _tmpFollowNickname = _cursor.getString(_cursorIndexOfFollowNickname);
                        final long _tmpFollowMillis;
                        _tmpFollowMillis = _cursor.getLong(_cursorIndexOfFollowMillis);
                        final int _tmpPostRateUserId;
                        _tmpPostRateUserId = _cursor.getInt(_cursorIndexOfPostRateUserId);
                        final String _tmpPostRateIdentifier;
                        _tmpPostRateIdentifier = _cursor.getString(_cursorIndexOfPostRateIdentifier);
                        final String _tmpPostRateUsername;
                        _tmpPostRateUsername = _cursor.getString(_cursorIndexOfPostRateUsername);
                        final String _tmpPostRateNickname;
                        _tmpPostRateNickname = _cursor.getString(_cursorIndexOfPostRateNickname);
                        final int _tmpPostRateRate;
                        _tmpPostRateRate = _cursor.getInt(_cursorIndexOfPostRateRate);
                        final long _tmpPostRateMillis;
                        _tmpPostRateMillis = _cursor.getLong(_cursorIndexOfPostRateMillis);
                        final String _tmpPostRateThumbnail;
                        _tmpPostRateThumbnail = _cursor.getString(_cursorIndexOfPostRateThumbnail);
                        final int _tmpProfileRateUserId;
                        _tmpProfileRateUserId = _cursor.getInt(_cursorIndexOfProfileRateUserId);
                        final String _tmpProfileRateUsername;
                        _tmpProfileRateUsername = _cursor.getString(_cursorIndexOfProfileRateUsername);
                        final String _tmpProfileRateNickname;
                        _tmpProfileRateNickname = _cursor.getString(_cursorIndexOfProfileRateNickname);
                        final int _tmpProfileRateRate;
                        _tmpProfileRateRate = _cursor.getInt(_cursorIndexOfProfileRateRate);
                        final long _tmpProfileRateMillis;
                        _tmpProfileRateMillis = _cursor.getLong(_cursorIndexOfProfileRateMillis);
                        // Argument order must follow the NotificationEntity constructor: id, type,
                        // then the login, comment, follow, post-rate and profile-rate groups, 26
                        // values in all.
                        _item = new NotificationEntity(_tmpId,_tmpType,_tmpLoginTime,_tmpLoginUserAgent,_tmpCommentUserId,_tmpCommentNickname,_tmpCommentIdentifier,_tmpCommentSummary,_tmpCommentThumbnail,_tmpCommentMillis,_tmpFollowUserId,_tmpFollowUsername,_tmpFollowNickname,_tmpFollowMillis,_tmpPostRateUserId,_tmpPostRateIdentifier,_tmpPostRateUsername,_tmpPostRateNickname,_tmpPostRateRate,_tmpPostRateMillis,_tmpPostRateThumbnail,_tmpProfileRateUserId,_tmpProfileRateUsername,_tmpProfileRateNickname,_tmpProfileRateRate,_tmpProfileRateMillis);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so an exception while reading a row still frees the
                    // cursor; _statement is kept for later runs.
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public Object insertNotification(final NotificationEntity notifcation,
            final Continuation<? super Unit> continuation) {
        return k_2.t(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // An exception here, such as a key clash under OR ABORT, skips
                    // setTransactionSuccessful, so endTransaction rolls the insert back.
                    __insertionAdapterOfNotificationEntity.insert(notifcation);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertNotifications(final List<NotificationEntity> notifications,
            final Continuation<? super Unit> continuation) {
        return k_2.t(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list shares one transaction: if the third of five entities fails,
                    // the first two are rolled back as well and none are stored.
                    __insertionAdapterOfNotificationEntity.insert(notifications);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object resetId(final Continuation<? super Unit> continuation) {
        return k_2.t(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, transaction and release shape as clearTable; running clearTable
                // and then resetId lets ids start again from 1.
                final f_2 _stmt = f_2.of(__preparedStmtOfResetId.acquire());
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.r();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfResetId.release(_stmt.unwrap());
                }
            }
        }, continuation);
    }

    // Passes this instance and the continuation supplied by withTransaction, not the caller's, to
    // the default body.
    @Override
    public Object resetTable(final Continuation<? super Unit> continuation) {
        // Runs the interface's default reset logic inside a transaction.
        return RoomDatabaseKt.withTransaction(__db, (resetContinuation) -> NotificationDAO.DefaultImpls.resetTable(this, resetContinuation), continuation);
    }

    // Empty because every column is read as an int, long or String with no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
