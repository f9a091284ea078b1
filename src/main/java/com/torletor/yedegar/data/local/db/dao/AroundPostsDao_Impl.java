/*
 * Stores and reads nearby posts in a Room SQLite database, together with their media, raters and
 * owning users. Simple writes run one adapter or prepared statement inside a transaction through
 * CoroutinesRoom.execute. Composite writes pass the interface's default bodies to withTransaction,
 * so their inner calls commit or roll back as one unit. Reads join aroundpost with users, load the
 * media and rater lists for every post identifier in batched IN queries, and attach those lists by
 * identifier. The two Flow reads re-run whenever aroundmedias, aroundPostRater, aroundpost or
 * users change, and all shared state is the database handle plus the reusable statements built
 * once in the constructor.
 */
package com.torletor.yedegar.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torletor.yedegar.data.local.db.entity.UserEntity;
import com.torletor.yedegar.data.local.db.entity.around.AroundMediaEntity;
import com.torletor.yedegar.data.local.db.entity.around.AroundPostEntity;
import com.torletor.yedegar.data.local.db.entity.around.AroundPostRaterEntity;
import com.torletor.yedegar.data.local.db.postitem.LocalAroundPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements the post DAO on top of one RoomDatabase, which it receives in the constructor and
 * never replaces. Every adapter and shared statement held here is bound to that same database, so
 * all methods take part in its transactions and its invalidation tracking.
 */
public final class AroundPostsDao_Impl implements AroundPostsDao {
  /**
   * Database handle used for every query, transaction and coroutine dispatch in this class.
   * Passing it to the adapters in the constructor ties their compiled statements to this database.
   */
  private final RoomDatabase __db;

  /**
   * Builds and reuses the INSERT OR REPLACE statement for post rows. It is driven by
   * insertAroundPosts(AroundPostEntity).
   */
  private final EntityInsertionAdapter<AroundPostEntity> __insertionAdapterOfAroundPostEntity;

  /**
   * Insert-or-replace adapter for rater rows, used by insertAroundPostRaters. The default
   * insertPostRater body may reach it through the interface.
   */
  private final EntityInsertionAdapter<AroundPostRaterEntity> __insertionAdapterOfAroundPostRaterEntity;

  /**
   * Insert-or-replace adapter for media rows, used by insertAroundMedias.
   */
  private final EntityInsertionAdapter<AroundMediaEntity> __insertionAdapterOfAroundMediaEntity;

  /**
   * Insert-or-replace adapter for user rows, keyed by the caller-supplied userId. The read queries
   * join posts to the rows it writes.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Deletes media rows by primary key only, so any other fields of the passed entities are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<AroundMediaEntity> __deletionAdapterOfAroundMediaEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and lends the same statement out through
   * acquire/release. Callers must release after every acquire, or later callers get a fresh,
   * uncached statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostWith;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePostRate;

  private final SharedSQLiteStatement __preparedStmtOfDeletePost;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostRate;

  private final SharedSQLiteStatement __preparedStmtOfClearAroundPosts;

  private final SharedSQLiteStatement __preparedStmtOfClearAroundMedias;

  /**
   * These two statements rewind the AUTOINCREMENT counters that SQLite keeps in sqlite_sequence
   * for aroundpost and aroundmedias.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetPostId;

  private final SharedSQLiteStatement __preparedStmtOfResetMediaId;

  /**
   * Builds every adapter and statement eagerly. No SQL runs here: each createQuery is only called
   * when its statement is first needed.
   */
  public AroundPostsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAroundPostEntity = new EntityInsertionAdapter<AroundPostEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and SQLite then assigns a new rowid for the
        // INTEGER PRIMARY KEY. An entity with id 0 is therefore inserted as a new row, while a
        // nonzero id replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `aroundpost` (`id`,`identifier`,`ownerUserId`,`body`,`lat`,`lng`,`rate`,`rateCount`,`myRate`,`canComment`,`canRate`,`isGhost`,`isPrivate`,`showOnlyInMap`,`isFromCamera`,`createdAt`,`updatedAt`,`page`,`commentsCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AroundPostEntity value) {
        // The bind positions must follow the column list in createQuery exactly. Adding or
        // reordering a column means changing both the SQL and these indexes together.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getIdentifier());
        stmt.bindLong(3, value.getOwnerUserId());
        stmt.bindString(4, value.getBody());
        stmt.bindString(5, value.getLat());
        stmt.bindString(6, value.getLng());
        stmt.bindDouble(7, value.getRate());
        stmt.bindLong(8, value.getRateCount());
        stmt.bindLong(9, value.getMyRate());
        // Booleans are stored as 1 or 0 integers, and the read paths turn them back with != 0. For
        // example, canComment = true binds 1.
        final int _tmp = value.getCanComment() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1 = value.getCanRate() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2 = value.isGhost() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3 = value.isPrivate() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.getShowOnlyInMap() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5 = value.isFromCamera() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        // Timestamps are bound as plain strings, so any ordering or comparison on them in SQL is
        // textual.
        stmt.bindString(16, value.getCreatedAt());
        stmt.bindString(17, value.getUpdatedAt());
        stmt.bindLong(18, value.getPage());
        stmt.bindLong(19, value.getCommentsCount());
      }
    };
    this.__insertionAdapterOfAroundPostRaterEntity = new EntityInsertionAdapter<AroundPostRaterEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Raters use the same nullif trick, so an id of 0 gets a fresh row. A conflict on an
        // existing key replaces the whole row.
        return "INSERT OR REPLACE INTO `aroundPostRater` (`id`,`identifier`,`userId`,`username`,`profilePicture`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AroundPostRaterEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getIdentifier());
        stmt.bindLong(3, value.getUserId());
        stmt.bindString(4, value.getUsername());
        stmt.bindString(5, value.getProfilePicture());
      }
    };
    this.__insertionAdapterOfAroundMediaEntity = new EntityInsertionAdapter<AroundMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Media rows follow the same id-0-means-new rule. identifier is the column the relation
        // loader matches against a post's identifier.
        return "INSERT OR REPLACE INTO `aroundmedias` (`id`,`identifier`,`type`,`media`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AroundMediaEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getIdentifier());
        stmt.bindLong(3, value.getType());
        stmt.bindString(4, value.getMedia());
        stmt.bindString(5, value.getThumbnail());
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the other tables, userId is bound without nullif, so a user row is always written
        // under the exact id given. Inserting the same user again overwrites every column.
        return "INSERT OR REPLACE INTO `users` (`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`userCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindString(2, value.getUsername());
        stmt.bindString(3, value.getNickname());
        stmt.bindString(4, value.getProfilePicture());
        // The float profileRate is widened to double for binding, and is read back with getFloat
        // in the join queries.
        stmt.bindDouble(5, value.getProfileRate());
        stmt.bindLong(6, value.getProfileRatersCount());
        stmt.bindLong(7, value.getMyProfileRate());
        stmt.bindString(8, value.getLocationTitle());
        stmt.bindString(9, value.getLocation());
        stmt.bindLong(10, value.getPosts());
        stmt.bindLong(11, value.getPoints());
        stmt.bindLong(12, value.getFollowers());
        stmt.bindLong(13, value.getFollowings());
        final int _tmp = value.isFollowed() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1 = value.getImBlocked() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        final int _tmp_2 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        stmt.bindString(17, value.getUserCreatedAt());
      }
    };
    this.__deletionAdapterOfAroundMediaEntity = new EntityDeletionOrUpdateAdapter<AroundMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so deletion depends on the entity carrying the database id. An
        // entity with id 0 matches nothing.
        return "DELETE FROM `aroundmedias` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final AroundMediaEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdatePostWith = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list puts lng before lat. updatePostWith binds in this SQL order, not in its
        // parameter order, so the two must be changed together.
        final String _query = "update aroundpost set  lng = ?, lat = ?, canRate = ?, isGhost = ?, canComment = ?, isPrivate = ?, body = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostRate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites only the three rating columns of the post whose identifier matches. If no
        // post has that identifier, zero rows change and no error is raised.
        final String _query = "update aroundpost set rate = ?, myRate = ?, rateCount = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes a post by its identifier, not by its numeric id. Only the aroundpost table is
        // touched by this statement.
        final String _query = "delete from aroundpost where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostRate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The table name is written in lower case here but as aroundPostRater elsewhere. SQLite
        // matches table names case-insensitively, so both refer to the same table. The row must
        // match both the user and the post identifier.
        final String _query = "delete from aroundpostrater where userId = ? and identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAroundPosts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every post row. The statement itself does not touch the media, rater or user
        // tables.
        final String _query = "delete from aroundpost";
        return _query;
      }
    };
    this.__preparedStmtOfClearAroundMedias = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every media row, regardless of which post it belongs to.
        return "delete from aroundmedias";
      }
    };
    this.__preparedStmtOfResetPostId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Setting seq to 0 makes the next AUTOINCREMENT id in aroundpost start from 1 again. If
        // the table has no row in sqlite_sequence yet, the update changes nothing.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'aroundpost'";
        return _query;
      }
    };
    this.__preparedStmtOfResetMediaId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same counter reset as resetPostId, applied to the aroundmedias sequence row.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'aroundmedias'";
        return _query;
      }
    };
  }

  @Override
  public Object insertAroundPosts(final AroundPostEntity post,
      final Continuation<? super Unit> arg1) {
    // The true flag marks the work as transactional, so Room runs the Callable on its transaction
    // executor and suspends the caller until the Callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Room's explicit transaction pattern is used here: only setTransactionSuccessful makes
        // endTransaction commit. If insert throws, endTransaction rolls back and the exception
        // reaches the suspended caller.
        __db.beginTransaction();
        try {
          // Writes one post with INSERT OR REPLACE. A repeat of an existing key overwrites the
          // earlier row instead of failing.
          __insertionAdapterOfAroundPostEntity.insert(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertAroundMedias(final List<AroundMediaEntity> medias,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every media entity in the list inside one transaction, so either all are
          // stored or, on failure, none are. An empty list writes nothing and still commits.
          __insertionAdapterOfAroundMediaEntity.insert(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updatePostWith(final String lat, final String lng, final boolean canRate,
      final boolean isGhost, final boolean canComment, final boolean isPrivate, final String body,
      final String identifier, final Continuation<? super Unit> arg8) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and returned in the outer
        // finally, so it is released whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePostWith.acquire();
        int _argIndex = 1;
        // Index 1 takes lng and index 2 takes lat, matching the SET order in the SQL, even though
        // the method receives lat first.
        _stmt.bindString(_argIndex, lng);
        _argIndex = 2;
        _stmt.bindString(_argIndex, lat);
        _argIndex = 3;
        // Each flag is converted to 1 or 0 before binding, the same encoding the inserts use, so
        // later reads with != 0 see the same value.
        final int _tmp = canRate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isGhost ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = canComment ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        final int _tmp_3 = isPrivate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_3);
        _argIndex = 7;
        _stmt.bindString(_argIndex, body);
        _argIndex = 8;
        // identifier fills the WHERE clause. An unknown identifier makes the update affect no
        // rows.
        _stmt.bindString(_argIndex, identifier);
        // Two nested finally blocks keep an order: the transaction is ended first, and then the
        // statement is released back to the shared slot.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePostWith.release(_stmt);
        }
      }
    }, arg8);
  }

  @Override
  public Object updatePostRate(final String identifier, final float newRate, final int count,
      final int myRate, final Continuation<? super Unit> arg4) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePostRate.acquire();
        int _argIndex = 1;
        // The float rate is widened to double for SQLite's REAL column. For example, 3.5f is bound
        // as 3.5.
        _stmt.bindDouble(_argIndex, newRate);
        _argIndex = 2;
        // Binding follows the SQL order rate, myRate, rateCount, so myRate is placed before count
        // despite the parameter order.
        _stmt.bindLong(_argIndex, myRate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 4;
        _stmt.bindString(_argIndex, identifier);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePostRate.release(_stmt);
        }
      }
    }, arg4);
  }

  @Override
  public Object insertPostRater(final AroundPostRaterEntity rater,
      final Continuation<? super Unit> arg1) {
    // Runs the interface's default insertPostRater inside withTransaction, so every DAO call that
    // body makes shares one transaction and commits only if the whole body completes.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AroundPostsDao.DefaultImpls.insertPostRater(AroundPostsDao_Impl.this, rater, __cont), arg1);
  }

  @Override
  public Object insertAroundPostRaters(final List<AroundPostRaterEntity> rater,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Bulk rater insert with replace-on-conflict. Each entity with id 0 becomes a new row.
          __insertionAdapterOfAroundPostRaterEntity.insert(rater);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertUser(final UserEntity user, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writing a user replaces any row with the same userId. Every post joined to that user
          // then reads the new values, and observing flows re-run because users is one of their
          // tables.
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteMedias(final List<AroundMediaEntity> medias,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the id-based DELETE once per entity in the list. Entities whose id
          // no longer exists are skipped silently, and an empty list deletes nothing.
          __deletionAdapterOfAroundMediaEntity.handleMultiple(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deletePost(final String identifier, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePost.acquire();
        int _argIndex = 1;
        // The identifier is the only argument. Any posts sharing an identifier are all removed by
        // this one statement.
        _stmt.bindString(_argIndex, identifier);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePost.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deletePostRate(final int userId, final String identifier,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostRate.acquire();
        int _argIndex = 1;
        // userId is bound first and identifier second, matching the WHERE clause order.
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, identifier);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePostRate.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object clearAroundMedias(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There are no arguments to bind. The statement is still acquired and released so that its
        // compiled form is reused across calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAroundMedias.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAroundMedias.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object clearAroundPosts(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Clears aroundpost inside a transaction. Flows watching aroundpost are notified once it
        // commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAroundPosts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAroundPosts.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object resetPostId(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Runs the sqlite_sequence update inside its own transaction. Calling it while aroundpost
        // still holds rows lets new inserts reuse low ids only if those ids are free.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetPostId.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetPostId.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object resetMediaId(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Resets the aroundmedias counter in the same way as resetPostId, each in a separate
        // transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetMediaId.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetMediaId.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object insertAroundPosts(final List<LocalAroundPost> posts, final boolean refresh,
      final Continuation<? super Unit> arg2) {
    // This list overload delegates to the interface's default body under one withTransaction, so
    // all of its inserts, and any clearing driven by refresh, commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AroundPostsDao.DefaultImpls.insertAroundPosts(AroundPostsDao_Impl.this, posts, refresh, __cont), arg2);
  }

  @Override
  public Object deleteUserPostsWithMedias(final int userId,
      final Continuation<? super Unit> arg1) {
    // The default deleteUserPostsWithMedias body runs inside a single withTransaction. That way
    // its deletes across tables cannot be left half applied.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AroundPostsDao.DefaultImpls.deleteUserPostsWithMedias(AroundPostsDao_Impl.this, userId, __cont), arg1);
  }

  @Override
  public Object resetTable(final Continuation<? super Unit> arg0) {
    // The default resetTable body is wrapped in withTransaction so all of its steps commit
    // together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AroundPostsDao.DefaultImpls.resetTable(AroundPostsDao_Impl.this, __cont), arg0);
  }

  @Override
  public Flow<List<LocalAroundPost>> aroundPostsFlow() {
    // The INNER join drops any post whose ownerUserId has no matching users row. A post becomes
    // visible here only after its owner has been inserted with insertUser.
    final String _sql = "select * from aroundpost INNER join users as owner_ on aroundpost.ownerUserId = owner_.userId";
    // Zero bind arguments. The statement stays acquired for the lifetime of the flow and is
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the Callable whenever any of the four listed tables changes. Media and rater
    // tables are included because their rows are embedded in each result.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"aroundmedias","aroundPostRater","aroundpost","users"}, new Callable<List<LocalAroundPost>>() {
      @Override
      @NonNull
      public List<LocalAroundPost> call() throws Exception {
        // The main query and the two relation queries run inside one transaction. That keeps the
        // posts and their attached lists from one consistent snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name in the joined result. Names that occur in only one
            // table resolve unambiguously, such as ownerUserId from aroundpost and userId from
            // users.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rateCount");
            final int _cursorIndexOfMyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myRate");
            final int _cursorIndexOfCanComment = CursorUtil.getColumnIndexOrThrow(_cursor, "canComment");
            final int _cursorIndexOfCanRate = CursorUtil.getColumnIndexOrThrow(_cursor, "canRate");
            final int _cursorIndexOfIsGhost = CursorUtil.getColumnIndexOrThrow(_cursor, "isGhost");
            final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
            final int _cursorIndexOfShowOnlyInMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyInMap");
            final int _cursorIndexOfIsFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCamera");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
            final int _cursorIndexOfProfileRate = CursorUtil.getColumnIndexOrThrow(_cursor, "profileRate");
            final int _cursorIndexOfProfileRatersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "profileRatersCount");
            final int _cursorIndexOfMyProfileRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myProfileRate");
            final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTitle");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
            final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
            final int _cursorIndexOfImBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "imBlocked");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
            final int _cursorIndexOfUserCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedAt");
            // The two maps are keyed by post identifier. Each map holds the list that the relation
            // loaders fill and that the matching LocalAroundPost will receive.
            final ArrayMap<String, ArrayList<AroundMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<AroundMediaEntity>>();
            final ArrayMap<String, ArrayList<AroundPostRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<AroundPostRaterEntity>>();
            // The first pass only gathers distinct identifiers and gives each an empty list. A
            // post with no media or raters therefore ends up with an empty list instead of null.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedias.containsKey(_tmpKey)) {
                _collectionMedias.put(_tmpKey, new ArrayList<AroundMediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionRaters.containsKey(_tmpKey_1)) {
                _collectionRaters.put(_tmpKey_1, new ArrayList<AroundPostRaterEntity>());
              }
            }
            // Rewinding to -1 lets the second loop's moveToNext start again at the first row,
            // since the first pass left the cursor past the end.
            _cursor.moveToPosition(-1);
            // Fills the media lists, then the rater lists, each with one IN query per batch of up
            // to 999 identifiers. This replaces a separate query per post.
            __fetchRelationshiparoundmediasAscomSocialYedegarDataLocalDbEntityAroundAroundMediaEntity(_collectionMedias);
            __fetchRelationshiparoundPostRaterAscomSocialYedegarDataLocalDbEntityAroundAroundPostRaterEntity(_collectionRaters);
            // The capacity is sized to the row count, because each joined row yields exactly one
            // result item.
            final List<LocalAroundPost> _result = new ArrayList<LocalAroundPost>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalAroundPost _item;
              final AroundPostEntity _tmpPost;
              final int _tmpId;
              // The second pass reads every aroundpost column of the current row into the
              // constructor arguments of the post entity.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final int _tmpOwnerUserId;
              _tmpOwnerUserId = _cursor.getInt(_cursorIndexOfOwnerUserId);
              final String _tmpBody;
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
              final String _tmpLat;
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
              final String _tmpLng;
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
              final float _tmpRate;
              _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
              final int _tmpRateCount;
              _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
              final int _tmpMyRate;
              _tmpMyRate = _cursor.getInt(_cursorIndexOfMyRate);
              final boolean _tmpCanComment;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCanComment);
              // Stored integers become booleans by comparing with 0. Any nonzero value, not only
              // 1, reads as true.
              _tmpCanComment = _tmp != 0;
              final boolean _tmpCanRate;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanRate);
              _tmpCanRate = _tmp_1 != 0;
              final boolean _tmpIsGhost;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGhost);
              _tmpIsGhost = _tmp_2 != 0;
              final boolean _tmpIsPrivate;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
              _tmpIsPrivate = _tmp_3 != 0;
              final boolean _tmpShowOnlyInMap;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnlyInMap);
              _tmpShowOnlyInMap = _tmp_4 != 0;
              final boolean _tmpIsFromCamera;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromCamera);
              _tmpIsFromCamera = _tmp_5 != 0;
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              final int _tmpPage;
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
              final int _tmpCommentsCount;
              _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
              // The constructor argument order must match the entity's constructor. It follows the
              // same column order the insert uses.
              _tmpPost = new AroundPostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
              final UserEntity _tmpOwner;
              final int _tmpUserId;
              // The owner fields come from the users half of the same joined row, so each post
              // carries the owner row that matched its ownerUserId.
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
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollowed);
              _tmpIsFollowed = _tmp_6 != 0;
              final boolean _tmpImBlocked;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfImBlocked);
              _tmpImBlocked = _tmp_7 != 0;
              final boolean _tmpIsBlocked;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmpIsBlocked = _tmp_8 != 0;
              final String _tmpUserCreatedAt;
              _tmpUserCreatedAt = _cursor.getString(_cursorIndexOfUserCreatedAt);
              // Builds the owner from the joined columns. The three boolean flags are decoded with
              // the same != 0 rule.
              _tmpOwner = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              final ArrayList<AroundMediaEntity> _tmpMediasCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              // The lists are fetched by identifier. Two rows with the same identifier therefore
              // receive the same list instance, not separate copies.
              _tmpMediasCollection = _collectionMedias.get(_tmpKey_2);
              final ArrayList<AroundPostRaterEntity> _tmpRatersCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRatersCollection = _collectionRaters.get(_tmpKey_3);
              // Pairs the post with its media list, rater list and owner, in that constructor
              // order.
              _item = new LocalAroundPost(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpOwner);
              _result.add(_item);
            }
            // Marking success commits the read transaction. Reaching this point means every row
            // was mapped without error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The flow may run the Callable many times, so the bound query cannot be released after each
      // run. It is returned only when the Callable object itself is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LocalAroundPost> getAllPosts(final int ownerId) {
    // Same join as the flow read, limited to one owner's posts. This call blocks the calling
    // thread rather than suspending.
    final String _sql = "select * from aroundpost INNER join users as owner_ on aroundpost.ownerUserId = owner_.userId where aroundpost.ownerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    // Refuses to run while a suspending withTransaction is active. A blocking call there could
    // deadlock against the transaction thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the owner-filtered join and maps each row exactly as the flow version does, including
      // the two-pass relation loading.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
        final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
        final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rateCount");
        final int _cursorIndexOfMyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myRate");
        final int _cursorIndexOfCanComment = CursorUtil.getColumnIndexOrThrow(_cursor, "canComment");
        final int _cursorIndexOfCanRate = CursorUtil.getColumnIndexOrThrow(_cursor, "canRate");
        final int _cursorIndexOfIsGhost = CursorUtil.getColumnIndexOrThrow(_cursor, "isGhost");
        final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
        final int _cursorIndexOfShowOnlyInMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyInMap");
        final int _cursorIndexOfIsFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCamera");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
        final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
        final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
        final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
        final int _cursorIndexOfProfileRate = CursorUtil.getColumnIndexOrThrow(_cursor, "profileRate");
        final int _cursorIndexOfProfileRatersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "profileRatersCount");
        final int _cursorIndexOfMyProfileRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myProfileRate");
        final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTitle");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
        final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
        final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
        final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
        final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
        final int _cursorIndexOfImBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "imBlocked");
        final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
        final int _cursorIndexOfUserCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedAt");
        final ArrayMap<String, ArrayList<AroundMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<AroundMediaEntity>>();
        final ArrayMap<String, ArrayList<AroundPostRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<AroundPostRaterEntity>>();
        // The first pass collects identifiers for the batched media and rater queries. Identifiers
        // repeated across rows map to a single entry.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionMedias.containsKey(_tmpKey)) {
            _collectionMedias.put(_tmpKey, new ArrayList<AroundMediaEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionRaters.containsKey(_tmpKey_1)) {
            _collectionRaters.put(_tmpKey_1, new ArrayList<AroundPostRaterEntity>());
          }
        }
        // Rewinds so that the mapping loop below visits every row from the first one.
        _cursor.moveToPosition(-1);
        __fetchRelationshiparoundmediasAscomSocialYedegarDataLocalDbEntityAroundAroundMediaEntity(_collectionMedias);
        __fetchRelationshiparoundPostRaterAscomSocialYedegarDataLocalDbEntityAroundAroundPostRaterEntity(_collectionRaters);
        final List<LocalAroundPost> _result = new ArrayList<LocalAroundPost>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalAroundPost _item;
          final AroundPostEntity _tmpPost;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          final int _tmpOwnerUserId;
          _tmpOwnerUserId = _cursor.getInt(_cursorIndexOfOwnerUserId);
          final String _tmpBody;
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
          final String _tmpLat;
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
          final String _tmpLng;
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
          final float _tmpRate;
          _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
          final int _tmpRateCount;
          _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
          final int _tmpMyRate;
          _tmpMyRate = _cursor.getInt(_cursorIndexOfMyRate);
          final boolean _tmpCanComment;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfCanComment);
          _tmpCanComment = _tmp != 0;
          final boolean _tmpCanRate;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanRate);
          _tmpCanRate = _tmp_1 != 0;
          final boolean _tmpIsGhost;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGhost);
          _tmpIsGhost = _tmp_2 != 0;
          final boolean _tmpIsPrivate;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
          _tmpIsPrivate = _tmp_3 != 0;
          final boolean _tmpShowOnlyInMap;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnlyInMap);
          _tmpShowOnlyInMap = _tmp_4 != 0;
          final boolean _tmpIsFromCamera;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromCamera);
          _tmpIsFromCamera = _tmp_5 != 0;
          final String _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          final int _tmpPage;
          _tmpPage = _cursor.getInt(_cursorIndexOfPage);
          final int _tmpCommentsCount;
          _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
          _tmpPost = new AroundPostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
          final UserEntity _tmpOwner;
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
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollowed);
          _tmpIsFollowed = _tmp_6 != 0;
          final boolean _tmpImBlocked;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfImBlocked);
          _tmpImBlocked = _tmp_7 != 0;
          final boolean _tmpIsBlocked;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = _tmp_8 != 0;
          final String _tmpUserCreatedAt;
          _tmpUserCreatedAt = _cursor.getString(_cursorIndexOfUserCreatedAt);
          _tmpOwner = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
          final ArrayList<AroundMediaEntity> _tmpMediasCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpMediasCollection = _collectionMedias.get(_tmpKey_2);
          final ArrayList<AroundPostRaterEntity> _tmpRatersCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpRatersCollection = _collectionRaters.get(_tmpKey_3);
          _item = new LocalAroundPost(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpOwner);
          _result.add(_item);
        }
        // Commits the read transaction before returning the list. The list may be empty if the
        // owner has no joined posts.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // This is a one-shot query, so the statement is released here along with the cursor,
        // unlike the flow methods, which release it in finalize.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<LocalAroundPost> getPostFlow(final String identifier) {
    // Selects the single post with the given identifier, still requiring its owner row through the
    // INNER join.
    final String _sql = "select * from aroundpost INNER join users as owner_ on aroundpost.ownerUserId = owner_.userId where aroundpost.identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    // Watches the same four tables as aroundPostsFlow, so a change to this post's media, raters,
    // owner or row triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"aroundmedias","aroundPostRater","aroundpost","users"}, new Callable<LocalAroundPost>() {
      @Override
      @Nullable
      public LocalAroundPost call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            final int _cursorIndexOfRateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rateCount");
            final int _cursorIndexOfMyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myRate");
            final int _cursorIndexOfCanComment = CursorUtil.getColumnIndexOrThrow(_cursor, "canComment");
            final int _cursorIndexOfCanRate = CursorUtil.getColumnIndexOrThrow(_cursor, "canRate");
            final int _cursorIndexOfIsGhost = CursorUtil.getColumnIndexOrThrow(_cursor, "isGhost");
            final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrivate");
            final int _cursorIndexOfShowOnlyInMap = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyInMap");
            final int _cursorIndexOfIsFromCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCamera");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePicture");
            final int _cursorIndexOfProfileRate = CursorUtil.getColumnIndexOrThrow(_cursor, "profileRate");
            final int _cursorIndexOfProfileRatersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "profileRatersCount");
            final int _cursorIndexOfMyProfileRate = CursorUtil.getColumnIndexOrThrow(_cursor, "myProfileRate");
            final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTitle");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "posts");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
            final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
            final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
            final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
            final int _cursorIndexOfImBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "imBlocked");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
            final int _cursorIndexOfUserCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreatedAt");
            final ArrayMap<String, ArrayList<AroundMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<AroundMediaEntity>>();
            final ArrayMap<String, ArrayList<AroundPostRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<AroundPostRaterEntity>>();
            // Even for a single-post read, the identifier pass feeds the same batched relation
            // loaders, so the lists are filled before mapping.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedias.containsKey(_tmpKey)) {
                _collectionMedias.put(_tmpKey, new ArrayList<AroundMediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionRaters.containsKey(_tmpKey_1)) {
                _collectionRaters.put(_tmpKey_1, new ArrayList<AroundPostRaterEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshiparoundmediasAscomSocialYedegarDataLocalDbEntityAroundAroundMediaEntity(_collectionMedias);
            __fetchRelationshiparoundPostRaterAscomSocialYedegarDataLocalDbEntityAroundAroundPostRaterEntity(_collectionRaters);
            final LocalAroundPost _result;
            // Only the first row is mapped. If several posts share the identifier, the rest are
            // ignored and the emitted value comes from whichever row SQLite returns first.
            if (_cursor.moveToFirst()) {
              final AroundPostEntity _tmpPost;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpIdentifier;
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
              final int _tmpOwnerUserId;
              _tmpOwnerUserId = _cursor.getInt(_cursorIndexOfOwnerUserId);
              final String _tmpBody;
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
              final String _tmpLat;
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
              final String _tmpLng;
              _tmpLng = _cursor.getString(_cursorIndexOfLng);
              final float _tmpRate;
              _tmpRate = _cursor.getFloat(_cursorIndexOfRate);
              final int _tmpRateCount;
              _tmpRateCount = _cursor.getInt(_cursorIndexOfRateCount);
              final int _tmpMyRate;
              _tmpMyRate = _cursor.getInt(_cursorIndexOfMyRate);
              final boolean _tmpCanComment;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfCanComment);
              _tmpCanComment = _tmp != 0;
              final boolean _tmpCanRate;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanRate);
              _tmpCanRate = _tmp_1 != 0;
              final boolean _tmpIsGhost;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsGhost);
              _tmpIsGhost = _tmp_2 != 0;
              final boolean _tmpIsPrivate;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
              _tmpIsPrivate = _tmp_3 != 0;
              final boolean _tmpShowOnlyInMap;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnlyInMap);
              _tmpShowOnlyInMap = _tmp_4 != 0;
              final boolean _tmpIsFromCamera;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromCamera);
              _tmpIsFromCamera = _tmp_5 != 0;
              final String _tmpCreatedAt;
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              final String _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              final int _tmpPage;
              _tmpPage = _cursor.getInt(_cursorIndexOfPage);
              final int _tmpCommentsCount;
              _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
              _tmpPost = new AroundPostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
              final UserEntity _tmpOwner;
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
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsFollowed);
              _tmpIsFollowed = _tmp_6 != 0;
              final boolean _tmpImBlocked;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfImBlocked);
              _tmpImBlocked = _tmp_7 != 0;
              final boolean _tmpIsBlocked;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsBlocked);
              _tmpIsBlocked = _tmp_8 != 0;
              final String _tmpUserCreatedAt;
              _tmpUserCreatedAt = _cursor.getString(_cursorIndexOfUserCreatedAt);
              _tmpOwner = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              final ArrayList<AroundMediaEntity> _tmpMediasCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpMediasCollection = _collectionMedias.get(_tmpKey_2);
              final ArrayList<AroundPostRaterEntity> _tmpRatersCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRatersCollection = _collectionRaters.get(_tmpKey_3);
              _result = new LocalAroundPost(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpOwner);
            } else {
              // When no post with this identifier joins to a user, the flow emits null instead of
              // failing.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object isPostExist(final String identifier, final Continuation<? super Boolean> arg1) {
    // EXISTS returns exactly one row holding 1 or 0, and it stops scanning at the first match.
    final String _sql = "select exists(select * from aroundpost where identifier = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    // The cancellation signal ties the query to the coroutine, so cancelling the caller can
    // interrupt a running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag skips the transaction executor, since one read statement needs no
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // Reads the 0/1 result from column 0. Any nonzero value becomes true.
            _result = _cursor.getInt(0) != 0;
          } else {
            // Falls back to false if the cursor returns no row at all.
            _result = Boolean.FALSE;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because the statement is used once per call.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Fills each list in the map with the media rows whose identifier equals that list's key. It
   * returns nothing: the caller's lists are mutated in place.
   */
  private void __fetchRelationshiparoundmediasAscomSocialYedegarDataLocalDbEntityAroundAroundMediaEntity(
      @NonNull final ArrayMap<String, ArrayList<AroundMediaEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query. Returning here also avoids building an IN () clause
    // with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's long-standing default limit is 999 bound parameters per statement, so larger maps
    // are split. For example, 2500 keys run as chunks of 999, 999 and 502, each chunk taking the
    // single-query path below.
    if (_map.size() > 999) {
      // Fetch in chunks of at most 999 keys.
      final ArrayMap<String, ArrayList<AroundMediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AroundMediaEntity>>(999);
      final int _mapSize = _map.size();
      int _index = 0;
      int _count = 0;
      while (_index < _mapSize) {
        // The inner map holds the same list objects as the outer map, so rows added during a
        // chunk's query land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_index), _map.valueAt(_index));
        _index++;
        _count++;
        if (_count == 999) {
          __fetchRelationshiparoundmediasAscomSocialYedegarDataLocalDbEntityAroundAroundMediaEntity(_tmpInnerMap);
          // Clearing the inner map after each full chunk keeps it at 999 entries or fewer, so
          // every recursive call takes the non-chunked branch.
          _tmpInnerMap.clear();
          _count = 0;
        }
      }
      // Sends the leftover keys when the total is not a multiple of 999. For example, 2500 keys
      // leave 502 here.
      if (_count > 0) {
        __fetchRelationshiparoundmediasAscomSocialYedegarDataLocalDbEntityAroundAroundMediaEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The selected column order fixes the numeric indexes used below, so these columns and those
    // indexes must change together.
    _stringBuilder.append("SELECT `id`,`identifier`,`type`,`media`,`thumbnail` FROM `aroundmedias` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated question mark per key. For example, three keys produce ?,?,? inside
    // the parentheses.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order starting at index 1. The IN clause does not depend
    // on their order.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This query runs inside whatever transaction the caller already holds, so its rows come from
    // the same snapshot as the main query.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the identifier column were absent, no row could be matched to a post, so the method
      // leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "identifier");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes follow the SELECT column order built above, which avoids a name lookup per
      // column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdentifier = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfMedia = 3;
      final int _cursorIndexOfThumbnail = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each media row is added to its post's list by identifier. The SQL has no ORDER BY, so
        // the list order is whatever order SQLite returns.
        final ArrayList<AroundMediaEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AroundMediaEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final String _tmpMedia;
          _tmpMedia = _cursor.getString(_cursorIndexOfMedia);
          final String _tmpThumbnail;
          _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          _item_1 = new AroundMediaEntity(_tmpId,_tmpIdentifier,_tmpType,_tmpMedia,_tmpThumbnail);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each rater list by post identifier. It uses the same empty-map check, 999-key chunking,
   * placeholder building and in-place list filling as the media loader.
   */
  private void __fetchRelationshiparoundPostRaterAscomSocialYedegarDataLocalDbEntityAroundAroundPostRaterEntity(
      @NonNull final ArrayMap<String, ArrayList<AroundPostRaterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-parameter split as for media. For example, 1000 keys run as one chunk of 999 and
    // then one of 1.
    if (_map.size() > 999) {
      // Fetch in chunks of at most 999 keys.
      final ArrayMap<String, ArrayList<AroundPostRaterEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<AroundPostRaterEntity>>(999);
      final int _mapSize = _map.size();
      int _index = 0;
      int _count = 0;
      while (_index < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_index), _map.valueAt(_index));
        _index++;
        _count++;
        if (_count == 999) {
          __fetchRelationshiparoundPostRaterAscomSocialYedegarDataLocalDbEntityAroundAroundPostRaterEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _count = 0;
        }
      }
      if (_count > 0) {
        __fetchRelationshiparoundPostRaterAscomSocialYedegarDataLocalDbEntityAroundAroundPostRaterEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order here fixes the indexes 0 to 4 read below.
    _stringBuilder.append("SELECT `id`,`identifier`,`userId`,`username`,`profilePicture` FROM `aroundPostRater` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "identifier");
      // Without an identifier column, rows cannot be routed to posts, so every rater list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdentifier = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfUsername = 3;
      final int _cursorIndexOfProfilePicture = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows go to the list whose key equals their identifier, in cursor order, since the query
        // has no ORDER BY.
        final ArrayList<AroundPostRaterEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final AroundPostRaterEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          final String _tmpProfilePicture;
          _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
          _item_1 = new AroundPostRaterEntity(_tmpId,_tmpIdentifier,_tmpUserId,_tmpUsername,_tmpProfilePicture);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO binds and reads only primitives and strings, so it declares no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry points of the shared transaction lambdas (app.home.actions.*DispatchLambda).
  public static Object delegateInsertPostRater(final AroundPostsDao_Impl dao,
      final AroundPostRaterEntity rater, final Continuation<? super Unit> cont) {
    // Calls the interface's default insertPostRater body directly on the given DAO. Unlike the
    // instance method, it does not wrap the call in withTransaction.
    return AroundPostsDao.DefaultImpls.insertPostRater(dao, rater, cont);
  }

  /**
   * Calls the default resetTable body directly. Any transaction has to come from the caller,
   * because this path does not open one.
   */
  public static Object delegateResetTable(final AroundPostsDao_Impl dao,
      final Continuation<? super Unit> cont) {
    return AroundPostsDao.DefaultImpls.resetTable(dao, cont);
  }
}
