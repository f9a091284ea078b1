/*
 * Implements the comments DAO on Room for post comments and the user rows of their authors. Writes
 * use insertion adapters, an insert-then-update pair for users, and shared delete statements. Each
 * write runs inside a beginTransaction, setTransactionSuccessful, endTransaction block in a
 * Callable, which is passed to k_2 with the caller's Continuation. Reads either build LocalComment
 * objects from a join of comments and users, or count the comments for one identifier. Every
 * instance method depends on fields that the constructor fills, and insertComments runs the
 * interface's default logic inside one Room transaction.
 */
package com.torletor.yedegar.data.local.db.dao;

import kotlin.text.StringsKt;

import B0.CursorUtil;
import B0.DBUtil;

import B5.k_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.UpsertionAdapter;

import com.torletor.yedegar.data.local.db.entity.CommentEntity;
import com.torletor.yedegar.data.local.db.entity.UserEntity;
import com.torletor.yedegar.data.local.db.postitem.LocalComment;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDAO_Impl implements CommentsDAO {
  // Database that every adapter, shared statement and transaction in this class is bound to; it is
  // supplied by the caller and never reassigned.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a comment whose key already exists replaces the stored row instead
  // of failing.
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  // Also uses INSERT OR REPLACE, so insertPostUsers overwrites an existing user row as a whole;
  // SQLite does this by removing the old row and inserting a new one.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Each delete query is compiled once per DAO and reused through acquire and release, instead of
  // being prepared on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostComments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  private final SharedSQLiteStatement __preparedStmtOfClearComments;

  // Pairs a plain INSERT with an UPDATE keyed on userId; upsertUser relies on the plain insert
  // failing on an existing key to reach the update path.
  private final UpsertionAdapter<UserEntity> __upsertionAdapterOfUserEntity;

  public CommentsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `comments` (`commentId`,`ownerUserId`,`identifier`,`comment`,`edited`,`createdAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CommentEntity entity) {
        final D0.f_2 statement = D0.f_2.of(stmt);
        // Positions 1 to 6 follow the column order in createQuery, so a column added or reordered
        // there must be changed here too.
        statement.U(1, entity.getCommentId());
        statement.U(2, entity.getOwnerUserId());
        statement.k(3, entity.getIdentifier());
        statement.k(4, entity.getComment());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, and
        // getPostComments reads it back with != 0, so any nonzero value counts as edited.
        final int _tmp = entity.getEdited() ? 1 : 0;
        statement.U(5, _tmp);
        statement.k(6, entity.getCreatedAt());
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `users` (`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`userCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEntity entity) {
        final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getUserId());
        statement.k(2, entity.getUsername());
        statement.k(3, entity.getNickname());
        statement.k(4, entity.getProfilePicture());
        // Position 5 holds profileRate, the only float field, and getPostComments reads it back
        // with getFloat.
        statement.z(5, entity.getProfileRate());
        statement.U(6, entity.getProfileRatersCount());
        statement.U(7, entity.getMyProfileRate());
        statement.k(8, entity.getLocationTitle());
        statement.k(9, entity.getLocation());
        statement.U(10, entity.getPosts());
        statement.U(11, entity.getPoints());
        statement.U(12, entity.getFollowers());
        statement.U(13, entity.getFollowings());
        // Positions 14 to 16 store isFollowed, imBlocked and isBlocked as 1 or 0, in the same
        // order as the column list.
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.U(14, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.U(15, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.U(16, _tmp_2);
        statement.k(17, entity.getUserCreatedAt());
      }
    };
    this.__preparedStmtOfDeletePostComments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from comments where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from comments where identifier = ? and commentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearComments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from comments";
        return _query;
      }
    };
    // Unlike the user adapter above, this INSERT has no OR REPLACE clause, so an existing userId
    // raises SQLiteConstraintException instead of replacing the row.
    this.__upsertionAdapterOfUserEntity = new UpsertionAdapter<UserEntity>(new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `users` (`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`userCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEntity entity) {
        final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getUserId());
        statement.k(2, entity.getUsername());
        statement.k(3, entity.getNickname());
        statement.k(4, entity.getProfilePicture());
        statement.z(5, entity.getProfileRate());
        statement.U(6, entity.getProfileRatersCount());
        statement.U(7, entity.getMyProfileRate());
        statement.k(8, entity.getLocationTitle());
        statement.k(9, entity.getLocation());
        statement.U(10, entity.getPosts());
        statement.U(11, entity.getPoints());
        statement.U(12, entity.getFollowers());
        statement.U(13, entity.getFollowings());
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.U(14, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.U(15, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.U(16, _tmp_2);
        statement.k(17, entity.getUserCreatedAt());
      }
    }, new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `users` SET `userId` = ?,`username` = ?,`nickname` = ?,`profilePicture` = ?,`profileRate` = ?,`profileRatersCount` = ?,`myProfileRate` = ?,`locationTitle` = ?,`location` = ?,`posts` = ?,`points` = ?,`followers` = ?,`followings` = ?,`isFollowed` = ?,`imBlocked` = ?,`isBlocked` = ?,`userCreatedAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEntity entity) {
        final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getUserId());
        statement.k(2, entity.getUsername());
        statement.k(3, entity.getNickname());
        statement.k(4, entity.getProfilePicture());
        statement.z(5, entity.getProfileRate());
        statement.U(6, entity.getProfileRatersCount());
        statement.U(7, entity.getMyProfileRate());
        statement.k(8, entity.getLocationTitle());
        statement.k(9, entity.getLocation());
        statement.U(10, entity.getPosts());
        statement.U(11, entity.getPoints());
        statement.U(12, entity.getFollowers());
        statement.U(13, entity.getFollowings());
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.U(14, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.U(15, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.U(16, _tmp_2);
        statement.k(17, entity.getUserCreatedAt());
        // userId is bound twice: position 1 sets the column and position 18 fills the WHERE
        // clause. For user 42, both are 42, so the row keeps its key while every other column is
        // overwritten.
        statement.U(18, entity.getUserId());
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column is an int, float, string or boolean converted inline, so no type converters are
    // needed.
    return Collections.emptyList();
  }

  @Override
  public Object insertPostComments(final CommentEntity comment,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only when setTransactionSuccessful is reached; an exception skips
        // that call, and endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentEntity.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPostUsers(final UserEntity user,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final UpsertionAdapter<UserEntity> _adapter = __upsertionAdapterOfUserEntity;
          try {
            // The insert is tried first, so a new user needs one statement and an existing user
            // needs two.
            _adapter.a.insert(user);
          } catch (SQLiteConstraintException e) {
            // A constraint failure without a message cannot be classified, so it is rethrown
            // unchanged.
            final String message = e.getMessage();
            if (message == null) {
              throw e;
            }
            // only a unique or primary key conflict falls back to an update
            if (!StringsKt.contains(message, "unique", true) && !StringsKt.contains(message, "2067", false)
                && !StringsKt.contains(message, "1555", false)) {
              // Other constraint failures propagate here: one matches neither "unique" (ignoring
              // case) nor either numeric string (exact case). The transaction is then left
              // unmarked and rolls back.
              throw e;
            }
            // The fallback runs in the same transaction, so if it also throws, nothing from this
            // call is committed.
            _adapter.b.handle(user);
          }
          // Reached either after a successful insert or after the fallback returned, so both paths
          // commit the same way.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePostComments(final String identifier,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction starts, and the outer finally
        // returns it even if execution or the transaction fails.
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfDeletePostComments.acquire());
        int _argIndex = 1;
        // The single placeholder is position 1, so every comment carrying this identifier is
        // removed, whatever its commentId.
        _stmt.k(_argIndex, identifier);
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
          __preparedStmtOfDeletePostComments.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteComment(final String identifier, final int commentId,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfDeleteComment.acquire());
        int _argIndex = 1;
        _stmt.k(_argIndex, identifier);
        _argIndex = 2;
        // Both placeholders must match, so a commentId stored under a different identifier is left
        // untouched.
        _stmt.U(_argIndex, commentId);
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
          __preparedStmtOfDeleteComment.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Object clearComments(final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments are bound: every row in comments is deleted, and the users table is not
        // touched.
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfClearComments.acquire());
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
          __preparedStmtOfClearComments.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<LocalComment>> getPostComments(final String identifier) {
    // Because of the inner join, comments whose ownerUserId has no matching users row are left
    // out. The two tables share no column names, so the name lookups below resolve unambiguously.
    final String _sql = "select * from comments inner join users as owner_ on comments.ownerUserId = owner_.userId where comments.identifier = ?";
    // The second argument, 1, is the number of placeholders in the query; the identifier fills
    // that one slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    // The table names passed here are exactly the two that the query reads.
    return k_2.o(__db, false, new String[] {"comments","users"}, new Callable<List<LocalComment>>() {
      @Override
      @NonNull
      public List<LocalComment> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false);
        try {
          // Column positions are resolved once per run, before the loop, so each row only does
          // indexed reads.
          final int _cursorIndexOfCommentId = CursorUtil.b(_cursor, "commentId");
          final int _cursorIndexOfOwnerUserId = CursorUtil.b(_cursor, "ownerUserId");
          final int _cursorIndexOfIdentifier = CursorUtil.b(_cursor, "identifier");
          final int _cursorIndexOfComment = CursorUtil.b(_cursor, "comment");
          final int _cursorIndexOfEdited = CursorUtil.b(_cursor, "edited");
          final int _cursorIndexOfCreatedAt = CursorUtil.b(_cursor, "createdAt");
          final int _cursorIndexOfUserId = CursorUtil.b(_cursor, "userId");
          final int _cursorIndexOfUsername = CursorUtil.b(_cursor, "username");
          final int _cursorIndexOfNickname = CursorUtil.b(_cursor, "nickname");
          final int _cursorIndexOfProfilePicture = CursorUtil.b(_cursor, "profilePicture");
          final int _cursorIndexOfProfileRate = CursorUtil.b(_cursor, "profileRate");
          final int _cursorIndexOfProfileRatersCount = CursorUtil.b(_cursor, "profileRatersCount");
          final int _cursorIndexOfMyProfileRate = CursorUtil.b(_cursor, "myProfileRate");
          final int _cursorIndexOfLocationTitle = CursorUtil.b(_cursor, "locationTitle");
          final int _cursorIndexOfLocation = CursorUtil.b(_cursor, "location");
          final int _cursorIndexOfPosts = CursorUtil.b(_cursor, "posts");
          final int _cursorIndexOfPoints = CursorUtil.b(_cursor, "points");
          final int _cursorIndexOfFollowers = CursorUtil.b(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.b(_cursor, "followings");
          final int _cursorIndexOfIsFollowed = CursorUtil.b(_cursor, "isFollowed");
          final int _cursorIndexOfImBlocked = CursorUtil.b(_cursor, "imBlocked");
          final int _cursorIndexOfIsBlocked = CursorUtil.b(_cursor, "isBlocked");
          final int _cursorIndexOfUserCreatedAt = CursorUtil.b(_cursor, "userCreatedAt");
          // Capacity is the row count; a query with no rows returns an empty list, not null.
          final List<LocalComment> _result = new ArrayList<LocalComment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LocalComment _item;
            final CommentEntity _tmpComment;
            final int _tmpCommentId;
            _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
            final int _tmpOwnerUserId;
            _tmpOwnerUserId = _cursor.getInt(_cursorIndexOfOwnerUserId);
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpComment_1;
            _tmpComment_1 = _cursor.getString(_cursorIndexOfComment);
            final boolean _tmpEdited;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEdited);
            _tmpEdited = _tmp != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            // The arguments follow CommentEntity's constructor order, which is the same order as
            // the insert adapter's columns.
            _tmpComment = new CommentEntity(_tmpCommentId,_tmpOwnerUserId,_tmpIdentifier,_tmpComment_1,_tmpEdited,_tmpCreatedAt);
            final UserEntity _tmpUser;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpProfilePicture;
            _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            final float _tmpProfileRate;
            _tmpProfileRate = _cursor.getFloat(_cursorIndexOfProfileRate);
            final int _tmpProfileRatersCount;
            _tmpProfileRatersCount = _cursor.getInt(_cursorIndexOfProfileRatersCount);
            final int _tmpMyProfileRate;
            _tmpMyProfileRate = _cursor.getInt(_cursorIndexOfMyProfileRate);
            final String _tmpLocationTitle;
            _tmpLocationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final int _tmpPosts;
            _tmpPosts = _cursor.getInt(_cursorIndexOfPosts);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final int _tmpFollowers;
            _tmpFollowers = _cursor.getInt(_cursorIndexOfFollowers);
            final int _tmpFollowings;
            _tmpFollowings = _cursor.getInt(_cursorIndexOfFollowings);
            final boolean _tmpIsFollowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFollowed);
            _tmpIsFollowed = _tmp_1 != 0;
            final boolean _tmpImBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfImBlocked);
            _tmpImBlocked = _tmp_2 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_3 != 0;
            final String _tmpUserCreatedAt;
            _tmpUserCreatedAt = _cursor.getString(_cursorIndexOfUserCreatedAt);
            // The user fields are read in the same order as the users column list, with the three
            // flags decoded from 0 or nonzero as for edited.
            _tmpUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
            // Each joined row becomes exactly one LocalComment that pairs the comment with its
            // owner.
            _item = new LocalComment(_tmpComment,_tmpUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released in finalize rather than after each run, because this same bound
      // _statement is reused every time the Callable runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPostCommentsCount(final String identifier,
      final Continuation<? super Integer> $completion) {
    final String _sql = "select count(*) from comments where identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k_2.u(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false);
        try {
          final Integer _result;
          // If the cursor has no first row, the count falls back to 0 instead of failing.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike getPostComments, the query is released in the same finally block as the cursor,
          // right after this single read.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertComments(final String identifier, final List<LocalComment> list,
      final boolean clear, final Continuation<? super Unit> $completion) {
    // The interface's default insertComments runs inside one Room transaction, so the DAO calls it
    // makes commit together or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return CommentsDAO.DefaultImpls.insertComments(CommentsDAO_Impl.this, identifier, list, clear, __cont);
    }, $completion);
  }
}
