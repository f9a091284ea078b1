/*
 * Keeps pending posts in the PendingPost table, storing four boolean flags as 1 or 0 and reading
 * them back. Reads, the count and the delete are blocking calls that first assert they are not
 * inside a suspending transaction. newPendingPost wraps its insert in a Callable passed to k_2.t
 * with the caller's Continuation. Each read acquires a RoomSQLiteQuery, turns the cursor into
 * PendingPost objects, and closes the cursor and releases the query in finally. getOnePendingPost
 * returns the row with the lowest id, so repeated pairs of it and deletePendingPost work through
 * the table in id order.
 */
package com.torletor.yedegar.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import B0.a_2;
import B0.b_2;

import B5.k_2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torletor.yedegar.data.local.db.entity.PendingPost;

import D0.f_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingPostsDAO_Impl implements PendingPostsDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PendingPost> __insertionAdapterOfPendingPost;

    // Reused delete statement that holds one bound id at a time, so it is acquired and released
    // around each delete.
    private final SharedSQLiteStatement __preparedStmtOfDeletePendingPost;

    public PendingPostsDAO_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPendingPost = new EntityInsertionAdapter<PendingPost>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif so the database assigns the key. OR ABORT
                // makes a constraint clash throw, which rolls back newPendingPost's transaction.
                return "INSERT OR ABORT INTO `PendingPost` (`id`,`imagePath`,`commentStatus`,`rankStatus`,`ghostStatus`,`privateStatus`,`lat`,`lng`,`body`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final PendingPost value) {
                final f_2 statement = f_2.of(stmt);
                statement.U(1, value.getId());
                statement.k(2, value.getImagePath());
                final int _tmp;
                // Booleans are stored as 1 for true and 0 for false; the readers below treat any
                // nonzero value as true.
                _tmp = value.getCommentStatus() ? 1 : 0;
                statement.U(3, _tmp);
                final int _tmp_1;
                _tmp_1 = value.getRankStatus() ? 1 : 0;
                statement.U(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getGhostStatus() ? 1 : 0;
                statement.U(5, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getPrivateStatus() ? 1 : 0;
                statement.U(6, _tmp_3);
                // lat and lng take positions 7 and 8, matching the column list, and the readers
                // load them back with getString.
                statement.k(7, value.getLat());
                statement.k(8, value.getLng());
                statement.k(9, value.getBody());
            }
        };
        this.__preparedStmtOfDeletePendingPost = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Lowercase pendingpost still names the PendingPost table, because SQLite compares
                // table names without regard to case.
                final String _query = "delete from pendingpost where id = ?";
                return _query;
            }
        };
    }

    @Override
    public void deletePendingPost(final int id) {
        // Room throws here when the call comes from inside a suspending transaction, because this
        // method blocks instead of suspending.
        __db.assertNotSuspendingTransaction();
        final f_2 _stmt = f_2.of(__preparedStmtOfDeletePendingPost.acquire());
        int _argIndex = 1;
        // The id is bound before the transaction opens; an id with no row deletes nothing and
        // raises no error.
        _stmt.U(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.r();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released even if the delete throws, so the next call can acquire the shared
            // statement again.
            __preparedStmtOfDeletePendingPost.release(_stmt.unwrap());
        }
    }

    @Override
    public PendingPost getOnePendingPost() {
        // order by id asc limit 1 picks the lowest id: with ids 4, 7 and 9 present it returns the
        // row with id 4.
        final String _sql = "select * from pendingpost order by id asc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final int _cursorIndexOfId = a_2.b(_cursor, "id");
            final int _cursorIndexOfImagePath = a_2.b(_cursor, "imagePath");
            final int _cursorIndexOfCommentStatus = a_2.b(_cursor, "commentStatus");
            final int _cursorIndexOfRankStatus = a_2.b(_cursor, "rankStatus");
            final int _cursorIndexOfGhostStatus = a_2.b(_cursor, "ghostStatus");
            final int _cursorIndexOfPrivateStatus = a_2.b(_cursor, "privateStatus");
            final int _cursorIndexOfLat = a_2.b(_cursor, "lat");
            final int _cursorIndexOfLng = a_2.b(_cursor, "lng");
            final int _cursorIndexOfBody = a_2.b(_cursor, "body");
            final PendingPost _result;
            // moveToFirst is false on an empty table, so the method returns null instead of
            // throwing, and callers must handle that.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final boolean _tmpCommentStatus;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCommentStatus);
                // Read back with != 0, so a stored 2 would also read as true.
                _tmpCommentStatus = _tmp != 0;
                final boolean _tmpRankStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRankStatus);
                _tmpRankStatus = _tmp_1 != 0;
                final boolean _tmpGhostStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfGhostStatus);
                _tmpGhostStatus = _tmp_2 != 0;
                final boolean _tmpPrivateStatus;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateStatus);
                _tmpPrivateStatus = _tmp_3 != 0;
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLng;
                _tmpLng = _cursor.getString(_cursorIndexOfLng);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                _result = new PendingPost(_tmpId,_tmpImagePath,_tmpCommentStatus,_tmpRankStatus,_tmpGhostStatus,_tmpPrivateStatus,_tmpLat,_tmpLng,_tmpBody);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released after the cursor closes, both in finally, so both are freed on
            // every exit path.
            _statement.release();
        }
    }

    @Override
    public List<PendingPost> getPendingPosts() {
        final String _sql = "select * from pendingpost";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final int _cursorIndexOfId = a_2.b(_cursor, "id");
            final int _cursorIndexOfImagePath = a_2.b(_cursor, "imagePath");
            final int _cursorIndexOfCommentStatus = a_2.b(_cursor, "commentStatus");
            final int _cursorIndexOfRankStatus = a_2.b(_cursor, "rankStatus");
            final int _cursorIndexOfGhostStatus = a_2.b(_cursor, "ghostStatus");
            final int _cursorIndexOfPrivateStatus = a_2.b(_cursor, "privateStatus");
            final int _cursorIndexOfLat = a_2.b(_cursor, "lat");
            final int _cursorIndexOfLng = a_2.b(_cursor, "lng");
            final int _cursorIndexOfBody = a_2.b(_cursor, "body");
            // Presized from the row count; no rows give an empty list, never null.
            final List<PendingPost> _result = new ArrayList<PendingPost>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PendingPost _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final boolean _tmpCommentStatus;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCommentStatus);
                _tmpCommentStatus = _tmp != 0;
                final boolean _tmpRankStatus;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfRankStatus);
                _tmpRankStatus = _tmp_1 != 0;
                final boolean _tmpGhostStatus;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfGhostStatus);
                _tmpGhostStatus = _tmp_2 != 0;
                final boolean _tmpPrivateStatus;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPrivateStatus);
                _tmpPrivateStatus = _tmp_3 != 0;
                final String _tmpLat;
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
                final String _tmpLng;
                _tmpLng = _cursor.getString(_cursorIndexOfLng);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                _item = new PendingPost(_tmpId,_tmpImagePath,_tmpCommentStatus,_tmpRankStatus,_tmpGhostStatus,_tmpPrivateStatus,_tmpLat,_tmpLng,_tmpBody);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getPendingPostsCount() {
        // count(*) always yields exactly one row, so the else branch returning 0 only guards a
        // cursor that has no rows.
        final String _sql = "select count(*) from pendingpost";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object newPendingPost(final PendingPost pendingPost,
            final Continuation<? super Unit> continuation) {
        return k_2.t(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A thrown insert skips setTransactionSuccessful, so endTransaction rolls it
                    // back and the exception reaches the caller.
                    __insertionAdapterOfPendingPost.insert(pendingPost);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Empty because the booleans are converted to 1 or 0 inline and every other field is read as
    // an int or String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
