/*
 * Caches posts from followed accounts in a local SQLite database through Room. Posts, their
 * raters, their media items and the posting users are written with INSERT OR REPLACE, and targeted
 * UPDATE and DELETE statements change rows matched by post identifier, page, user id or media id.
 * The post reads join each post row with its owner in users, then attach media and rater lists
 * gathered per post identifier with batched IN queries, producing LocalFollowingPost objects.
 * Every adapter and shared statement is built once in the constructor on the one RoomDatabase and
 * reused, and a shared statement goes through acquire, bind, execute and release in that order on
 * each use. Multi-step operations such as insertPostRater, resetTable and
 * deleteUserPostsWithMedias run the interface's default bodies inside
 * RoomDatabase.withTransaction, so their inner DAO calls commit or roll back together.
 */
package com.torletor.yedegar.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import B0.b_2;

import B5.k_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torletor.yedegar.data.local.db.entity.UserEntity;
import com.torletor.yedegar.data.local.db.entity.following.FollowingMediaEntity;
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostEntity;
import com.torletor.yedegar.data.local.db.entity.following.FollowingPostRaterEntity;
import com.torletor.yedegar.data.local.db.postitem.LocalFollowingPost;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

import D0.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowingPostsDao_Impl implements FollowingPostsDao {
  // The single database that every adapter, shared statement, transaction and query in this class
  // runs against. Whether a write commits depends on beginTransaction, setTransactionSuccessful
  // and endTransaction on this object.
  private final RoomDatabase __db;

  // Writes whole followingpost rows with INSERT OR REPLACE, and this one instance is reused by
  // each single-post insert.
  private final EntityInsertionAdapter<FollowingPostEntity> __insertionAdapterOfFollowingPostEntity;

  // Writes rows of followingPostRater, which the rater relation fetch reads back and groups by
  // post identifier.
  private final EntityInsertionAdapter<FollowingPostRaterEntity> __insertionAdapterOfFollowingPostRaterEntity;

  // Writes rows of followingmedias, which the media relation fetch reads back and groups by post
  // identifier.
  private final EntityInsertionAdapter<FollowingMediaEntity> __insertionAdapterOfFollowingMediaEntity;

  // Writes users rows. The post reads INNER join users on ownerUserId, so a post shows up in them
  // only once its owner has been stored here.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Deletes media rows by id only, so the other fields of the entities passed to deleteMedias do
  // not affect which rows go.
  private final EntityDeletionOrUpdateAdapter<FollowingMediaEntity> __deletionAdapterOfFollowingMediaEntity;

  // Each SharedSQLiteStatement below holds one fixed UPDATE or DELETE. acquire hands out the
  // prepared statement and release returns it, so later calls reuse it instead of preparing the
  // SQL again. A call must release what it acquired.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostWith;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePostRate;

  // Keyed on the post identifier, the same text column the relation fetches group by.
  private final SharedSQLiteStatement __preparedStmtOfDeletePost;

  private final SharedSQLiteStatement __preparedStmtOfDeletePostRate;

  // The two clear statements have no WHERE clause and empty their whole table.
  private final SharedSQLiteStatement __preparedStmtOfClearFollowingPosts;

  private final SharedSQLiteStatement __preparedStmtOfClearFollowingMedias;

  // Both reset statements edit SQLite's own sqlite_sequence table rather than a cache table.
  private final SharedSQLiteStatement __preparedStmtOfResetPostId;

  private final SharedSQLiteStatement __preparedStmtOfResetMediaId;

  // Removes posts by page number only, so media and rater rows of those posts stay.
  private final SharedSQLiteStatement __preparedStmtOfDeletePagePosts;

  // Builds each adapter and statement once as an anonymous subclass that supplies only its SQL
  // text and, where needed, its bind code. Each one receives the same __db, so all of them and the
  // transactions opened in the methods below work on one database.
  public FollowingPostsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowingPostEntity = new EntityInsertionAdapter<FollowingPostEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a unique key before
        // inserting, so re-inserting a stored post overwrites its counts, flags and page instead
        // of failing. The first value goes through nullif(?, 0), so an entity still carrying id 0
        // is inserted with a NULL id rather than 0, and the table's key rules decide the stored
        // id.
        return "INSERT OR REPLACE INTO `followingpost` (`id`,`identifier`,`ownerUserId`,`body`,`lat`,`lng`,`rate`,`rateCount`,`myRate`,`canComment`,`canRate`,`isGhost`,`isPrivate`,`showOnlyInMap`,`isFromCamera`,`createdAt`,`updatedAt`,`page`,`commentsCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final FollowingPostEntity entity) {
          // Indices 1 to 19 below follow the column list in createQuery one for one. Adding,
          // removing or moving a column means changing both the string and these positions, or
          // values land in the wrong columns.
          final f_2 statement = f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getOwnerUserId());
        statement.k(4, entity.getBody());
        statement.k(5, entity.getLat());
        statement.k(6, entity.getLng());
        statement.z(7, entity.getRate());
        statement.U(8, entity.getRateCount());
        statement.U(9, entity.getMyRate());
        // Booleans are stored as integers, true as 1 and false as 0. The read paths turn any
        // nonzero value back into true, so a stored 2 would also read as true.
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
        // page is the value deletePagePosts later matches, so posts written with the same page
        // number are removed together.
        statement.U(18, entity.getPage());
        statement.U(19, entity.getCommentsCount());
      }
    };
    this.__insertionAdapterOfFollowingPostRaterEntity = new EntityInsertionAdapter<FollowingPostRaterEntity>(__db) {
      @Override
      public String createQuery() {
        // Rater rows carry the post identifier as a plain column next to the rater's user data.
        // The nullif(?, 0) on id means a rater entity with id 0 is inserted with a NULL id and is
        // not matched against an existing row by id.
        return "INSERT OR REPLACE INTO `followingPostRater` (`id`,`identifier`,`userId`,`username`,`profilePicture`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final FollowingPostRaterEntity entity) {
          // The five positions follow the column list above. The identifier at position 2 is the
          // value the rater relation fetch groups by, so a rater is attached to whichever post has
          // that identifier.
          final f_2 statement = f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getUserId());
        statement.k(4, entity.getUsername());
        statement.k(5, entity.getProfilePicture());
      }
    };
    this.__insertionAdapterOfFollowingMediaEntity = new EntityInsertionAdapter<FollowingMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Same nullif(?, 0) handling of a zero id as the post and rater inserts, so media entities
        // built with id 0 get their id from the table.
        return "INSERT OR REPLACE INTO `followingmedias` (`id`,`identifier`,`type`,`media`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final FollowingMediaEntity entity) {
          // The identifier at position 2 links a media row to the post with the same identifier,
          // and the media relation fetch collects rows by it. type is bound as an integer.
          final f_2 statement = f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getType());
        statement.k(4, entity.getMedia());
        statement.k(5, entity.getThumbnail());
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other three inserts, userId is bound directly without nullif. The caller's id
        // is stored as given, so it has to match the ownerUserId the posts carry for the join in
        // the reads to find this row.
        return "INSERT OR REPLACE INTO `users` (`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`userCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final UserEntity entity) {
          // The 17 positions follow the column list above. The booleans at positions 14 to 16 are
          // written as 1 or 0 in the order isFollowed, imBlocked, isBlocked.
          final f_2 statement = f_2.of(stmt);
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
    };
    this.__deletionAdapterOfFollowingMediaEntity = new EntityDeletionOrUpdateAdapter<FollowingMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // The DELETE matches only the id column, so an entity whose id was never assigned from the
        // table removes nothing.
        return "DELETE FROM `followingmedias` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final FollowingMediaEntity entity) {
          final f_2 statement = f_2.of(stmt);
        // Only the id is bound. handleMultiple in deleteMedias runs this DELETE once per entity in
        // the list.
        statement.U(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdatePostWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET list names lng before lat, the reverse of updatePostWith's parameter order, and
        // the bind code there follows this string, not the signature. When no post has the given
        // identifier, no row changes and no error is raised.
        final String _query = "update followingpost set  lng = ?, lat = ?, canRate = ?, isGhost = ?, canComment = ?, isPrivate = ?, body = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET order here is rate, myRate, rateCount, which differs from updatePostRate's
        // parameter order of rate, rateCount, myRate.
        final String _query = "update followingpost set rate = ?, myRate = ?, rateCount = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the post row. Its media and rater rows with the same identifier are not
        // touched by this statement.
        final String _query = "delete from followingpost where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must match, so only that one user's rating row for that post is deleted
        // and other raters of the post remain.
        final String _query = "delete from followingPostRater where userId = ? and identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFollowingPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the posts table. Media, rater and users rows are left in place.
        final String _query = "delete from followingpost";
        return _query;
      }
    };
    this.__preparedStmtOfClearFollowingMedias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties every media row for all posts at once.
        return "delete from followingmedias";
      }
    };
    this.__preparedStmtOfResetPostId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the stored AUTOINCREMENT counter for followingpost back to 0. SQLite keeps such a
        // row only for tables declared with AUTOINCREMENT, and if none exists this update changes
        // nothing.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'followingpost'";
        return _query;
      }
    };
    this.__preparedStmtOfResetMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the post counter reset, but for the followingmedias counter.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'followingmedias'";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePagePosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single integer placeholder selects the page, so for page 2 only rows whose page column
        // is 2 are deleted.
        final String _query = "delete from followingpost where page = ?";
        return _query;
      }
    };
  }

  // Single-entity insert, despite the parameter name. It runs the post adapter inside a
  // transaction that the Callable opens itself, and returns whatever k_2.t returns for the
  // continuation.
  @Override
  public Object insertFollowingPosts(final FollowingPostEntity posts,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // This transaction pattern is shared by the write methods below: begin, do the work, mark
        // the transaction successful, and end it in finally. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back before the
        // exception leaves call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowingPostEntity.insert(posts);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a suspending function that returns Unit completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The insert logic lives in the interface's default body. Running it through withTransaction
  // makes every DAO call that body makes share one transaction, so a failure part way rolls back
  // all of them. The lambda receives the continuation that the default body needs.
  @Override
  public Object insertPostRater(final FollowingPostRaterEntity entity,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> FollowingPostsDao.DefaultImpls.insertPostRater(this, entity, __cont), $completion);
  }

  // Same delegation for the list insert, passing the page number through unchanged. All writes
  // made by the default body for this list commit or roll back as one batch.
  @Override
  public Object insertFollowingPosts(final List<LocalFollowingPost> posts, final int page,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> FollowingPostsDao.DefaultImpls.insertFollowingPosts(this, posts, page, __cont), $completion);
  }

  @Override
  public Object insertFollowingPostRaters(final List<FollowingPostRaterEntity> raters,
      final Continuation<? super Unit> $completion) {
    // Inserts the rater list in one transaction. The adapter's insert runs the same INSERT OR
    // REPLACE once per element, and an empty list commits a transaction that wrote nothing.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, the exception skips setTransactionSuccessful, so raters written
          // earlier in the same list are rolled back too.
          __insertionAdapterOfFollowingPostRaterEntity.insert(raters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertFollowingMedias(final List<FollowingMediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    // Inserts the media list in one transaction, so either every media in the list is written or,
    // if one fails, none of them are.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowingMediaEntity.insert(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUser(final UserEntity user, final Continuation<? super Unit> $completion) {
    // Single user write. Because the post reads INNER join users on ownerUserId, a post appears in
    // them only after a users row with that id has been stored here or elsewhere.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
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
  public Object deletePostRate(final int userId, final String postId,
      final Continuation<? super Unit> $completion) {
    // Removes one user's rating of one post, selected by the pair of userId and post identifier.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Values are bound before the transaction starts. The acquired statement belongs to this
        // call until the outer finally releases it, so two calls never bind into it at the same
        // time.
        final f_2 _stmt = f_2.of(__preparedStmtOfDeletePostRate.acquire());
        _stmt.U(1, userId);
        _stmt.k(2, postId);
        // The outer try exists only to release the statement, and the inner try ends the
        // transaction. The transaction therefore ends before the statement is released.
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
          // Releasing in finally returns the statement even when execution throws, so the next
          // deletePostRate can acquire it again.
          __preparedStmtOfDeletePostRate.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePostWith(final String lat, final String lng, final boolean canRate,
      final boolean isGhost, final boolean canComment, final boolean isPrivate, final String body,
      final String identifier, final Continuation<? super Unit> $completion) {
    // Overwrites the editable fields of one post found by its identifier. Rate, counts, page and
    // timestamps are left as they were.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfUpdatePostWith.acquire());
        // Position 1 is lng and position 2 is lat because the SET clause lists lng first. Swapping
        // these would store each coordinate in the other column.
        _stmt.k(1, lng);
        _stmt.k(2, lat);
        // Each boolean becomes 1 or 0 in the same order as the SET clause: canRate, isGhost,
        // canComment, isPrivate at positions 3 to 6.
        final int _tmp = canRate ? 1 : 0;
        _stmt.U(3, _tmp);
        final int _tmp_1 = isGhost ? 1 : 0;
        _stmt.U(4, _tmp_1);
        final int _tmp_2 = canComment ? 1 : 0;
        _stmt.U(5, _tmp_2);
        final int _tmp_3 = isPrivate ? 1 : 0;
        _stmt.U(6, _tmp_3);
        _stmt.k(7, body);
        // The identifier fills the WHERE placeholder last, at position 8, after body at position
        // 7.
        _stmt.k(8, identifier);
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

  @Override
  public Object updatePostRate(final String postId, final float rate, final int rateCount,
      final int myRate, final Continuation<? super Unit> $completion) {
    // Replaces the rating summary of one post. For example, rate 4.5, rateCount 12 and myRate 5 on
    // post "p1" are bound as 4.5, 5, 12 and "p1" at positions 1 to 4.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfUpdatePostRate.acquire());
        // The bind order is rate, myRate, rateCount to match the SET clause, not the parameter
        // order, so the two int values must stay in these positions.
        _stmt.z(1, rate);
        _stmt.U(2, myRate);
        _stmt.U(3, rateCount);
        _stmt.k(4, postId);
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
    }, $completion);
  }

  @Override
  public Object deletePost(final String postId, final Continuation<? super Unit> $completion) {
    // Deletes the post row with this identifier. With no match nothing changes and the call still
    // completes normally with Unit.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfDeletePost.acquire());
        // The identifier is the only value bound, at the single WHERE placeholder.
        _stmt.k(1, postId);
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

  @Override
  public Object deleteMedias(final List<FollowingMediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    // Removes media rows by id inside one transaction, so a list of three entities runs three id
    // deletes that commit together. An empty list commits a transaction that deleted nothing.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfFollowingMediaEntity.handleMultiple(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearFollowingMedias(final Continuation<? super Unit> $completion) {
    // Clears followingmedias for every post with one statement. resetMediaId can follow it to
    // restart the table's id counter.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfClearFollowingMedias.acquire());
        try {
          __db.beginTransaction();
          try {
            // There is nothing to bind, so the acquired statement runs exactly as createQuery
            // wrote it.
            _stmt.r();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearFollowingMedias.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Object clearFollowingPosts(final Continuation<? super Unit> $completion) {
    // Clears every cached post in one statement. Raters, medias and users are cleared through
    // their own methods.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfClearFollowingPosts.acquire());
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
          __preparedStmtOfClearFollowingPosts.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Object resetPostId(final Continuation<? super Unit> $completion) {
    // Resets the followingpost counter. Run after clearFollowingPosts on an empty table, the next
    // AUTOINCREMENT id starts again from 1.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfResetPostId.acquire());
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
          __preparedStmtOfResetPostId.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Object resetMediaId(final Continuation<? super Unit> $completion) {
    // Resets the followingmedias counter. Run after clearFollowingMedias, the next AUTOINCREMENT
    // media id starts again from 1.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfResetMediaId.acquire());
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
    }, $completion);
  }

  @Override
  public Object deletePagePosts(final int page, final Continuation<? super Unit> $completion) {
    // Drops every post stored with the given page. For page 2 it leaves page 1 and page 3 rows,
    // and their media and rater rows stay as well.
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfDeletePagePosts.acquire());
        _stmt.U(1, page);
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
          __preparedStmtOfDeletePagePosts.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  @Override
  public Flow<LocalFollowingPost> getPostFlow(final String postId) {
    // The INNER join keeps a post only when a users row has userId equal to its ownerUserId, so a
    // post whose owner was never stored reads as missing. The two tables share no column names, so
    // each name looked up below finds exactly one column.
    final String _sql = "select * from followingpost INNER join users as owner_ on followingpost.ownerUserId = owner_.userId where followingpost.identifier = ?";
    // The query has one argument, the post identifier, bound once here. The same bound query is
    // used by each run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postId);
    // The array names every table whose rows feed the result: the post, its owner, and the two
    // tables the relation fetches read.
    return k_2.o(__db, true, new String[] {"followingmedias",
        "followingPostRater","followingpost","users"}, new Callable<LocalFollowingPost>() {
      @Override
      public LocalFollowingPost call() throws Exception {
        // The main query and both relation queries run inside one transaction, so the post, its
        // medias and its raters are read from the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = b_2.b(__db, _statement, true);
          try {
            // Column positions are looked up by name once per run, before any row is read, and
            // then reused for every row.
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
            final int _cursorIndexOfPage = B0.a_2.b(_cursor, "page");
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
            // Both maps are keyed by post identifier. Each post gets one empty list per relation
            // before the fetches fill them, so a post with no medias or raters ends up with an
            // empty list, not null.
            final ArrayMap<String, ArrayList<FollowingMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<FollowingMediaEntity>>();
            final ArrayMap<String, ArrayList<FollowingPostRaterEntity>> _collectionPostRaters = new ArrayMap<String, ArrayList<FollowingPostRaterEntity>>();
            // The first pass over the rows only gathers identifiers. For a duplicate identifier
            // the containsKey check keeps the first list, so both rows would share one list.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedias.containsKey(_tmpKey)) {
                _collectionMedias.put(_tmpKey, new ArrayList<FollowingMediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionPostRaters.containsKey(_tmpKey_1)) {
                _collectionPostRaters.put(_tmpKey_1, new ArrayList<FollowingPostRaterEntity>());
              }
            }
            // Rewinds the cursor to before the first row after the key pass, leaving it where a
            // fresh cursor would start before the result is built.
            _cursor.moveToPosition(-1);
            // _collectionMedias
            __fetchRelationshipfollowingmediasAscomSocialYedegarDataLocalDbEntityFollowingFollowingMediaEntity(_collectionMedias);
            // _collectionPostRaters
            __fetchRelationshipfollowingPostRaterAscomSocialYedegarDataLocalDbEntityFollowingFollowingPostRaterEntity(_collectionPostRaters);
            // Only the first row becomes the result. With no matching post, or with a post whose
            // owner row is missing, the flow value is null.
            final LocalFollowingPost _result;
            if (_cursor.moveToFirst()) {
              final FollowingPostEntity _tmpFollowingPostEntity;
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
              // The constructor arguments follow the same order as the columns the post insert
              // adapter binds, from id through commentsCount.
              _tmpFollowingPostEntity = new FollowingPostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
              final UserEntity _tmpUserEntity;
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
              // The owner is built from the joined users columns of the same cursor row, so it
              // always belongs to this post's ownerUserId.
              _tmpUserEntity = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              final ArrayList<FollowingMediaEntity> _tmpMediaEntityCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              // The identifier is read again to look up the lists filled earlier. Every identifier
              // seen in the key pass has a list, so these lookups do not return null.
              _tmpMediaEntityCollection = _collectionMedias.get(_tmpKey_2);
              final ArrayList<FollowingPostRaterEntity> _tmpRaters;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRaters = _collectionPostRaters.get(_tmpKey_3);
              // LocalFollowingPost takes the post, its media list, its rater list and its owner in
              // that order.
              _result = new LocalFollowingPost(_tmpFollowingPostEntity,_tmpMediaEntityCollection,_tmpRaters,_tmpUserEntity);
            } else {
              _result = null;
            }
            // The transaction is marked successful only after the result is built. A failure
            // before this point ends the read transaction without it and the exception propagates.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // call never releases the bound query, so each run can use it again. It goes back to
      // RoomSQLiteQuery's pool only when this Callable object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<LocalFollowingPost>> followingPostsFlow() {
    // Same join as getPostFlow without a filter, so the list holds every stored post that has an
    // owner row. There is no ORDER BY, so the order is whatever SQLite returns.
    final String _sql = "select * from followingpost INNER join users as owner_ on followingpost.ownerUserId = owner_.userId";
    // No arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tables listed are the same four as in getPostFlow, because the list is built from the
    // same join and the same two relation fetches.
    return k_2.o(__db, true, new String[] {"followingmedias",
        "followingPostRater","followingpost","users"}, new Callable<List<LocalFollowingPost>>() {
      @Override
      public List<LocalFollowingPost> call() throws Exception {
        // One transaction covers the join and both relation queries, so medias and raters match
        // the posts read in the same run.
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
            final int _cursorIndexOfPage = B0.a_2.b(_cursor, "page");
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
            // The maps are created fresh on every run, so a post never carries medias or raters
            // left over from an earlier run.
            final ArrayMap<String, ArrayList<FollowingMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<FollowingMediaEntity>>();
            final ArrayMap<String, ArrayList<FollowingPostRaterEntity>> _collectionPostRaters = new ArrayMap<String, ArrayList<FollowingPostRaterEntity>>();
            // The key pass visits every joined row once. With 25 rows over 25 distinct posts, each
            // map holds 25 empty lists before the fetches run.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedias.containsKey(_tmpKey)) {
                _collectionMedias.put(_tmpKey, new ArrayList<FollowingMediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionPostRaters.containsKey(_tmpKey_1)) {
                _collectionPostRaters.put(_tmpKey_1, new ArrayList<FollowingPostRaterEntity>());
              }
            }
            // Rewinding is required here. After the key pass the cursor sits past the last row,
            // and without the rewind the build loop below would read nothing.
            _cursor.moveToPosition(-1);
            // _collectionMedias
            __fetchRelationshipfollowingmediasAscomSocialYedegarDataLocalDbEntityFollowingFollowingMediaEntity(_collectionMedias);
            // _collectionPostRaters
            __fetchRelationshipfollowingPostRaterAscomSocialYedegarDataLocalDbEntityFollowingFollowingPostRaterEntity(_collectionPostRaters);
            // Sized to the row count, so for 25 joined rows the list starts with capacity 25.
            final List<LocalFollowingPost> _result = new ArrayList<LocalFollowingPost>(_cursor.getCount());
            // The second pass builds one LocalFollowingPost per joined row from the same cursor,
            // reading each column by the positions found above.
            while (_cursor.moveToNext()) {
              final LocalFollowingPost _item;
              final FollowingPostEntity _tmpFollowingPostEntity;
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
              _tmpFollowingPostEntity = new FollowingPostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
              final UserEntity _tmpUserEntity;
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
              _tmpUserEntity = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              final ArrayList<FollowingMediaEntity> _tmpMediaEntityCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpMediaEntityCollection = _collectionMedias.get(_tmpKey_2);
              final ArrayList<FollowingPostRaterEntity> _tmpRaters;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRaters = _collectionPostRaters.get(_tmpKey_3);
              _item = new LocalFollowingPost(_tmpFollowingPostEntity,_tmpMediaEntityCollection,_tmpRaters,_tmpUserEntity);
              // Items are added in cursor order, one per joined row.
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            // An empty posts table gives an empty list, never null.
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
        // As in getPostFlow, the bound query outlives each run and is released only when the
        // Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<LocalFollowingPost> getAllPosts(final int userId) {
    // Blocking variant filtered by ownerUserId. It returns the list directly instead of a Flow or
    // a suspending result.
    final String _sql = "select * from followingpost INNER join users as owner_ on followingpost.ownerUserId = owner_.userId where followingpost.ownerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int user id is bound as a long for the single placeholder.
    _statement.bindLong(_argIndex, userId);
    // Room's guard against running this blocking read on a thread that is inside a suspending
    // withTransaction block.
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the join and both relation queries, as in the flow reads.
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
        final int _cursorIndexOfPage = B0.a_2.b(_cursor, "page");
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
        final ArrayMap<String, ArrayList<FollowingMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<FollowingMediaEntity>>();
        final ArrayMap<String, ArrayList<FollowingPostRaterEntity>> _collectionPostRaters = new ArrayMap<String, ArrayList<FollowingPostRaterEntity>>();
        // Same key pass as the flow reads: one empty media list and one empty rater list per
        // distinct identifier.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionMedias.containsKey(_tmpKey)) {
            _collectionMedias.put(_tmpKey, new ArrayList<FollowingMediaEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionPostRaters.containsKey(_tmpKey_1)) {
            _collectionPostRaters.put(_tmpKey_1, new ArrayList<FollowingPostRaterEntity>());
          }
        }
        // Needed so that the build loop below starts again from the first row.
        _cursor.moveToPosition(-1);
        // _collectionMedias
        __fetchRelationshipfollowingmediasAscomSocialYedegarDataLocalDbEntityFollowingFollowingMediaEntity(_collectionMedias);
        // _collectionPostRaters
        __fetchRelationshipfollowingPostRaterAscomSocialYedegarDataLocalDbEntityFollowingFollowingPostRaterEntity(_collectionPostRaters);
        // Capacity equals the number of posts this user owns that have an owner row.
        final List<LocalFollowingPost> _result = new ArrayList<LocalFollowingPost>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalFollowingPost _item;
          final FollowingPostEntity _tmpFollowingPostEntity;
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
          _tmpFollowingPostEntity = new FollowingPostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
          final UserEntity _tmpUserEntity;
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
          _tmpUserEntity = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
          final ArrayList<FollowingMediaEntity> _tmpMediaEntityCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpMediaEntityCollection = _collectionMedias.get(_tmpKey_2);
          final ArrayList<FollowingPostRaterEntity> _tmpRaters;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpRaters = _collectionPostRaters.get(_tmpKey_3);
          _item = new LocalFollowingPost(_tmpFollowingPostEntity,_tmpMediaEntityCollection,_tmpRaters,_tmpUserEntity);
          _result.add(_item);
        }
        // No row is written, so marking success only lets endTransaction finish the read
        // transaction cleanly.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the flow reads, the query is used once, so it is released together with the
        // cursor.
        _statement.release();
      }
    } finally {
      // The transaction ends only after the cursor is closed and the query is released.
      __db.endTransaction();
    }
  }

  @Override
  public Object resetTable(final Continuation<? super Unit> $completion) {
    // Delegates the table reset to the interface's default body under withTransaction. Any DAO
    // calls that body makes join one transaction instead of each committing on its own.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> FollowingPostsDao.DefaultImpls.resetTable(this, __cont), $completion);
  }

  @Override
  public Object deleteUserPostsWithMedias(final int userId,
      final Continuation<? super Unit> $completion) {
    // Same delegation for removing one user's posts together with their medias. The userId is
    // passed to the default body unchanged.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> FollowingPostsDao.DefaultImpls.deleteUserPostsWithMedias(this, userId, __cont), $completion);
  }

  @Override
  public Object isPostExist(final String identifier, final Continuation<? super Boolean> $completion) {
    // exists(...) returns one row holding 1 or 0, so a single value decides the answer.
    final String _sql = "select exists(select * from followingpost where identifier = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    // A new CancellationSignal is created per call and passed to k_2.u together with the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k_2.u(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // No transaction is opened here, because the single SELECT reads only one value.
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
          final Boolean _result;
          // exists() yields one row, so moveToFirst normally succeeds. The else branch answers
          // false for an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 holds the exists value and any nonzero reads as true, so 1 gives true and 0
            // gives false.
            _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query serves this one call, so it is released with the cursor in finally.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fills the lists already placed in _map with the media rows whose identifier matches a key. It
  // returns nothing and changes only the lists, never the map's keys.
  private void __fetchRelationshipfollowingmediasAscomSocialYedegarDataLocalDbEntityFollowingFollowingMediaEntity(
      final ArrayMap<String, ArrayList<FollowingMediaEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no posts there is no query at all, and the map is left as it was.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bind parameters, so larger key sets are fetched in batches
    if (_map.size() > 999) {
      // For 2100 keys, the loop below sends batches of 999, 999 and then 102 keys, each through a
      // recursive call that takes the single-query path further down.
      ArrayMap<String, ArrayList<FollowingMediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<FollowingMediaEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same ArrayList objects as _map, so rows added during a batch
        // land directly in the caller's lists and nothing needs copying back.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a batch reaches 999 keys it is fetched and the batch map is cleared for reuse.
        // clear removes only the entries, not the lists, which _map still holds.
        if (_tmpIndex == 999) {
          __fetchRelationshipfollowingmediasAscomSocialYedegarDataLocalDbEntityFollowingFollowingMediaEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. For exactly 1998 keys this is skipped, because the counter
      // is back at 0 after the second full batch.
      if (_tmpIndex > 0) {
        __fetchRelationshipfollowingmediasAscomSocialYedegarDataLocalDbEntityFollowingFollowingMediaEntity(_tmpInnerMap);
      }
      // Returning here keeps the whole key set from also being queried at once below.
      return;
    }
    // The selected columns are listed in a fixed order, so they can be read by positions 0 to 4
    // further down.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`identifier`,`type`,`media`,`thumbnail` FROM `followingmedias` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas, so for 3 keys the SQL ends in IN (?,?,?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments, so the bind count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from position 1 upward in the key set's iteration order.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // No transaction is opened here. Each caller in this class has already begun one around its
    // main query.
    final Cursor _cursor = b_2.b(__db, _stmt, false);
    try {
      // A -1 from this lookup makes the method return with every list still empty.
      final int _itemKeyIndex = B0.a_2.a(_cursor, "identifier");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the SELECT list order above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdentifier = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfMedia = 3;
      final int _cursorIndexOfThumbnail = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose identifier is not a key has no list and is skipped. The IN filter keeps such
        // rows out of the result.
        final ArrayList<FollowingMediaEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FollowingMediaEntity _item_1;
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
          _item_1 = new FollowingMediaEntity(_tmpId,_tmpIdentifier,_tmpType,_tmpMedia,_tmpThumbnail);
          // Rows are appended in cursor order, so a post with four media rows gets four entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Rater counterpart of the media fetch. It uses the same empty check, batching and per-key
  // filling, but reads followingPostRater into FollowingPostRaterEntity objects.
  private void __fetchRelationshipfollowingPostRaterAscomSocialYedegarDataLocalDbEntityFollowingFollowingPostRaterEntity(
      final ArrayMap<String, ArrayList<FollowingPostRaterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite allows at most 999 bind parameters, so larger key sets are fetched in batches
    if (_map.size() > 999) {
      // Batches share the caller's lists, as in the media fetch, so rows found in any batch end up
      // in _map's lists.
      ArrayMap<String, ArrayList<FollowingPostRaterEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<FollowingPostRaterEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipfollowingPostRaterAscomSocialYedegarDataLocalDbEntityFollowingFollowingPostRaterEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfollowingPostRaterAscomSocialYedegarDataLocalDbEntityFollowingFollowingPostRaterEntity(_tmpInnerMap);
      }
      return;
    }
    // The columns are read back at fixed positions 0 to 4, in the order named here.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`identifier`,`userId`,`username`,`profilePicture` FROM `followingPostRater` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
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
      // A -1 from this lookup makes the method return with every rater list still empty.
      final int _itemKeyIndex = B0.a_2.a(_cursor, "identifier");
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
        final ArrayList<FollowingPostRaterEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FollowingPostRaterEntity _item_1;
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
          _item_1 = new FollowingPostRaterEntity(_tmpId,_tmpIdentifier,_tmpUserId,_tmpUsername,_tmpProfilePicture);
          // Each rater row is appended to its post's list, so a post with five stored rater rows
          // gets five entries.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No type converters are needed, because every column is bound and read as an int, float or
  // string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Entry point of the shared transaction lambda PostsTransactionTask.
  public static Object transactionWithId(final FollowingPostsDao_Impl dao, final int userId,
      final Continuation<? super Unit> cont) {
    // Passes dao, userId and cont straight to the default body, with no
    // RoomDatabase.withTransaction around it. Unlike the instance method
    // deleteUserPostsWithMedias, no transaction is opened here.
    return FollowingPostsDao.DefaultImpls.deleteUserPostsWithMedias(dao, userId, cont);
  }
}
