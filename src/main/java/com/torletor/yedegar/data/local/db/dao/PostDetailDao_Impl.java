/*
 * Stores and reads post details in a local SQLite database through Room: a post row in postDetail,
 * its media rows in postDetailMedias, its rater rows in postDetailRater, and its owner row in
 * users. The constructor builds one upsert adapter per entity, a delete-by-id adapter for media,
 * and one reusable statement for each fixed update or delete. Each suspend write binds its
 * arguments and runs inside its own transaction, releasing any shared statement afterwards. Reads
 * join postDetail to users on the owner id, collect the distinct post identifiers, load media and
 * raters for those identifiers with batched IN queries, and attach the lists to each
 * LocalPostDetail. Multi-step operations (inserting a whole detail, inserting a rater, deleting a
 * user's posts, resetting tables) run the interface's default bodies inside withTransaction.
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
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailEntity;
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailMediaEntity;
import com.torletor.yedegar.data.local.db.entity.postdetail.PostDetailRaterEntity;
import com.torletor.yedegar.data.local.db.postitem.LocalPostDetail;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;

/**
 * Implements the DAO against one RoomDatabase. Every field is final and assigned once in the
 * constructor, so calls share only these adapters and statements, and each method acquires and
 * releases what it uses.
 */
public final class PostDetailDao_Impl implements PostDetailDao {
  /**
   * Database that every query and transaction in this class runs against; the adapters and
   * statements below are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Upserts complete postDetail rows; used only by insertPost(PostDetailEntity).
   */
  private final EntityInsertionAdapter<PostDetailEntity> __insertionAdapterOfPostDetailEntity;

  /**
   * Upserts postDetailMedias rows; used by insertMedias for a whole list at once.
   */
  private final EntityInsertionAdapter<PostDetailMediaEntity> __insertionAdapterOfPostDetailMediaEntity;

  /**
   * Upserts postDetailRater rows; used by insertPostRaters.
   */
  private final EntityInsertionAdapter<PostDetailRaterEntity> __insertionAdapterOfPostDetailRaterEntity;

  /**
   * Upserts users rows; used by insertUser.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Deletes postDetailMedias rows, matching on id and nothing else; used by deleteMedias.
   */
  private final EntityDeletionOrUpdateAdapter<PostDetailMediaEntity> __deletionAdapterOfPostDetailMediaEntity;

  /**
   * Each SharedSQLiteStatement below wraps one fixed SQL text. Callers acquire it, bind, execute,
   * and release it in a finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePost;

  /**
   * Rewrites the editable fields of the post whose identifier matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostWith;

  /**
   * Overwrites the three rating fields of the post whose identifier matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostRate;

  /**
   * Removes one user's rater row for one post.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePostRate;

  /**
   * Empties postdetail with no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAroundPosts;

  /**
   * Empties postDetailMedias with no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAroundMedias;

  /**
   * Sets the sqlite_sequence counter to 0 for the row named 'postdetail'.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetPostId;

  /**
   * Sets the sqlite_sequence counter to 0 for the row named 'postDetailMedias'.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetMediaId;

  /**
   * Only builds adapters and statements. No query runs here; each SQL text comes from its
   * createQuery override.
   */
  public PostDetailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostDetailEntity = new EntityInsertionAdapter<PostDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key and writes
        // the new one. nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 has its
        // id assigned by the table rather than stored as 0.
        return "INSERT OR REPLACE INTO `postDetail` (`id`,`identifier`,`ownerUserId`,`body`,`lat`,`lng`,`rate`,`rateCount`,`myRate`,`canComment`,`canRate`,`isGhost`,`isPrivate`,`showOnlyInMap`,`isFromCamera`,`createdAt`,`updatedAt`,`commentsCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final PostDetailEntity entity) {
          // The argument positions 1 to 18 below must follow the column list in the INSERT text
          // exactly; reordering either side writes values into the wrong columns.
          final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getOwnerUserId());
        statement.k(4, entity.getBody());
        statement.k(5, entity.getLat());
        statement.k(6, entity.getLng());
        // rate is the only float in this row; every other numeric field is an int.
        statement.z(7, entity.getRate());
        statement.U(8, entity.getRateCount());
        statement.U(9, entity.getMyRate());
        // Boolean fields are stored as 1 or 0. The read paths turn any nonzero value back into
        // true.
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
        // Timestamps are stored as the strings the entity holds, with no conversion.
        statement.k(16, entity.getCreatedAt());
        statement.k(17, entity.getUpdatedAt());
        statement.U(18, entity.getCommentsCount());
      }
    };
    this.__insertionAdapterOfPostDetailMediaEntity = new EntityInsertionAdapter<PostDetailMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same nullif rule as postDetail: a media entity with id 0 gets its id from the
        // table.
        return "INSERT OR REPLACE INTO `postDetailMedias` (`id`,`identifier`,`type`,`media`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final PostDetailMediaEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        // Positions 1 to 5 follow the column list id, identifier, type, media, thumbnail.
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getType());
        statement.k(4, entity.getMedia());
        statement.k(5, entity.getThumbnail());
      }
    };
    this.__insertionAdapterOfPostDetailRaterEntity = new EntityInsertionAdapter<PostDetailRaterEntity>(__db) {
      @Override
      public String createQuery() {
        // Raters use the same upsert and nullif rule, so a rater with id 0 is always inserted as a
        // new row rather than replacing one.
        return "INSERT OR REPLACE INTO `postDetailRater` (`id`,`identifier`,`userId`,`username`,`profilePicture`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final PostDetailRaterEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        statement.U(1, entity.getId());
        statement.k(2, entity.getIdentifier());
        statement.U(3, entity.getUserId());
        statement.k(4, entity.getUsername());
        statement.k(5, entity.getProfilePicture());
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other three inserts there is no nullif, so userId is stored exactly as given,
        // and a second insert with the same userId replaces the earlier users row if that column
        // is its key.
        return "INSERT OR REPLACE INTO `users` (`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`userCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final UserEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        // Positions 1 to 17 follow the users column list; getPostFlow and getAllPosts read these
        // columns back by name.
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
        // The follow and block flags are stored as 1 or 0, like the post flags.
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.U(14, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.U(15, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.U(16, _tmp_2);
        statement.k(17, entity.getUserCreatedAt());
      }
    };
    this.__deletionAdapterOfPostDetailMediaEntity = new EntityDeletionOrUpdateAdapter<PostDetailMediaEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so an entity needs its stored id for a match; an id of 0 matches
        // nothing unless a row was stored under 0.
        return "DELETE FROM `postDetailMedias` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt,
          final PostDetailMediaEntity entity) {
          final D0.f_2 statement = D0.f_2.of(stmt);
        // Only the id is bound, so every other field of the entity passed in is ignored.
        statement.U(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the string identifier, not the numeric id. Media and rater rows that carry the
        // same identifier are not touched.
        final String _query = "delete from postdetail where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostWith = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets lng before lat. updatePostWith binds in this SQL order, not in its own parameter
        // order.
        final String _query = "update postdetail set  lng = ?, lat = ?, canRate = ?, isGhost = ?, canComment = ?, isPrivate = ?, body = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Column order is rate, myRate, rateCount, which differs from the parameter order of
        // updatePostRate.
        final String _query = "update postdetail set rate = ?, myRate = ?, rateCount = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so postdetailrater refers to the
        // postDetailRater table.
        final String _query = "delete from postdetailrater where userId = ? and identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAroundPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every post row. Media, raters and users stay, and clearAroundMedias clears media
        // separately.
        final String _query = "delete from postdetail";
        return _query;
      }
    };
    this.__preparedStmtOfClearAroundMedias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every media row regardless of identifier.
        return "delete from postDetailMedias";
      }
    };
    this.__preparedStmtOfResetPostId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the counter value in sqlite_sequence and deletes no rows, so clearing the
        // table itself is a separate call.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'postdetail'";
        return _query;
      }
    };
    this.__preparedStmtOfResetMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the counter for the media table and deletes no media rows.
        final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'postDetailMedias'";
        return _query;
      }
    };
  }

  /**
   * Upserts one post row. The returned Object and the continuation are the suspend-function form
   * that Kotlin callers see as a plain suspend call.
   */
  @Override
  public Object insertPost(final PostDetailEntity post, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
        // block rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostDetailEntity.insert(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default insertPost body for a whole LocalPostDetail inside one Room
   * transaction. Whatever DAO calls that body makes then commit or roll back together.
   */
  @Override
  public Object insertPost(final LocalPostDetail detail, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> PostDetailDao.DefaultImpls.insertPost(PostDetailDao_Impl.this, detail, __cont),
        $completion);
  }

  /**
   * Upserts a list of media rows. The whole list shares one transaction, so a failure part-way
   * leaves none of the list stored.
   */
  @Override
  public Object insertMedias(final List<PostDetailMediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An empty list inserts nothing, and the empty transaction still commits.
          __insertionAdapterOfPostDetailMediaEntity.insert(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default insertPostRater body inside withTransaction, so its steps apply
   * as one unit.
   */
  @Override
  public Object insertPostRater(final PostDetailRaterEntity rater,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> PostDetailDao.DefaultImpls.insertPostRater(PostDetailDao_Impl.this, rater, __cont),
        $completion);
  }

  /**
   * Upserts a list of raters in one transaction, so the list is stored completely or not at all.
   */
  @Override
  public Object insertPostRaters(final List<PostDetailRaterEntity> raters,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostDetailRaterEntity.insert(raters);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Upserts one owner row. The read queries need this row because they INNER join posts to users.
   */
  @Override
  public Object insertUser(final UserEntity user, final Continuation<? super Unit> $completion) {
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

  /**
   * Deletes a list of media rows in one transaction.
   */
  @Override
  public Object deleteMedias(final List<PostDetailMediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is deleted by id. An id with no matching row affects zero rows and raises
          // no error.
          __deletionAdapterOfPostDetailMediaEntity.handleMultiple(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the post row whose identifier equals postId; a postId with no match deletes nothing.
   */
  @Override
  public Object deletePost(final String postId, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound before the try blocks. Execution happens inside the transaction,
        // and the statement is released in the outer finally.
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfDeletePost.acquire());
        int _argIndex = 1;
        _stmt.k(_argIndex, postId);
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
          // Releasing in the outer finally returns the shared statement even when execution or the
          // transaction fails.
          __preparedStmtOfDeletePost.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  /**
   * Deletes the rater row for userId on postId. The post's rate, myRate and rateCount are left as
   * they are, and updatePostRate sets those separately.
   */
  @Override
  public Object deletePostRate(final int userId, final String postId,
      final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfDeletePostRate.acquire());
        int _argIndex = 1;
        // userId fills position 1 and postId position 2, matching "userId = ? and identifier = ?".
        _stmt.U(_argIndex, userId);
        _argIndex = 2;
        _stmt.k(_argIndex, postId);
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

  /**
   * Runs the interface's default deleteUserPostsWithMedias body inside withTransaction, so its
   * several deletes commit together.
   */
  @Override
  public Object deleteUserPostsWithMedias(final int userId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> PostDetailDao.DefaultImpls.deleteUserPostsWithMedias(PostDetailDao_Impl.this, userId, __cont),
        $completion);
  }

  /**
   * Writes a new average rate, the caller's own rate and the rater count to one post.
   */
  @Override
  public Object updatePostRate(final String postId, final float newRate, final int newRates,
      final int myRate, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfUpdatePostRate.acquire());
        int _argIndex = 1;
        // The SQL order drives the positions: newRate is 1, myRate is 2, newRates is 3 and postId
        // is 4. For example, updatePostRate("p1", 4.5f, 10, 5) stores rate 4.5, myRate 5 and
        // rateCount 10 on post p1.
        _stmt.z(_argIndex, newRate);
        _argIndex = 2;
        _stmt.U(_argIndex, myRate);
        _argIndex = 3;
        _stmt.U(_argIndex, newRates);
        _argIndex = 4;
        _stmt.k(_argIndex, postId);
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

  /**
   * Updates the editable fields of one post. The flags are written as 1 or 0, and the strings are
   * bound as given.
   */
  @Override
  public Object updatePostWith(final String lat, final String lng, final boolean canRate,
      final boolean isGhost, final boolean canComment, final boolean isPrivate,
      final String body, final String postId, final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfUpdatePostWith.acquire());
        int _argIndex = 1;
        // The parameters arrive as lat then lng, but position 1 is lng and position 2 is lat,
        // following the SET clause. Swapping these lines would store the coordinates in each
        // other's columns.
        _stmt.k(_argIndex, lng);
        _argIndex = 2;
        _stmt.k(_argIndex, lat);
        _argIndex = 3;
        // Positions 3 to 6 follow the SET order canRate, isGhost, canComment, isPrivate, which is
        // not the parameter order.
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
        // The post identifier fills the last position, the WHERE clause; a postId with no match
        // updates nothing.
        _stmt.k(_argIndex, postId);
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

  /**
   * Clears every post row through the shared statement. Nothing needs binding, but the statement
   * is still acquired and released.
   */
  @Override
  public Object clearAroundPosts(final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfClearAroundPosts.acquire());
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
          __preparedStmtOfClearAroundPosts.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  /**
   * Clears every media row in one transaction.
   */
  @Override
  public Object clearAroundMedias(final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfClearAroundMedias.acquire());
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
          __preparedStmtOfClearAroundMedias.release(_stmt.unwrap());
        }
      }
    }, $completion);
  }

  /**
   * Sets the postdetail sequence counter to 0. The call does not check whether rows still exist.
   */
  @Override
  public Object resetPostId(final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final D0.f_2 _stmt = D0.f_2.of(__preparedStmtOfResetPostId.acquire());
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

  /**
   * Sets the postDetailMedias sequence counter to 0, the same way resetPostId does.
   */
  @Override
  public Object resetMediaId(final Continuation<? super Unit> $completion) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
    }, $completion);
  }

  /**
   * Runs the interface's default resetTable body inside withTransaction, so its clears and counter
   * resets apply together.
   */
  @Override
  public Object resetTable(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> PostDetailDao.DefaultImpls.resetTable(PostDetailDao_Impl.this, __cont),
        $completion);
  }

  /**
   * Returns a Flow of one post joined to its owner, with its media and raters attached. The Flow
   * emits null when no row matches.
   */
  @Override
  public Flow<LocalPostDetail> getPostFlow(final String postId) {
    // Because of the INNER join, a post whose ownerUserId has no users row produces no result row,
    // and the Flow yields null for it.
    final String _sql = "select * from postDetail INNER join users as owner_ on postdetail.ownerUserId = owner_.userId where postDetail.identifier = ?";
    // The query is acquired and bound once, outside the callable, so every run of the callable
    // reads the same postId. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postId);
    // The array names every table the callable reads: the two joined tables plus postDetailMedias
    // and postDetailRater, which the fetch helpers read. A new table read inside the callable
    // belongs in this array as well.
    return k_2.o(__db, true, new String[] {"postDetailMedias","postDetailRater","postDetail","users"}, new Callable<LocalPostDetail>() {
      @Override
      public LocalPostDetail call() throws Exception {
        // The transaction makes the join and the two relation fetches see the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = b_2.b(__db, _statement, true);
          try {
            // Column indexes are found by name. This works because postDetail and users share no
            // column names; a shared name would leave the lookup pointing at only one of the two
            // columns.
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
            // Maps keyed by post identifier. Each value is the list that the fetch helpers fill
            // for that post.
            final ArrayMap<String, ArrayList<PostDetailMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<PostDetailMediaEntity>>();
            final ArrayMap<String, ArrayList<PostDetailRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostDetailRaterEntity>>();
            // First pass: registers each distinct identifier with empty lists. Duplicate
            // identifiers keep the list created first.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedias.containsKey(_tmpKey)) {
                _collectionMedias.put(_tmpKey, new ArrayList<PostDetailMediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionRaters.containsKey(_tmpKey_1)) {
                _collectionRaters.put(_tmpKey_1, new ArrayList<PostDetailRaterEntity>());
              }
            }
            // Rewinds the cursor to before the first row, so the building step below can read the
            // rows again.
            _cursor.moveToPosition(-1);
            // Both relation lists are filled before any LocalPostDetail is built, so each result
            // receives complete lists.
            fetchPostDetailMedias(_collectionMedias);
            fetchPostDetailRaters(_collectionRaters);
            final LocalPostDetail _result;
            // Only the first row is used; any further rows that match the identifier are ignored.
            if (_cursor.moveToFirst()) {
              final PostDetailEntity _tmpPost;
              final int _tmpId;
              // Each value is read with the getter that matches the type the insert adapter bound:
              // int, String or float.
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
              // Any nonzero stored value reads as true, so 1 and any other nonzero number both
              // mean true.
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
              // The constructor arguments follow the postDetail column order used by the insert
              // adapter.
              _tmpPost = new PostDetailEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpCommentsCount);
              final UserEntity _tmpOwner;
              final int _tmpUserId;
              // The owner fields come from the joined users columns of the same row.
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
              // The arguments follow the users column order used by the user insert adapter.
              _tmpOwner = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              // The first pass put this identifier into both maps, so both lookups find a list,
              // which is empty when no media or raters match.
              final ArrayList<PostDetailMediaEntity> _tmpMediasCollection = _collectionMedias.get(_cursor.getString(_cursorIndexOfIdentifier));
              final ArrayList<PostDetailRaterEntity> _tmpRatersCollection = _collectionRaters.get(_cursor.getString(_cursorIndexOfIdentifier));
              _result = new LocalPostDetail(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpOwner);
            } else {
              // No matching row, or no owner row for the join, gives a null result.
              _result = null;
            }
            // The read-only transaction is marked successful so endTransaction commits instead of
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement bound outside the callable is released here, when the callable object is
      // finalized, and not after each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports whether a post with this identifier is stored. The statement is bound once and
   * released after its single use.
   */
  @Override
  public Object isPostExist(final String postId, final Continuation<? super Boolean> $completion) {
    // exists(...) always returns one row holding 0 or 1, so the result depends only on that value.
    final String _sql = "select exists(select * from postdetail where identifier = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postId);
    // A new CancellationSignal is created for each call and passed along with the callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k_2.u(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
          final Boolean _result;
          // An empty cursor yields false, the same as a 0 result.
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
          // The statement is released together with the cursor, since this query runs only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every post owned by ownerUserId, each with its owner, media and raters. It
   * returns an empty list when nothing matches.
   */
  @Override
  public List<LocalPostDetail> getAllPosts(final int ownerUserId) {
    final String _sql = "select * from postDetail INNER join users as owner_ on postDetail.ownerUserId = owner_.userId where postDetail.ownerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerUserId);
    // Checks that the caller is not inside a suspending transaction before this blocking method
    // opens its own.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the join and both relation fetches consistent with each other.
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
        final ArrayMap<String, ArrayList<PostDetailMediaEntity>> _collectionMedias = new ArrayMap<String, ArrayList<PostDetailMediaEntity>>();
        final ArrayMap<String, ArrayList<PostDetailRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostDetailRaterEntity>>();
        // First pass over all rows: registers each distinct post identifier with empty media and
        // rater lists.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionMedias.containsKey(_tmpKey)) {
            _collectionMedias.put(_tmpKey, new ArrayList<PostDetailMediaEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionRaters.containsKey(_tmpKey_1)) {
            _collectionRaters.put(_tmpKey_1, new ArrayList<PostDetailRaterEntity>());
          }
        }
        // Rewinds so the second loop starts from the first row again.
        _cursor.moveToPosition(-1);
        fetchPostDetailMedias(_collectionMedias);
        fetchPostDetailRaters(_collectionRaters);
        // The list is sized to the row count, one LocalPostDetail per joined row.
        final List<LocalPostDetail> _result = new ArrayList<LocalPostDetail>(_cursor.getCount());
        // Second pass: builds one result per row, reading columns by the indexes found above.
        while (_cursor.moveToNext()) {
          final LocalPostDetail _item;
          final PostDetailEntity _tmpPost;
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
          final int _tmpCommentsCount;
          _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
          // The argument order follows the postDetail column order.
          _tmpPost = new PostDetailEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpCommentsCount);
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
          // Every row carries the same owner values, since the WHERE clause fixes ownerUserId, but
          // a separate UserEntity is built for each row.
          _tmpOwner = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
          // Rows with the same identifier get the same list objects from the map, so those results
          // share their media and rater lists.
          final ArrayList<PostDetailMediaEntity> _tmpMediasCollection = _collectionMedias.get(_cursor.getString(_cursorIndexOfIdentifier));
          final ArrayList<PostDetailRaterEntity> _tmpRatersCollection = _collectionRaters.get(_cursor.getString(_cursorIndexOfIdentifier));
          _item = new LocalPostDetail(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpOwner);
          _result.add(_item);
        }
        // Marks the read-only transaction successful so endTransaction commits.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released in the same finally block as the cursor, so it is released
        // even if building a row throws.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No type converters are needed, because every bound and read value is an int, float, String or
   * boolean stored as an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills each list in _map with the media rows whose identifier equals that list's key. Nothing
   * is returned; results are added to the lists already in the map.
   */
  private void fetchPostDetailMedias(final ArrayMap<String, ArrayList<PostDetailMediaEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns before any SQL is built, which also avoids an empty "IN ()" clause.
    if (_map.isEmpty()) {
      return;
    }
    // More than 999 keys are split into batches of 999 handled by recursive calls. For example,
    // 2500 keys give batches of 999, 999 and 502.
    if (_map.size() > 999) {
      // Fetch in batches of 999 keys to stay within the bound-parameter limit.
      final ArrayMap<String, ArrayList<PostDetailMediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PostDetailMediaEntity>>(999);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _limitCounter = 0;
      while (_mapIndex < _mapSize) {
        // The batch map holds the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _limitCounter++;
        if (_limitCounter == 999) {
          fetchPostDetailMedias(_tmpInnerMap);
          // Clearing lets the batch map be reused for the next 999 keys; the lists already filled
          // are unaffected.
          _tmpInnerMap.clear();
          _limitCounter = 0;
        }
      }
      // Handles the last partial batch, such as the final 502 keys in the 2500 example. If the
      // count divides evenly by 999, no call is made here.
      if (_limitCounter > 0) {
        fetchPostDetailMedias(_tmpInnerMap);
      }
      return;
    }
    // The column order here fixes the read positions below: id is 0, identifier 1, type 2, media 3
    // and thumbnail 4.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`identifier`,`type`,`media`,`thumbnail` FROM `postDetailMedias` WHERE `identifier` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key; for example, three keys give "?,?,?".
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0  + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at position 1. Order does not matter inside IN, but
    // the count must equal _argCount.
    final Iterator<String> _keyIterator = __mapKeySet.iterator();
    while (_keyIterator.hasNext()) {
      final String _item = _keyIterator.next();
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = B0.a_2.a(_cursor, "identifier");
      // If the identifier column index comes back as -1, no rows are added; the finally block
      // still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose identifier is not a key in the map is skipped instead of creating a new
        // list.
        final ArrayList<PostDetailMediaEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PostDetailMediaEntity _item_1;
          final int _tmpId;
          // Values are read by fixed position, which relies on the SELECT column order above.
          _tmpId = _cursor.getInt(0);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(1);
          final int _tmpType;
          _tmpType = _cursor.getInt(2);
          final String _tmpMedia;
          _tmpMedia = _cursor.getString(3);
          final String _tmpThumbnail;
          _tmpThumbnail = _cursor.getString(4);
          _item_1 = new PostDetailMediaEntity(_tmpId,_tmpIdentifier,_tmpType,_tmpMedia,_tmpThumbnail);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Does for raters what fetchPostDetailMedias does for media: fills each list in _map with the
   * rater rows whose identifier equals its key.
   */
  private void fetchPostDetailRaters(
      final ArrayMap<String, ArrayList<PostDetailRaterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map builds no query and returns immediately.
    if (_map.isEmpty()) {
      return;
    }
    // Splits more than 999 keys into batches of 999 through recursion, exactly as the media fetch
    // does.
    if (_map.size() > 999) {
      // Fetch in batches of 999 keys to stay within the bound-parameter limit.
      final ArrayMap<String, ArrayList<PostDetailRaterEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PostDetailRaterEntity>>(999);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _limitCounter = 0;
      while (_mapIndex < _mapSize) {
        // The batch map shares the caller's list objects, so rows found in the recursive call
        // reach the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _limitCounter++;
        if (_limitCounter == 999) {
          fetchPostDetailRaters(_tmpInnerMap);
          _tmpInnerMap.clear();
          _limitCounter = 0;
        }
      }
      // Handles the final partial batch, when one remains.
      if (_limitCounter > 0) {
        fetchPostDetailRaters(_tmpInnerMap);
      }
      return;
    }
    // The read positions below depend on this column order: id, identifier, userId, username,
    // profilePicture.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`identifier`,`userId`,`username`,`profilePicture` FROM `postDetailRater` WHERE `identifier` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, matching the number of bound arguments.
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0  + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    final Iterator<String> _keyIterator = __mapKeySet.iterator();
    while (_keyIterator.hasNext()) {
      final String _item = _keyIterator.next();
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = b_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = B0.a_2.a(_cursor, "identifier");
      // A -1 identifier index ends the fetch with no rows added.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose identifier is not in the map are ignored.
        final ArrayList<PostDetailRaterEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PostDetailRaterEntity _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(0);
          final String _tmpIdentifier;
          _tmpIdentifier = _cursor.getString(1);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(2);
          final String _tmpUsername;
          _tmpUsername = _cursor.getString(3);
          final String _tmpProfilePicture;
          _tmpProfilePicture = _cursor.getString(4);
          // The constructor arguments follow the SELECT column order.
          _item_1 = new PostDetailRaterEntity(_tmpId,_tmpIdentifier,_tmpUserId,_tmpUsername,_tmpProfilePicture);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Entry points of the shared transaction lambdas (HomeDispatchLambda, UpsertUserTask).
  public static Object delegateInsertPostDetail(final PostDetailDao_Impl dao,
      final LocalPostDetail detail, final Continuation<? super Unit> cont) {
    // Calls the default insertPost body directly, without the withTransaction wrapper that the
    // instance method adds, so any atomicity across its steps depends on the caller.
    return PostDetailDao.DefaultImpls.insertPost(dao, detail, cont);
  }

  public static Object transactionWithRater(final PostDetailDao_Impl dao,
      final PostDetailRaterEntity rater, final Continuation<? super Unit> cont) {
    // Calls the default insertPostRater body directly, without withTransaction, unlike the
    // instance insertPostRater.
    return PostDetailDao.DefaultImpls.insertPostRater(dao, rater, cont);
  }
}
