/*
 * Maps local post-list rows to and from SQLite through Room. Posts, raters, medias and users are
 * written by insert-or-replace adapters, and single-statement updates, deletes and sequence resets
 * run through reusable shared statements inside a transaction. Reads join each post to its owning
 * user, then attach media and rater lists matched by post identifier, using batched IN queries.
 * Multi-step operations are handed to the PostListDao interface defaults inside a suspending Room
 * transaction. Every adapter and statement is built once in the constructor and reused against the
 * single database passed in.
 */
package com.torletor.yedegar.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import B0.b_2;

import B5.k_2;


import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torletor.yedegar.data.local.db.entity.UserEntity;
import com.torletor.yedegar.data.local.db.entity.postlist.PostListEntity;
import com.torletor.yedegar.data.local.db.entity.postlist.PostListMediaEntity;
import com.torletor.yedegar.data.local.db.entity.postlist.PostListRaterEntity;
import com.torletor.yedegar.data.local.db.postitem.LocalPostListItem;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;


/**
 * Implements PostListDao against one RoomDatabase. Each write method below opens its own
 * transaction, so a single call commits or rolls back as a unit. Callers that need several calls
 * to be atomic go through the withTransaction-based methods instead.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostListDao_Impl implements PostListDao {
  // Database that every adapter, shared statement and query in this class runs against. It is
  // passed to each adapter so their compiled statements belong to the same connection pool.
  private final RoomDatabase __db;

  // Writes whole post rows. Because the SQL is INSERT OR REPLACE, a row that conflicts with an
  // existing one is deleted and written again rather than raising an error.
  private final EntityInsertionAdapter<PostListEntity> __insertionAdapterOfPostListEntity;

  // Writes rater rows for posts; conflicting rows are replaced, as for posts.
  private final EntityInsertionAdapter<PostListRaterEntity> __insertionAdapterOfPostListRaterEntity;

  // Writes media rows attached to posts by identifier; conflicting rows are replaced.
  private final EntityInsertionAdapter<PostListMediaEntity> __insertionAdapterOfPostListMediaEntity;

  // Writes user rows. These are the owners that the post queries join on, so a post whose owner
  // was never inserted does not appear in reads.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Deletes media rows matching only the id of each given entity.
  private final EntityDeletionOrUpdateAdapter<PostListMediaEntity> __deletionAdapterOfPostListMediaEntity;

  // Reusable UPDATE that rewrites a post's location, flags and body, selected by identifier.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostWith;

  // Reusable UPDATE of a post's rate, own rate and rate count, selected by identifier.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostRate;

  // Reusable DELETE of posts by identifier.
  private final SharedSQLiteStatement __preparedStmtOfDeletePost;

  // Reusable DELETE of raters matching both a user id and a post identifier.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostRate;

  // Reusable DELETE of every row in the post table.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Reusable DELETE of every row in the media table.
  private final SharedSQLiteStatement __preparedStmtOfClearMedias;

  // Reusable statement that sets the post table's entry in sqlite_sequence back to 0.
  private final SharedSQLiteStatement __preparedStmtOfResetPostId;

  // Reusable statement that sets the media table's entry in sqlite_sequence back to 0.
  private final SharedSQLiteStatement __preparedStmtOfResetMediaId;

  // Only builds the adapter and statement objects. Each one supplies its SQL through createQuery
  // and is compiled when first acquired, so constructing the DAO runs no SQL.
  public PostListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostListEntity = new EntityInsertionAdapter<PostListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0, which lets SQLite choose the key for a
        // new post. For example, an entity with id 0 is inserted as a fresh row, while one with id
        // 5 is written with id 5 and, through OR REPLACE, overwrites any conflicting row.
        return "INSERT OR REPLACE INTO `postList` (`id`,`identifier`,`ownerUserId`,`body`,`lat`,`lng`,`rate`,`rateCount`,`myRate`,`canComment`,`canRate`,`isGhost`,`isPrivate`,`showOnlyInMap`,`isFromCamera`,`createdAt`,`updatedAt`,`commentsCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Argument positions 1 to 18 follow the column list in createQuery exactly. Adding or
      // reordering a column means changing both the SQL and these positions together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PostListEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getOwnerUserId());
        statement.k(4, entity.getBody());
        statement.k(5, entity.getLat());
        statement.k(6, entity.getLng());
        statement.z(7, entity.getRate());
        statement.U(8, entity.getRateCount());
        statement.U(9, entity.getMyRate());
        // Each boolean is turned into 1 or 0 before binding, because SQLite has no boolean type.
        // The readers below treat any nonzero value as true.
        final int _tmp = entity.getCanComment() ? 1 : 0;
        statement.U(10, _tmp);
        final int _tmp_1 = entity.getCanRate() ? 1 : 0;
        statement.U(11, _tmp_1);
        final int _tmp_2 = entity.isGhost() ? 1 : 0;
        statement.U(12, _tmp_2);
        final int _tmp_3 = entity.isPrivate() ? 1 : 0;
        statement.U(13, _tmp_3);
        final int _tmp_4 = entity.getShowOnlyInMap() ? 1 : 0;
        statement.U(14, _tmp_4);
        final int _tmp_5 = entity.isFromCamera() ? 1 : 0;
        statement.U(15, _tmp_5);
        statement.k(16, entity.getCreatedAt());
        statement.k(17, entity.getUpdatedAt());
        statement.U(18, entity.getCommentsCount());
      }
    };
    this.__insertionAdapterOfPostListRaterEntity = new EntityInsertionAdapter<PostListRaterEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The same nullif rule applies here: a rater entity with id 0 gets a key chosen by SQLite,
        // and a nonzero id is kept and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `postListRater` (`id`,`identifier`,`userId`,`username`,`profilePicture`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PostListRaterEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getUserId());
        statement.k(4, entity.getUsername());
        statement.k(5, entity.getProfilePicture());
      }
    };
    this.__insertionAdapterOfPostListMediaEntity = new EntityInsertionAdapter<PostListMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A media entity with id 0 becomes a new row with a key chosen by SQLite. A nonzero id is
        // written as given, which is what lets the delete adapter find it later by that id.
        return "INSERT OR REPLACE INTO `postListMedias` (`id`,`identifier`,`type`,`media`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PostListMediaEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getType());
        statement.k(4, entity.getMedia());
        statement.k(5, entity.getThumbnail());
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the other tables there is no nullif here, so userId is stored exactly as bound,
        // including 0. Inserting a user whose key already exists replaces the whole earlier row,
        // so every column must be filled in, not only the changed ones.
        return "INSERT OR REPLACE INTO `users` (`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`userCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserEntity entity) {
          // Positions 1 to 17 line up with the column list above. The profile rate is the only
          // floating-point column in this row.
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
        // isFollowed, imBlocked and isBlocked are stored as 1 or 0, and the joined reads turn them
        // back with a nonzero test.
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.U(14, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.U(15, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.U(16, _tmp_2);
        statement.k(17, entity.getUserCreatedAt());
      }
    };
    this.__deletionAdapterOfPostListMediaEntity = new EntityDeletionOrUpdateAdapter<PostListMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id decides which row is removed. An entity whose other fields are stale still
        // deletes the row with its id, and an id with no row deletes nothing.
        return "DELETE FROM `postListMedias` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final PostListMediaEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        // Only position 1 is bound, because the WHERE clause has a single placeholder.
        statement.U(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdatePostWith = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders go lng, lat, canRate, isGhost, canComment, isPrivate, body, identifier.
        // updatePostWith binds in this order, not in its own parameter order, where lat comes
        // first. The update touches every row carrying the given identifier.
        final String _query = "update postlist set  lng = ?, lat = ?, canRate = ?, isGhost = ?, canComment = ?, isPrivate = ?, body = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostRate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholder order is rate, myRate, rateCount, identifier, which differs from
        // updatePostRate's parameter order of newRate, count, myRate.
        final String _query = "update postlist set rate = ?, myRate = ?, rateCount = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the post rows only. Media and rater rows that share the identifier are left in
        // their own tables.
        final String _query = "delete from postlist where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostRate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A rater row is removed only when both its userId and its post identifier match, so one
        // user's rating on other posts is kept.
        final String _query = "delete from postlistrater where userId = ? and identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties only the post table. Medias, raters and users stay until they are cleared
        // separately.
        final String _query = "delete from postlist";
        return _query;
      }
    };
    this.__preparedStmtOfClearMedias = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the media table without touching the posts that referred to those medias.
        return "delete from postListMedias";
      }
    };
    this.__preparedStmtOfResetPostId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets seq to 0 on the sqlite_sequence row whose name equals this literal. SQLite numbers
        // an AUTOINCREMENT table from the larger of that seq and the table's largest existing
        // rowid, so this only affects numbering once the table has no higher rowids.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'postlist'";
        return _query;
      }
    };
    this.__preparedStmtOfResetMediaId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Works like the post reset, but on the sqlite_sequence entry named by this literal for
        // the media table.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'postListMedias'";
        return _query;
      }
    };
  }

  // Fills, in place, the list stored under each post identifier in _map with the media rows that
  // carry that identifier. Callers read the filled lists straight from the map afterwards, and the
  // method returns nothing.
  private void fetchPostMedias(@NonNull final ArrayMap<String, ArrayList<PostListMediaEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and building an IN clause with zero placeholders
    // is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches to stay within the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Every key becomes one bind argument, so a map larger than the limit is split into chunks.
      // With a limit of 999, 2,000 keys go as recursive calls of 999, 999 and 2 keys.
      ArrayMap<String, ArrayList<PostListMediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PostListMediaEntity>>(
          RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        // The inner map holds the same list objects as _map, so rows added during a recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPostMedias(_tmpInnerMap);
          // Clearing drops only the chunk's references; the lists in _map keep the rows already
          // added.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk, here the remaining 2 of 2,000 keys. When the count divides
      // evenly, _tmpIndex is 0 and nothing more is sent.
      if (_tmpIndex > 0) {
        fetchPostMedias(_tmpInnerMap);
      }
      // Returns here so the oversized map never reaches the single-query path below.
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`identifier`,`type`,`media`,`thumbnail` FROM `postListMedias` WHERE `identifier` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, so 3 keys produce "?,?,?" and the statement expects exactly
    // _argCount arguments.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from position 1 in key-set order; the rows come back unordered and are
    // matched by identifier value, not by position.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = B0.a_2.a(_cursor, "identifier");
      // When the lookup of the identifier column yields -1, the method returns with the lists left
      // as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      //noinspection Range
      while (_cursor.moveToNext()) {
        // Rows are routed by their identifier value. If two posts share an identifier, they share
        // one list and both see the same medias.
        final ArrayList<PostListMediaEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          //noinspection Range
          final int _tmpId;
          //noinspection Range
          _tmpId = _cursor.getInt(0);
          //noinspection Range
          final String _tmpIdentifier = _cursor.getString(1);
          //noinspection Range
          final int _tmpType;
          //noinspection Range
          _tmpType = _cursor.getInt(2);
          //noinspection Range
          final String _tmpMedia = _cursor.getString(3);
          //noinspection Range
          final String _tmpThumbnail = _cursor.getString(4);
          // Columns are read by fixed position 0 to 4, which relies on the SELECT listing id,
          // identifier, type, media, thumbnail in that order.
          final PostListMediaEntity _item_1 = new PostListMediaEntity(_tmpId,_tmpIdentifier,_tmpType,_tmpMedia,_tmpThumbnail);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when reading throws. The RoomSQLiteQuery acquired above is not
      // released in this method.
      _cursor.close();
    }
  }

  // Fills each rater list in _map in place. Chunking, binding and matching by identifier work
  // exactly as in fetchPostMedias, only against the rater table.
  private void fetchPostRaters(@NonNull final ArrayMap<String, ArrayList<PostListRaterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches to stay within the bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PostListRaterEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PostListRaterEntity>>(
          RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPostRaters(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPostRaters(_tmpInnerMap);
      }
      return;
    }
    // Only the five rater columns are selected, so the positional reads below depend on this
    // order.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`identifier`,`userId`,`username`,`profilePicture` FROM `postListRater` WHERE `identifier` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = B0.a_2.a(_cursor, "identifier");
      if (_itemKeyIndex == -1) {
        return;
      }
      //noinspection Range
      while (_cursor.moveToNext()) {
        // A row whose identifier has no list in _map is skipped.
        final ArrayList<PostListRaterEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          //noinspection Range
          final int _tmpId;
          //noinspection Range
          _tmpId = _cursor.getInt(0);
          //noinspection Range
          final String _tmpIdentifier = _cursor.getString(1);
          //noinspection Range
          final int _tmpUserId;
          //noinspection Range
          _tmpUserId = _cursor.getInt(2);
          //noinspection Range
          final String _tmpUsername = _cursor.getString(3);
          //noinspection Range
          final String _tmpProfilePicture = _cursor.getString(4);
          // userId is read as an int from position 2, matching how the rater adapter binds it.
          final PostListRaterEntity _item_1 = new PostListRaterEntity(_tmpId,_tmpIdentifier,_tmpUserId,_tmpUsername,_tmpProfilePicture);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This DAO uses no type converters; every column maps to a primitive, a String or a 0/1 boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Empties the media table inside a transaction. The shared statement is acquired for this call
  // and handed back afterwards.
  @Override
  public Object clearMedias(final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquiring borrows the shared compiled statement. The outer finally returns it even if
        // the transaction throws, so later calls can reuse it.
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfClearMedias.acquire());
        try {
          // A single DELETE gets its own transaction. If it throws, endTransaction runs without
          // setTransactionSuccessful, so the delete is rolled back.
          __db.beginTransaction();
          try {
            _stmt.r();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing happens after endTransaction, so the statement is never handed back while
          // its transaction is still open.
          __preparedStmtOfClearMedias.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    // Removes every post row in one transaction. Related medias, raters and users are left
    // untouched.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfClearTable.acquire());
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
          __preparedStmtOfClearTable.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  // Deletes the given medias by id in one transaction. If any delete fails, all of them roll back
  // together.
  @Override
  public Object deleteMedias(final List<PostListMediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The deletion adapter runs its DELETE once for each entity in the list; an empty list
          // deletes nothing but still commits.
          __deletionAdapterOfPostListMediaEntity.handleMultiple(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every post row with this identifier. Its medias and raters stay in their tables.
  @Override
  public Object deletePost(final String identifier, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfDeletePost.acquire());
        // The identifier is bound before the transaction opens; if binding fails, the finally
        // below still releases the statement.
        _stmt.k(1, identifier);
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
          __preparedStmtOfDeletePost.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  // Removes one user's rating rows for one post, matched on both values.
  @Override
  public Object deletePostRate(final int userId, final String identifier,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfDeletePostRate.acquire());
        // userId fills the first placeholder and identifier the second, matching the WHERE clause
        // order.
        _stmt.U(1, userId);
        _stmt.k(2, identifier);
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
          __preparedStmtOfDeletePostRate.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  // Runs the interface's default deleteUserPostsWithMedias inside a suspending Room transaction,
  // so all the DAO calls it makes commit or roll back together.
  @Override
  public Object deleteUserPostsWithMedias(final int userId,
      final Continuation<? super Unit> $completion) {
    // PostListDao_Impl.this is passed as the DAO, so the default body calls back into this class's
    // methods.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PostListDao.DefaultImpls.deleteUserPostsWithMedias(PostListDao_Impl.this, userId, __cont), $completion);
  }

  // Blocking read of one owner's posts, each joined with its owner's user row and given its media
  // and rater lists. Posts whose ownerUserId has no user row are dropped by the INNER JOIN.
  @Override
  public List<LocalPostListItem> getAllPosts(final int ownerUserId) {
    // select * over the join returns the post columns and the user columns in one row; the lookups
    // below find each column by name.
    final String _sql = "select * from postlist INNER join users as owner_ on postlist.ownerUserId = owner_.userId where postlist.ownerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUserId);
    // Rejects a call made from inside a suspending Room transaction, because this blocking read
    // would run outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    // The main query and both relation queries run in one transaction, so posts and their medias
    // and raters are read from the same database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = b_2.b(__db, _statement, true);
      try {
        // Column indexes are looked up once by name, before the rows are read, so the loops below
        // depend only on names and not on column order.
        final int _cursorIndexOfId = B0.a_2.b(_cursor, "id");
        final int _cursorIndexOfIdentifier = B0.a_2.b(_cursor, "identifier");
        final int _cursorIndexOfOwnerUserId = B0.a_2.b(_cursor, "ownerUserId");
        final int _cursorIndexOfBody = B0.a_2.b(_cursor, "body");
        final int _cursorIndexOfLat = B0.a_2.b(_cursor, "lat");
        final int _cursorIndexOfLng = B0.a_2.b(_cursor, "lng");
        final int _cursorIndexOfRate = B0.a_2.b(_cursor, "rate");
        final int _cursorIndexOfRateCount = B0.a_2.b(_cursor, "rateCount");
        final int _cursorIndexOfMyRate = B0.a_2.b(_cursor, "myRate");
        final int _cursorIndexOfCanComment = B0.a_2.b(_cursor, "canComment");
        final int _cursorIndexOfCanRate = B0.a_2.b(_cursor, "canRate");
        final int _cursorIndexOfIsGhost = B0.a_2.b(_cursor, "isGhost");
        final int _cursorIndexOfIsPrivate = B0.a_2.b(_cursor, "isPrivate");
        final int _cursorIndexOfShowOnlyInMap = B0.a_2.b(_cursor, "showOnlyInMap");
        final int _cursorIndexOfIsFromCamera = B0.a_2.b(_cursor, "isFromCamera");
        final int _cursorIndexOfCreatedAt = B0.a_2.b(_cursor, "createdAt");
        final int _cursorIndexOfUpdatedAt = B0.a_2.b(_cursor, "updatedAt");
        final int _cursorIndexOfCommentsCount = B0.a_2.b(_cursor, "commentsCount");
        final int _cursorIndexOfUserId = B0.a_2.b(_cursor, "userId");
        final int _cursorIndexOfUsername = B0.a_2.b(_cursor, "username");
        final int _cursorIndexOfNickname = B0.a_2.b(_cursor, "nickname");
        final int _cursorIndexOfProfilePicture = B0.a_2.b(_cursor, "profilePicture");
        final int _cursorIndexOfProfileRate = B0.a_2.b(_cursor, "profileRate");
        final int _cursorIndexOfProfileRatersCount = B0.a_2.b(_cursor, "profileRatersCount");
        final int _cursorIndexOfMyProfileRate = B0.a_2.b(_cursor, "myProfileRate");
        final int _cursorIndexOfLocationTitle = B0.a_2.b(_cursor, "locationTitle");
        final int _cursorIndexOfLocation = B0.a_2.b(_cursor, "location");
        final int _cursorIndexOfPosts = B0.a_2.b(_cursor, "posts");
        final int _cursorIndexOfPoints = B0.a_2.b(_cursor, "points");
        final int _cursorIndexOfFollowers = B0.a_2.b(_cursor, "followers");
        final int _cursorIndexOfFollowings = B0.a_2.b(_cursor, "followings");
        final int _cursorIndexOfIsFollowed = B0.a_2.b(_cursor, "isFollowed");
        final int _cursorIndexOfImBlocked = B0.a_2.b(_cursor, "imBlocked");
        final int _cursorIndexOfIsBlocked = B0.a_2.b(_cursor, "isBlocked");
        final int _cursorIndexOfUserCreatedAt = B0.a_2.b(_cursor, "userCreatedAt");
        // Both maps are keyed by post identifier and start with empty lists; fetchPostMedias and
        // fetchPostRaters fill them in place.
        final ArrayMap<String, ArrayList<PostListMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<PostListMediaEntity>>();
        final ArrayMap<String, ArrayList<PostListRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostListRaterEntity>>();
        // First pass: every distinct identifier gets one empty list in each map, and containsKey
        // keeps a repeated identifier from replacing a list already created.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionMedias.containsKey(_tmpKey)) {
            _collectionMedias.put(_tmpKey, new ArrayList<PostListMediaEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionRaters.containsKey(_tmpKey_1)) {
            _collectionRaters.put(_tmpKey_1, new ArrayList<PostListRaterEntity>());
          }
        }
        // Moves back before the first row so the second loop's moveToNext starts again at row one
        // instead of finding the cursor exhausted.
        _cursor.moveToPosition(-1);
        // Both relation lookups must finish before items are built, because each item takes the
        // finished list out of the map.
        fetchPostMedias(_collectionMedias);
        fetchPostRaters(_collectionRaters);
        // Sized to the row count, since each joined row becomes exactly one item.
        final List<LocalPostListItem> _result = new ArrayList<LocalPostListItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalPostListItem _item;
          final PostListEntity _tmpPost;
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
          // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
          // false.
          _tmpCanComment = (_tmp) != 0;
          final boolean _tmpCanRate;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfCanRate);
          _tmpCanRate = (_tmp_1) != 0;
          final boolean _tmpIsGhost;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsGhost);
          _tmpIsGhost = (_tmp_2) != 0;
          final boolean _tmpIsPrivate;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPrivate);
          _tmpIsPrivate = (_tmp_3) != 0;
          final boolean _tmpShowOnlyInMap;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnlyInMap);
          _tmpShowOnlyInMap = (_tmp_4) != 0;
          final boolean _tmpIsFromCamera;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsFromCamera);
          _tmpIsFromCamera = (_tmp_5) != 0;
          final String _tmpCreatedAt;
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          final int _tmpCommentsCount;
          _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
          // The 18 post fields are passed in the same order as the post adapter binds them.
          _tmpPost = new PostListEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpCommentsCount);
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
          _tmpIsFollowed = (_tmp_6) != 0;
          final boolean _tmpImBlocked;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfImBlocked);
          _tmpImBlocked = (_tmp_7) != 0;
          final boolean _tmpIsBlocked;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsBlocked);
          _tmpIsBlocked = (_tmp_8) != 0;
          final String _tmpUserCreatedAt;
          _tmpUserCreatedAt = _cursor.getString(_cursorIndexOfUserCreatedAt);
          // The owner is built from the joined user columns of the same row, so each post carries
          // its own copy of the owner's data.
          _tmpOwner = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
          final ArrayList<PostListMediaEntity> _tmpAppList;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
          // This get returns a list for every row read here, because the first pass added each
          // row's identifier. The list may be empty when the post has no medias.
          _tmpAppList = _collectionMedias.get(_tmpKey_2);
          final ArrayList<PostListRaterEntity> _tmpAppList_1;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpAppList_1 = _collectionRaters.get(_tmpKey_3);
          // Rows that share an identifier receive the same media and rater list objects, not
          // separate copies.
          _item = new LocalPostListItem(_tmpPost,_tmpAppList,_tmpAppList_1,_tmpOwner);
          _result.add(_item);
        }
        // Marks the read-only transaction successful before returning; the finally blocks then
        // close the cursor, release the query and end the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The query is released here because this method runs it only once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces one post row in a transaction. An id of 0 makes SQLite assign a new key,
  // as set up in the adapter's SQL.
  @Override
  public Object insertPostListItem(final PostListEntity item,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Only the post row is written; medias, raters and the owner user need their own insert
          // calls.
          __insertionAdapterOfPostListEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces all the given medias in one transaction, so a failure part-way leaves none
  // of them written.
  @Override
  public Object insertPostListMedias(final List<PostListMediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its statement once per entity in list order; with OR REPLACE, a later
          // entity that conflicts with an earlier one replaces it.
          __insertionAdapterOfPostListMediaEntity.insert(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces all the given raters in one transaction; an empty list commits without
  // writing anything.
  @Override
  public Object insertPostListRaters(final List<PostListRaterEntity> raters,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostListRaterEntity.insert(raters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default insertPostLists inside a suspending Room transaction, so all the
  // inserts it makes for the items commit together.
  @Override
  public Object insertPostLists(final List<LocalPostListItem> items,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PostListDao.DefaultImpls.insertPostLists(PostListDao_Impl.this, items, __cont), $completion);
  }

  // Hands the default insertPostRater to the same suspending transaction mechanism, with this DAO
  // as the target.
  @Override
  public Object insertPostRater(final PostListRaterEntity raterEntity,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (_connection) -> {
      return PostListDao.DefaultImpls.insertPostRater(PostListDao_Impl.this, raterEntity, _connection);
    }, $completion);
  }

  // Inserts or replaces one user row in a transaction. The stored userId is exactly the entity's
  // value.
  @Override
  public Object insertUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A user with an existing key has its whole row replaced, which also changes what the
          // joined post reads return for that owner.
          __insertionAdapterOfUserEntity.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Answers whether any post row has this identifier, without loading the row.
  @Override
  public Object isPostExist(final String identifier, final Continuation<? super Boolean> $completion) {
    // EXISTS yields a single row holding 1 or 0, so the cursor needs only its first row and
    // column.
    final String _sql = "select exists(select * from postlist where identifier = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    // A fresh cancellation signal is created for each call and handed along with the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k_2.u(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
          final Boolean _result;
          // An empty cursor is mapped to false, so a missing result is reported as "no such post".
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after its single run, in the same finally that closes the
          // cursor.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Produces the joined post list for every owner, in the same shape as getAllPosts but with no
  // owner filter. The names of all four tables the result is built from are passed alongside the
  // query.
  @Override
  public Flow<List<LocalPostListItem>> postListFlow() {
    // Same join as getAllPosts but without a WHERE clause, so posts of every owner with a matching
    // user row are returned.
    final String _sql = "select * from postlist INNER join users as owner_ on postlist.ownerUserId = owner_.userId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names postListMedias, postListRater, postlist and users, which are the four
    // tables this callable reads from.
    return k_2.o(__db, true, new String[] {"postListMedias",
        "postListRater",
        "postlist",
        "users"}, new Callable<List<LocalPostListItem>>() {
      @Override
      @NonNull
      public List<LocalPostListItem> call() throws Exception {
        // Each run of call() opens its own transaction, so the joined rows and the relation lists
        // come from one consistent database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = b_2.b(__db, _statement, true);
          try {
            final int _cursorIndexOfId = B0.a_2.b(_cursor, "id");
            final int _cursorIndexOfIdentifier = B0.a_2.b(_cursor, "identifier");
            final int _cursorIndexOfOwnerUserId = B0.a_2.b(_cursor, "ownerUserId");
            final int _cursorIndexOfBody = B0.a_2.b(_cursor, "body");
            final int _cursorIndexOfLat = B0.a_2.b(_cursor, "lat");
            final int _cursorIndexOfLng = B0.a_2.b(_cursor, "lng");
            final int _cursorIndexOfRate = B0.a_2.b(_cursor, "rate");
            final int _cursorIndexOfRateCount = B0.a_2.b(_cursor, "rateCount");
            final int _cursorIndexOfMyRate = B0.a_2.b(_cursor, "myRate");
            final int _cursorIndexOfCanComment = B0.a_2.b(_cursor, "canComment");
            final int _cursorIndexOfCanRate = B0.a_2.b(_cursor, "canRate");
            final int _cursorIndexOfIsGhost = B0.a_2.b(_cursor, "isGhost");
            final int _cursorIndexOfIsPrivate = B0.a_2.b(_cursor, "isPrivate");
            final int _cursorIndexOfShowOnlyInMap = B0.a_2.b(_cursor, "showOnlyInMap");
            final int _cursorIndexOfIsFromCamera = B0.a_2.b(_cursor, "isFromCamera");
            final int _cursorIndexOfCreatedAt = B0.a_2.b(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = B0.a_2.b(_cursor, "updatedAt");
            final int _cursorIndexOfCommentsCount = B0.a_2.b(_cursor, "commentsCount");
            final int _cursorIndexOfUserId = B0.a_2.b(_cursor, "userId");
            final int _cursorIndexOfUsername = B0.a_2.b(_cursor, "username");
            final int _cursorIndexOfNickname = B0.a_2.b(_cursor, "nickname");
            final int _cursorIndexOfProfilePicture = B0.a_2.b(_cursor, "profilePicture");
            final int _cursorIndexOfProfileRate = B0.a_2.b(_cursor, "profileRate");
            final int _cursorIndexOfProfileRatersCount = B0.a_2.b(_cursor, "profileRatersCount");
            final int _cursorIndexOfMyProfileRate = B0.a_2.b(_cursor, "myProfileRate");
            final int _cursorIndexOfLocationTitle = B0.a_2.b(_cursor, "locationTitle");
            final int _cursorIndexOfLocation = B0.a_2.b(_cursor, "location");
            final int _cursorIndexOfPosts = B0.a_2.b(_cursor, "posts");
            final int _cursorIndexOfPoints = B0.a_2.b(_cursor, "points");
            final int _cursorIndexOfFollowers = B0.a_2.b(_cursor, "followers");
            final int _cursorIndexOfFollowings = B0.a_2.b(_cursor, "followings");
            final int _cursorIndexOfIsFollowed = B0.a_2.b(_cursor, "isFollowed");
            final int _cursorIndexOfImBlocked = B0.a_2.b(_cursor, "imBlocked");
            final int _cursorIndexOfIsBlocked = B0.a_2.b(_cursor, "isBlocked");
            final int _cursorIndexOfUserCreatedAt = B0.a_2.b(_cursor, "userCreatedAt");
            final ArrayMap<String, ArrayList<PostListMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<PostListMediaEntity>>();
            final ArrayMap<String, ArrayList<PostListRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostListRaterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedias.containsKey(_tmpKey)) {
                _collectionMedias.put(_tmpKey, new ArrayList<PostListMediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionRaters.containsKey(_tmpKey_1)) {
                _collectionRaters.put(_tmpKey_1, new ArrayList<PostListRaterEntity>());
              }
            }
            // The rewind is needed because the first pass has already moved the cursor past the
            // last row.
            _cursor.moveToPosition(-1);
            // Relation lists are filled before the second pass, as in getAllPosts, so every item
            // gets a completed list.
            fetchPostMedias(_collectionMedias);
            fetchPostRaters(_collectionRaters);
            final List<LocalPostListItem> _result = new ArrayList<LocalPostListItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalPostListItem _item;
              final PostListEntity _tmpPost;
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
              // The same nonzero test as in getAllPosts turns each stored flag back into a
              // boolean.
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
              final int _tmpCommentsCount;
              _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
              _tmpPost = new PostListEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpCommentsCount);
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
              final ArrayList<PostListMediaEntity> _tmpAppList;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpAppList = _collectionMedias.get(_tmpKey_2);
              final ArrayList<PostListRaterEntity> _tmpAppList_1;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpAppList_1 = _collectionRaters.get(_tmpKey_3);
              // Each item bundles the post, its shared media and rater lists, and the owner built
              // from the same joined row.
              _item = new LocalPostListItem(_tmpPost,_tmpAppList,_tmpAppList_1,_tmpOwner);
              _result.add(_item);
            }
            // A successful mark is required even though nothing is written; without it,
            // endTransaction would roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query stays acquired so that later runs of
            // call() can reuse it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is released only when this callable object is garbage-collected, not after each
      // run, because call() may run many times with the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Resets the media table's sqlite_sequence entry in its own transaction and returns the shared
  // statement afterwards.
  @Override
  public Object resetMediaId(Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The acquire and release pairing is the same as in the other single-statement methods;
        // the statement takes no arguments.
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfResetMediaId.acquire());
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
          __preparedStmtOfResetMediaId.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // Resets the post table's sqlite_sequence entry in its own transaction.
  @Override
  public Object resetPostId(Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfResetPostId.acquire());
        try {
          __db.beginTransaction();
          try {
            // Only the sequence row is changed; existing post rows and their ids are left as they
            // are.
            _stmt.r();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetPostId.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // Runs the interface's default resetTable inside a suspending Room transaction, so whatever
  // steps it takes on this DAO commit or roll back together.
  @Override
  public Object resetTable(final Continuation<? super Unit> ccontinuation) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PostListDao.DefaultImpls.resetTable(PostListDao_Impl.this, __cont), ccontinuation);
  }

  // Overwrites a post's rate figures for every row with the given identifier, in one transaction.
  @Override
  public Object updatePostRate(final String identifier, final float newRate, final int count,
      final int myRate, final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfUpdatePostRate.acquire());
        int _argIndex = 1;
        // newRate goes to the rate column at position 1. For example, a call with newRate 4.5,
        // count 10 and myRate 5 binds 4.5, then 5, then 10.
        _stmt.z(_argIndex, newRate);
        _argIndex = 2;
        // myRate is bound second and count third, matching "myRate = ?, rateCount = ?" in the SQL
        // rather than the parameter order.
        _stmt.U(_argIndex, myRate);
        _argIndex = 3;
        _stmt.U(_argIndex, count);
        _argIndex = 4;
        // The identifier fills the WHERE placeholder; if no row carries it, the update changes
        // nothing and still commits.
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
          __preparedStmtOfUpdatePostRate.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // Rewrites a post's location, flags and body for every row with the given identifier, in one
  // transaction.
  @Override
  public Object updatePostWith(final String lat, final String lng, final boolean canRate,
      final boolean isGhost, final boolean canComment, final boolean isPrivate,
      final String body, final String identifier, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfUpdatePostWith.acquire());
        int _argIndex = 1;
        // lng is bound before lat because the SQL sets lng first; swapping these two lines would
        // store each coordinate in the other's column.
        _stmt.k(_argIndex, lng);
        _argIndex = 2;
        _stmt.k(_argIndex, lat);
        _argIndex = 3;
        // The four flags are bound as 1 or 0 at positions 3 to 6, in the SQL's order canRate,
        // isGhost, canComment, isPrivate.
        final int _tmp = canRate ? 1 : 0;
        _stmt.U(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isGhost ? 1 : 0;
        _stmt.U(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = canComment ? 1 : 0;
        _stmt.U(_argIndex, _tmp_2);
        _argIndex = 6;
        final int _tmp_3 = isPrivate ? 1 : 0;
        _stmt.U(_argIndex, _tmp_3);
        _argIndex = 7;
        _stmt.k(_argIndex, body);
        _argIndex = 8;
        // The identifier is the last placeholder and selects the rows to update.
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
          __preparedStmtOfUpdatePostWith.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  // Entry points of the shared transaction lambdas (Home/ActivityDispatchLambda, PostsTransactionTask).
  public static Object invokeInsertPostLists(final PostListDao_Impl dao,
      final List<LocalPostListItem> items, final Continuation<? super Unit> cont) {
    // Calls the default insertPostLists directly, without opening a transaction, so atomicity
    // depends on the caller having one open.
    return PostListDao.DefaultImpls.insertPostLists(dao, items, cont);
  }

  // Calls the default resetTable directly; unlike the resetTable instance method, it does not wrap
  // the call in withTransaction.
  public static Object invokeResetTable(final PostListDao_Impl dao,
      final Continuation<? super Unit> cont) {
    return PostListDao.DefaultImpls.resetTable(dao, cont);
  }

  // Calls the default deleteUserPostsWithMedias for the given user directly, with no transaction
  // of its own.
  public static Object transactionWithId(final PostListDao_Impl dao, final int userId,
      final Continuation<? super Unit> cont) {
    return PostListDao.DefaultImpls.deleteUserPostsWithMedias(dao, userId, cont);
  }
}
