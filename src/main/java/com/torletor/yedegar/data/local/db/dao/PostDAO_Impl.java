/*
 * Stores posts, their media, their raters and their owners in a local SQLite database through
 * Room, and reads them back as LocalPost aggregates. Writes go through insertion and deletion
 * adapters or reusable update statements built once in the constructor. Each write runs in its own
 * transaction, through CoroutinesRoom.execute. Reads join posts to their owner in users, then fill
 * each post's media and rater lists with batched IN queries keyed by the post identifier, all
 * inside one transaction so the three queries see one database state. Flow readers rerun that work
 * whenever a watched table changes, and multi-step operations run the interface's default bodies
 * inside withTransaction.
 */
package com.torletor.yedegar.data.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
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

import androidx.room.CoroutinesRoom;

import com.torletor.yedegar.data.local.db.entity.UserEntity;
import com.torletor.yedegar.data.local.db.entity.profilePost.MediaEntity;
import com.torletor.yedegar.data.local.db.entity.profilePost.PostEntity;
import com.torletor.yedegar.data.local.db.entity.profilePost.PostRaterEntity;
import com.torletor.yedegar.data.local.db.postitem.LocalPost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDAO_Impl implements PostDAO {
  // The one database that every adapter and statement below is bound to. Each method opens its
  // transactions on it, and its table invalidation drives the Flow readers, so all work here sees
  // the same connection pool and change tracking.
  private final RoomDatabase __db;

  // Writes a whole post row with INSERT OR REPLACE. Inserting a post that clashes with an existing
  // row on a key replaces that row instead of failing, so the insertPost caller gets upsert
  // behaviour without checking isPostExist first.
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  // Writes postRater rows one entity at a time. insertRaters pushes a whole list through it inside
  // a single transaction, so a failure part way through leaves none of that list's rows behind.
  private final EntityInsertionAdapter<PostRaterEntity> __insertionAdapterOfPostRaterEntity;

  // Shared by insertMedia, which passes one entity, and insertMedias, which passes a list. Both go
  // through the same compiled INSERT OR REPLACE statement and differ only in how many times it is
  // executed.
  private final EntityInsertionAdapter<MediaEntity> __insertionAdapterOfMediaEntity;

  // The only writer of users rows in this class. Its statement binds userId exactly as given, with
  // no nullif, so repeated inserts of the same user overwrite one row rather than creating new
  // ones.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Deletes medias rows matched on the numeric id alone. Every other field of the entity passed in
  // is ignored, so an entity whose id no longer matches a stored row deletes nothing.
  private final EntityDeletionOrUpdateAdapter<MediaEntity> __deletionAdapterOfMediaEntity;

  // Removes a post by numeric id. deletePost does the same job by identifier string. This
  // statement touches only the posts table; medias and postRater rows for the post are left as
  // they are.
  private final EntityDeletionOrUpdateAdapter<PostEntity> __deletionAdapterOfPostEntity;

  // Compiled once and reused across calls. Each caller acquires it, binds fresh arguments,
  // executes it and returns it with release. Skipping release would keep the shared statement
  // locked, and later callers would then get a new statement each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  // Changes only followers and isFollowed, so a follow toggle does not disturb counters or profile
  // fields that another write may have updated.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFollowState;

  // Matches posts by identifier rather than by numeric id, so every stored row carrying that
  // identifier receives the new flags and updatedAt.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePost;

  // Rewrites the editable fields of a post in one statement. Rate values, counts, createdAt,
  // updatedAt and page keep their stored values.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostWith;

  // Deletes by identifier string. medias and postRater rows that carry the same identifier stay in
  // their tables, so they have to be removed separately if they should go too.
  private final SharedSQLiteStatement __preparedStmtOfDeletePost;

  // Empties the posts table only. users, medias and postRater keep all their rows.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Sets the aggregate rate, the current user's own rate and the rater count in one statement, so
  // the three values never disagree after a rating change.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostRate;

  // Overwrites the stored post counter of a user with a number the caller supplies. Nothing here
  // recounts posts; getPostsCount is the query that returns the real number of rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPosts;

  // Writes the profile rating triple (average, raters count, own rating) together, keyed by
  // userId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileRate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPoints;

  // Removes only the users row. The user's posts stay in posts, but they disappear from every
  // joined reader, because the INNER JOIN then finds no owner row for them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Needs both a userId and a post identifier. It removes one user's rating rows for one post and
  // leaves the ratings of other users on that post untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostRate;

  // Builds every adapter and shared statement up front against the same database. No SQL runs
  // here: each createQuery string is only compiled the first time its statement is acquired.
  public PostDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, and an integer primary key column fills
        // NULL with a fresh key, so a new post built with id 0 is appended. Any other id, say 7,
        // is written as-is, and OR REPLACE overwrites the row already holding 7.
        return "INSERT OR REPLACE INTO `posts` (`id`,`identifier`,`ownerUserId`,`body`,`lat`,`lng`,`rate`,`rateCount`,`myRate`,`canComment`,`canRate`,`isGhost`,`isPrivate`,`showOnlyInMap`,`isFromCamera`,`createdAt`,`updatedAt`,`page`,`commentsCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity entity) {
        // Placeholders are 1-based and follow the column list above in order. Changing the order
        // on one side without the other would silently write values into the wrong columns,
        // because most of them share the same SQL type.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getIdentifier());
        statement.bindLong(3, entity.getOwnerUserId());
        statement.bindString(4, entity.getBody());
        statement.bindString(5, entity.getLat());
        statement.bindString(6, entity.getLng());
        // rate is bound as a double, while the readers take it back with getFloat, so the stored
        // value comes back at float precision.
        statement.bindDouble(7, entity.getRate());
        statement.bindLong(8, entity.getRateCount());
        statement.bindLong(9, entity.getMyRate());
        // Booleans are stored as 1 or 0. The readers below turn any non-zero integer back into
        // true, so the six flags survive the round trip unchanged.
        final int _tmp = entity.getCanComment() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.getCanRate() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isGhost() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isPrivate() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final int _tmp_4 = entity.getShowOnlyInMap() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        final int _tmp_5 = entity.isFromCamera() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        // createdAt and updatedAt are stored as plain strings. No conversion or parsing happens on
        // the way in or out.
        statement.bindString(16, entity.getCreatedAt());
        statement.bindString(17, entity.getUpdatedAt());
        // page is stored with every post, so each row keeps the number the caller gave it when the
        // post was written.
        statement.bindLong(18, entity.getPage());
        statement.bindLong(19, entity.getCommentsCount());
      }
    };
    this.__insertionAdapterOfPostRaterEntity = new EntityInsertionAdapter<PostRaterEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Same nullif rule as posts. A rater built with id 0 receives a new key, so inserting the
        // same rater twice with id 0 adds two rows unless another unique constraint on the table
        // clashes.
        return "INSERT OR REPLACE INTO `postRater` (`id`,`identifier`,`userId`,`username`,`profilePicture`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostRaterEntity entity) {
        statement.bindLong(1, entity.getId());
        // The rater row stores the post identifier. That value is what fetchPostRatersRelation
        // matches against, to attach the rater to its post in the joined readers.
        statement.bindString(2, entity.getIdentifier());
        statement.bindLong(3, entity.getUserId());
        statement.bindString(4, entity.getUsername());
        statement.bindString(5, entity.getProfilePicture());
      }
    };
    this.__insertionAdapterOfMediaEntity = new EntityInsertionAdapter<MediaEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Media rows carry the identifier of the post they belong to. fetchMediasRelation later
        // selects them with WHERE identifier IN the identifiers of the posts being read.
        return "INSERT OR REPLACE INTO `medias` (`id`,`identifier`,`type`,`media`,`thumbnail`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getIdentifier());
        statement.bindLong(3, entity.getType());
        statement.bindString(4, entity.getMedia());
        statement.bindString(5, entity.getThumbnail());
      }
    };
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // There is no nullif here: userId is written exactly as given, so OR REPLACE makes a
        // second insert of the same userId replace the first row instead of adding another.
        return "INSERT OR REPLACE INTO `users` (`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`userCreatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindString(2, entity.getUsername());
        statement.bindString(3, entity.getNickname());
        statement.bindString(4, entity.getProfilePicture());
        // Profile rate goes in as a double and comes back through getFloat, the same round trip as
        // the post rate.
        statement.bindDouble(5, entity.getProfileRate());
        statement.bindLong(6, entity.getProfileRatersCount());
        statement.bindLong(7, entity.getMyProfileRate());
        statement.bindString(8, entity.getLocationTitle());
        statement.bindString(9, entity.getLocation());
        statement.bindLong(10, entity.getPosts());
        statement.bindLong(11, entity.getPoints());
        statement.bindLong(12, entity.getFollowers());
        statement.bindLong(13, entity.getFollowings());
        // isFollowed, imBlocked and isBlocked are stored as 1 or 0 and come back as true for any
        // non-zero value.
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.bindLong(14, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.bindLong(15, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        statement.bindString(17, entity.getUserCreatedAt());
      }
    };
    this.__deletionAdapterOfMediaEntity = new EntityDeletionOrUpdateAdapter<MediaEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Deletes by id only. The other four medias columns play no part in choosing the row.
        return "DELETE FROM `medias` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MediaEntity entity) {
        // Only the id of the passed entity is bound, so two entities with the same id delete the
        // same row.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The deletion adapter for posts uses the numeric id, whereas the shared deletePost
        // statement matches on identifier. The two can disagree when a post was stored under a new
        // id.
        return "DELETE FROM `posts` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Placeholders follow this SET order: followers, followings, posts, profilePicture,
        // nickname, isFollowed, username, then userId. updateUser takes its parameters in another
        // order and rearranges them while binding.
        final String _query = "update users set followers = ?, followings = ?, posts = ?, profilePicture = ?, nickname = ?, isFollowed = ?, username = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserFollowState = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Slot 1 is followers, slot 2 is isFollowed as 0 or 1, and slot 3 selects the user.
        final String _query = "update users set followers = ?, isFollowed = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePost = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // identifier sits in the last slot, 5. The flags fill slots 1 to 3 and updatedAt fills
        // slot 4.
        final String _query = "update posts set isGhost = ?, canRate = ?, canComment = ?, updatedAt = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostWith = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // lng comes before lat in this SET list. updatePostWith takes lat first, and binds its lng
        // argument to slot 1 and lat to slot 2 to match.
        final String _query = "update posts set  lng = ?, lat = ?, canRate = ?, isGhost = ?, canComment = ?, isPrivate = ?, body = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from posts where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every post row goes regardless of owner.
        final String _query = "delete from posts";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostRate = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Slot order is rate, myRate, rateCount. updatePostRate takes rateCount before myRate, and
        // its binding code swaps them to fit.
        final String _query = "update posts set rate = ?, myRate = ?, rateCount = ? where identifier = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserPosts = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Slot 1 is the new count and slot 2 is the userId it applies to.
        final String _query = "update users set posts = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileRate = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Slot order is profileRate, profileRatersCount, myProfileRate, then userId in slot 4.
        final String _query = "update users set profileRate = ?, profileRatersCount = ?, myProfileRate = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserPoints = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "update users set points = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Deletes at most the rows holding this userId. It does not cascade into posts by itself.
        final String _query = "delete from users where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostRate = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Both conditions must match. A user with ratings on several posts loses only the rating
        // for the one identifier given.
        final String _query = "delete from postRater where userId = ? and identifier = ?";
        return _query;
      }
    };
  }

  // Reports that no query here needs a custom type converter. Every column maps directly to an
  // int, float, String or a boolean stored as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object upsertUser(final UserEntity user,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default upsertUser body inside a suspending transaction. Every DAO call
    // that body makes then commits together, or rolls back together if any of them throws.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> PostDAO.DefaultImpls.upsertUser(PostDAO_Impl.this, user, __cont), $completion);
  }

  @Override
  public Object upsertUsers(final List<UserEntity> users,
      final Continuation<? super Unit> $completion) {
    // Same wrapping as upsertUser but for a list. A failure on one user rolls back the writes
    // already made for the others in this call.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> PostDAO.DefaultImpls.upsertUsers(PostDAO_Impl.this, users, __cont), $completion);
  }

  @Override
  public Object upsertMedias(final List<MediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    // The default upsertMedias body runs inside withTransaction, so its individual statements on
    // medias are applied as one unit.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> PostDAO.DefaultImpls.upsertMedias(PostDAO_Impl.this, medias, __cont), $completion);
  }

  @Override
  public Object insertPostRater(final PostRaterEntity raters,
      final Continuation<? super Unit> $completion) {
    // Even a single rater goes through withTransaction here, because the default insertPostRater
    // body may issue more than one statement and they must land together.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> PostDAO.DefaultImpls.insertPostRater(PostDAO_Impl.this, raters, __cont), $completion);
  }

  @Override
  public Object deleteUserPostsWithMedias(final int _userId,
      final Continuation<? super Unit> $completion) {
    // The default deleteUserPostsWithMedias body runs as one transaction. A crash or exception
    // part way leaves neither posts nor medias half deleted.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> PostDAO.DefaultImpls.deleteUserPostsWithMedias(PostDAO_Impl.this, _userId, __cont), $completion);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the callable on the database's transaction executor.
    // The callable still opens its own transaction around the delete, which is what commits it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire and release bracket the whole call, so the shared statement goes back even if
        // the delete or the transaction handling throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction is what commits. If executeUpdateDelete
            // throws, this line is skipped and endTransaction rolls back instead.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMedias(final List<MediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes each entity by its id inside the one transaction. An empty list
          // runs no delete, and ids with no stored row are skipped without error.
          __deletionAdapterOfMediaEntity.handleMultiple(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePost(final String identifier,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePost.acquire();
        int _argIndex = 1;
        // The identifier fills the single placeholder. Every post with that identifier is deleted,
        // and an unknown identifier deletes nothing and raises no error.
        _stmt.bindString(_argIndex, identifier);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count returned here is dropped, so callers cannot tell whether a
            // post was actually removed.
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
    }, $completion);
  }

  @Override
  public Object deletePostItem(final PostEntity post,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes by the entity's id alone. A post object built with id 0 matches no
          // stored row, because inserts turned that 0 into a generated key.
          __deletionAdapterOfPostEntity.handle(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePostRate(final int userId, final String identifier,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostRate.acquire();
        int _argIndex = 1;
        // userId fills slot 1 and identifier slot 2, in the same order as the WHERE clause "userId
        // = ? and identifier = ?".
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
    }, $completion);
  }

  @Override
  public Object deleteUser(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        int _argIndex = 1;
        // Binds the only placeholder, so the delete targets exactly the row or rows holding this
        // userId.
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPosts(final int ownerId,
      final Continuation<? super List<LocalPost>> $completion) {
    // The INNER JOIN drops any post whose owner is missing from users. After deleteUser, that
    // owner's posts still sit in the table but no longer come back from this query.
    final String _sql = "select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.ownerUserId = ?";
    // acquire takes a pooled query object sized for one argument. It is released in the finally
    // only after the cursor has been fully read and closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    // The signal is handed to execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LocalPost>>() {
      @Override
      public List<LocalPost> call() throws Exception {
        // One transaction spans the joined query and both relation queries. A write landing
        // between them therefore cannot pair a post with media or raters from a different database
        // state.
        __db.beginTransaction();
        try {
          // The true argument lets the library copy the result into memory when it would not fit
          // in one cursor window. Both passes below can then walk every row again after the
          // relation queries run.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            // Column indices are resolved by name once, before any row is read. A missing column
            // throws here instead of yielding wrong values for every row later.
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
            // Both maps are keyed by post identifier. Each key gets one empty list that the fetch
            // helpers fill in place and the second pass hands to LocalPost, so the lists are
            // shared by reference, not copied.
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedia = new ArrayMap<String, ArrayList<MediaEntity>>();
            final ArrayMap<String, ArrayList<PostRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostRaterEntity>>();
            // The first pass only collects keys. For rows with identifiers A, B, A, each map ends
            // up with two keys, and both A posts will later receive the very same list objects.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedia.containsKey(_tmpKey)) {
                _collectionMedia.put(_tmpKey, new ArrayList<MediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionRaters.containsKey(_tmpKey_1)) {
                _collectionRaters.put(_tmpKey_1, new ArrayList<PostRaterEntity>());
              }
            }
            // Rewinds to before the first row, so the second loop's first moveToNext lands on row
            // 0. Without the rewind the cursor would already be past the end and the result would
            // be empty.
            _cursor.moveToPosition(-1);
            // Each helper sends one IN query per batch of keys and appends the matching rows to
            // the lists already in the map. A post with no media keeps its empty list rather than
            // getting null.
            fetchMediasRelation(_collectionMedia);
            // Must run before the second pass, which reads these lists. Called later, every
            // LocalPost would be built with empty rater lists.
            fetchPostRatersRelation(_collectionRaters);
            // Sized to the row count, so exactly one LocalPost is added for each joined row, in
            // cursor order.
            final List<LocalPost> _result = new ArrayList<LocalPost>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalPost _item;
              final PostEntity _tmpPost;
              final int _tmpId;
              // Post fields are read from the post columns by name. The owner's fields come from
              // the users columns of the same row.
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
              // Any non-zero stored value reads as true, so a flag written as 1 by the adapters
              // comes back as true.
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
              // Arguments follow the same column order the insertion adapter writes, from id
              // through commentsCount.
              _tmpPost = new PostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
              final UserEntity _tmpUser;
              final int _tmpUserId;
              // userId comes from the users side of the join, and equals ownerUserId on the post
              // side because of the join condition.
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
              // The owner is built fresh for every row. Several posts by one owner get equal but
              // separate UserEntity objects.
              _tmpUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              final ArrayList<MediaEntity> _tmpMediasCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              // get cannot return null here, because the first pass added a list for every
              // identifier the cursor holds.
              _tmpMediasCollection = _collectionMedia.get(_tmpKey_2);
              final ArrayList<PostRaterEntity> _tmpRatersCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRatersCollection = _collectionRaters.get(_tmpKey_3);
              // Pairs the post, its shared media and rater lists, and its owner into one
              // aggregate.
              _item = new LocalPost(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpUser);
              _result.add(_item);
            }
            // The transaction only held the reads together. Marking it successful lets
            // endTransaction finish normally instead of as a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The pooled query object is returned only after the cursor is closed, since the
            // cursor was produced from it.
            _statement.release();
          }
        } finally {
          // Runs even when mapping throws, so the connection never stays inside an open
          // transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<LocalPost> getPostFlow(final String identifier) {
    // Same join as the list readers, narrowed to one post identifier.
    final String _sql = "select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    // createFlow reruns call whenever any of the four listed tables changes. That includes medias
    // and postRater, which are read only through the helpers; leaving one out would keep the
    // emitted post stale after that table changes.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"medias","postRater","posts","users"}, new Callable<LocalPost>() {
      @Override
      public void finalize() {
        // Every rerun of call reuses this one query object. It is released only when the callable
        // itself is finalized, not after each query.
        _statement.release();
      }

      @Override
      public LocalPost call() throws Exception {
        // Each rerun opens its own transaction, so the joined row and its relation lists always
        // come from one state.
        __db.beginTransaction();
        try {
          // Unlike the suspend list reader, this rerun does not pass the cancellation signal to
          // the query.
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedia = new ArrayMap<String, ArrayList<MediaEntity>>();
            final ArrayMap<String, ArrayList<PostRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostRaterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedia.containsKey(_tmpKey)) {
                _collectionMedia.put(_tmpKey, new ArrayList<MediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionRaters.containsKey(_tmpKey_1)) {
                _collectionRaters.put(_tmpKey_1, new ArrayList<PostRaterEntity>());
              }
            }
            // Rewinds so moveToFirst below can read the first joined row after the key-collection
            // pass moved to the end.
            _cursor.moveToPosition(-1);
            fetchMediasRelation(_collectionMedia);
            fetchPostRatersRelation(_collectionRaters);
            final LocalPost _result;
            // Only the first row is mapped. If several posts share the identifier, the rest are
            // ignored, although their lists were already filled under the same key.
            if (_cursor.moveToFirst()) {
              final PostEntity _tmpPost;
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
              _tmpPost = new PostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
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
              _tmpUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              final ArrayList<MediaEntity> _tmpMediasCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpMediasCollection = _collectionMedia.get(_tmpKey_2);
              final ArrayList<PostRaterEntity> _tmpRatersCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRatersCollection = _collectionRaters.get(_tmpKey_3);
              _result = new LocalPost(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpUser);
            } else {
              // No post has the identifier, or its owner is missing from users, so the flow emits
              // null and collectors must handle it.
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
    });
  }

  @Override
  public Object getPostsCount(final int ownerId,
      final Continuation<? super Integer> $completion) {
    // Counts rows in posts alone, with no join. Posts whose owner is missing from users are still
    // counted here, even though the joined readers skip them.
    final String _sql = "select count(*) from posts where ownerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag keeps this single aggregate read on the regular query executor. No
    // transaction is opened, since one statement already gives a consistent count.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Here the signal is passed to the query, so cancelling the coroutine can abort the count
        // while it runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Integer _result;
          // count(*) always returns one row. An owner with no posts gets 0 from the query itself;
          // the else branch only covers an empty cursor.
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<LocalPost> getPostsList(final int ownerId) {
    // Blocking twin of getAllPosts with the same join and mapping. It returns the list directly
    // instead of suspending.
    final String _sql = "select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.ownerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    // Throws if called from a coroutine that holds a suspending transaction, because this blocking
    // call would then be running outside that transaction's context.
    __db.assertNotSuspendingTransaction();
    // Unlike the suspend readers, this transaction runs on the caller's thread, which stays
    // blocked until all three queries finish.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
        final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedia = new ArrayMap<String, ArrayList<MediaEntity>>();
        final ArrayMap<String, ArrayList<PostRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostRaterEntity>>();
        // First pass collects distinct identifiers only. The rows themselves are mapped after the
        // relation lists are filled.
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionMedia.containsKey(_tmpKey)) {
            _collectionMedia.put(_tmpKey, new ArrayList<MediaEntity>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          if (!_collectionRaters.containsKey(_tmpKey_1)) {
            _collectionRaters.put(_tmpKey_1, new ArrayList<PostRaterEntity>());
          }
        }
        // Without this rewind the mapping loop would start past the last row and return an empty
        // list.
        _cursor.moveToPosition(-1);
        // Appends matching media rows into the lists collected above, in batches if there are many
        // keys.
        fetchMediasRelation(_collectionMedia);
        fetchPostRatersRelation(_collectionRaters);
        // One slot per joined row, even when two rows share an identifier.
        final List<LocalPost> _result = new ArrayList<LocalPost>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalPost _item;
          final PostEntity _tmpPost;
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
          _tmpPost = new PostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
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
          _tmpUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
          final ArrayList<MediaEntity> _tmpMediasCollection;
          final String _tmpKey_2;
          _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
          // Posts sharing an identifier receive the same list instance. Changing one post's media
          // list in memory changes it for the other as well.
          _tmpMediasCollection = _collectionMedia.get(_tmpKey_2);
          final ArrayList<PostRaterEntity> _tmpRatersCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpRatersCollection = _collectionRaters.get(_tmpKey_3);
          _item = new LocalPost(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpUser);
          _result.add(_item);
        }
        // Commits the read-only transaction so endTransaction closes it normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<LocalPost>> getPostsFlow(final int ownerId) {
    // Same join as getAllPosts. Posts with no owner row never appear in the emitted lists.
    final String _sql = "select * from posts INNER join users as owner_ on posts.ownerUserId = owner_.userId where posts.ownerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ownerId);
    // Invalidation is per table, so a fresh list is emitted whenever posts, users, medias or
    // postRater change at all, even when the change concerns another owner's rows.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"medias","postRater","posts","users"}, new Callable<List<LocalPost>>() {
      @Override
      public void finalize() {
        // The query object outlives each emission because every rerun rebinds nothing and reuses
        // it. It is released only when the callable is finalized.
        _statement.release();
      }

      @Override
      public List<LocalPost> call() throws Exception {
        // Each rerun reads the post rows and their lists in one transaction, so an emission never
        // mixes two database states.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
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
            final ArrayMap<String, ArrayList<MediaEntity>> _collectionMedia = new ArrayMap<String, ArrayList<MediaEntity>>();
            final ArrayMap<String, ArrayList<PostRaterEntity>> _collectionRaters = new ArrayMap<String, ArrayList<PostRaterEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionMedia.containsKey(_tmpKey)) {
                _collectionMedia.put(_tmpKey, new ArrayList<MediaEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
              if (!_collectionRaters.containsKey(_tmpKey_1)) {
                _collectionRaters.put(_tmpKey_1, new ArrayList<PostRaterEntity>());
              }
            }
            // Rewinds before the mapping pass. Omitting it would make every emission an empty
            // list.
            _cursor.moveToPosition(-1);
            fetchMediasRelation(_collectionMedia);
            fetchPostRatersRelation(_collectionRaters);
            // Holds one LocalPost per joined row in cursor order. The query has no ORDER BY, so
            // that order is whatever SQLite returns.
            final List<LocalPost> _result = new ArrayList<LocalPost>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LocalPost _item;
              final PostEntity _tmpPost;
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
              _tmpPost = new PostEntity(_tmpId,_tmpIdentifier,_tmpOwnerUserId,_tmpBody,_tmpLat,_tmpLng,_tmpRate,_tmpRateCount,_tmpMyRate,_tmpCanComment,_tmpCanRate,_tmpIsGhost,_tmpIsPrivate,_tmpShowOnlyInMap,_tmpIsFromCamera,_tmpCreatedAt,_tmpUpdatedAt,_tmpPage,_tmpCommentsCount);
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
              _tmpUser = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
              final ArrayList<MediaEntity> _tmpMediasCollection;
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdentifier);
              // Never null, since the first pass created a list for each identifier in the cursor.
              _tmpMediasCollection = _collectionMedia.get(_tmpKey_2);
              final ArrayList<PostRaterEntity> _tmpRatersCollection;
              final String _tmpKey_3;
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdentifier);
              _tmpRatersCollection = _collectionRaters.get(_tmpKey_3);
              _item = new LocalPost(_tmpPost,_tmpMediasCollection,_tmpRatersCollection,_tmpUser);
              _result.add(_item);
            }
            // Ends the read transaction as committed, so the next rerun starts from a clean state.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object getUser(final int requestedUserId,
      final Continuation<? super UserEntity> $completion) {
    // Plain lookup on users with no join. A user with no posts is still found here.
    final String _sql = "select * from users where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestedUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // No transaction is needed for one single-table query, so the false flag keeps it on the
    // regular query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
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
          final UserEntity _result;
          // Only the first matching row is read. With OR REPLACE keyed on userId, at most one row
          // is expected.
          if (_cursor.moveToFirst()) {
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowed);
            _tmpIsFollowed = _tmp != 0;
            final boolean _tmpImBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImBlocked);
            _tmpImBlocked = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final String _tmpUserCreatedAt;
            _tmpUserCreatedAt = _cursor.getString(_cursorIndexOfUserCreatedAt);
            _result = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
          } else {
            // Returns null when no user has that id, so callers must handle a missing profile.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<UserEntity> getUserProfileFlow(final int requestedUserId) {
    final String _sql = "select * from users where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestedUserId);
    // Watches users only. Changes to posts do not re-emit, so a new post count reaches this flow
    // only once it is written into users, for example through updateUserPosts.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"users"}, new Callable<UserEntity>() {
      @Override
      public void finalize() {
        // The query object is shared by every rerun of the flow and is released only when this
        // callable is finalized.
        _statement.release();
      }

      @Override
      public UserEntity call() throws Exception {
        // Reads without a transaction or cancellation signal. It is one statement, so the row it
        // returns is consistent on its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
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
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowed);
            _tmpIsFollowed = _tmp != 0;
            final boolean _tmpImBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImBlocked);
            _tmpImBlocked = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final String _tmpUserCreatedAt;
            _tmpUserCreatedAt = _cursor.getString(_cursorIndexOfUserCreatedAt);
            _result = new UserEntity(_tmpUserId,_tmpUsername,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpUserCreatedAt);
          } else {
            // Emits null while the user is absent. Once insertUser writes the row, the users
            // invalidation makes the flow emit the entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object insertMedia(final MediaEntity medias,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One INSERT OR REPLACE, inside its own transaction so the write commits on its own.
          __insertionAdapterOfMediaEntity.insert(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMedias(final List<MediaEntity> medias,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes the same compiled statement once per element inside one transaction. Either
          // every media row is written or, if one fails, none are.
          __insertionAdapterOfMediaEntity.insert(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPost(final PostEntity posts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Writes only the post row. Its media, raters and owner must be written separately, and
          // the joined readers skip the post until its owner exists in users.
          __insertionAdapterOfPostEntity.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRaters(final List<PostRaterEntity> medias,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Despite the parameter name, these are rater entities. The whole list is written in one
          // transaction, and each element follows the nullif rule on its id.
          __insertionAdapterOfPostRaterEntity.insert(medias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertUser(final UserEntity user,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replaces any stored row with the same userId, so this also serves as a full profile
          // overwrite.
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
  public Object insertUserPosts(final List<LocalPost> posts, final int _userId,
      final boolean replacePostList, final Continuation<? super Unit> $completion) {
    // Runs the default insertUserPosts body inside one suspending transaction. Whether it replaces
    // the existing list or appends to it is decided by replacePostList inside that body, and the
    // whole batch commits as one unit.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> PostDAO.DefaultImpls.insertUserPosts(PostDAO_Impl.this, posts, _userId, replacePostList, __cont),
        $completion);
  }

  @Override
  public Object isMediaExist(final String identifier,
      final Continuation<? super Boolean> $completion) {
    // The exists subquery returns one row holding 1 or 0. An unknown identifier reads as false.
    final String _sql = "select exists(select identifier from medias where identifier = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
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
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isPostExist(final String identifier,
      final Continuation<? super Boolean> $completion) {
    // Same pattern on posts: true when at least one row has the identifier, however many there
    // are.
    final String _sql = "select exists(select * from posts where identifier = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any non-zero result counts as existing; SQLite's exists yields exactly 0 or 1.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePost(final String identifier, final boolean isGhost, final boolean canRate,
      final boolean canComment, final String updatedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePost.acquire();
        int _argIndex = 1;
        // Slots 1 to 3 take isGhost, canRate and canComment as 0 or 1, in the SET order of the
        // statement.
        final int _tmp = isGhost ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = canRate ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        final int _tmp_2 = canComment ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 4;
        _stmt.bindString(_argIndex, updatedAt);
        _argIndex = 5;
        // identifier goes last, into slot 5, as the WHERE key.
        _stmt.bindString(_argIndex, identifier);
        try {
          __db.beginTransaction();
          try {
            // The number of changed rows is discarded, so an unknown identifier is a silent no-op.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdatePost.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePostRate(final String identifier, final float rate, final int rateCount,
      final int myRate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePostRate.acquire();
        int _argIndex = 1;
        // rate is bound as a double, and getFloat returns it later at float precision.
        _stmt.bindDouble(_argIndex, rate);
        _argIndex = 2;
        // myRate takes slot 2 and rateCount slot 3. That is the reverse of the parameter list, and
        // it matches the SET order "rate, myRate, rateCount".
        _stmt.bindLong(_argIndex, myRate);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, rateCount);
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
    }, $completion);
  }

  @Override
  public Object updatePostWith(final String lat, final String lng, final boolean canRate,
      final boolean isGhost, final boolean canComment, final boolean isPrivate, final String body,
      final String identifier, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePostWith.acquire();
        int _argIndex = 1;
        // lng goes into slot 1 and lat into slot 2, following the statement's "lng = ?, lat = ?"
        // order rather than the parameter order.
        _stmt.bindString(_argIndex, lng);
        _argIndex = 2;
        _stmt.bindString(_argIndex, lat);
        _argIndex = 3;
        // Flags follow the SET list order: canRate, isGhost, canComment, then isPrivate, each as 0
        // or 1.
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
        // identifier in slot 8 selects the rows; every post with that identifier is rewritten.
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
          __preparedStmtOfUpdatePostWith.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateProfileRate(final int userId, final float rate, final int ratersCount,
      final int myRate, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileRate.acquire();
        int _argIndex = 1;
        // Slots follow profileRate, profileRatersCount, myProfileRate, with userId last as the
        // key.
        _stmt.bindDouble(_argIndex, rate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ratersCount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, myRate);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfUpdateProfileRate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUser(final int userId, final String nickname, final String username,
      final String profilePicture, final int followers, final int followings, final int posts,
      final boolean isFollowed, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUser.acquire();
        int _argIndex = 1;
        // Binding follows the statement's SET order: followers, followings and posts first, then
        // profilePicture, nickname, isFollowed and username. The userId key goes last.
        _stmt.bindLong(_argIndex, followers);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, followings);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, posts);
        _argIndex = 4;
        _stmt.bindString(_argIndex, profilePicture);
        _argIndex = 5;
        _stmt.bindString(_argIndex, nickname);
        _argIndex = 6;
        // isFollowed is written as 1 or 0 into slot 6, between nickname and username.
        final int _tmp = isFollowed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 7;
        _stmt.bindString(_argIndex, username);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfUpdateUser.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserFollowState(final int followers, final boolean isFollowedNow,
      final int forUserId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserFollowState.acquire();
        int _argIndex = 1;
        // The new follower count and the follow flag are written together, so the profile never
        // shows one without the other.
        _stmt.bindLong(_argIndex, followers);
        _argIndex = 2;
        final int _tmp = isFollowedNow ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, forUserId);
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
          __preparedStmtOfUpdateUserFollowState.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserPoints(final int userId, final int points,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPoints.acquire();
        int _argIndex = 1;
        // points fills slot 1 and userId slot 2. A userId with no row changes nothing.
        _stmt.bindLong(_argIndex, points);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfUpdateUserPoints.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUserPosts(final int userId, final int postsCount,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPosts.acquire();
        int _argIndex = 1;
        // The caller-supplied count replaces whatever users.posts held; nothing here derives it
        // from the posts table.
        _stmt.bindLong(_argIndex, postsCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfUpdateUserPosts.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fills, in place, each list stored under a post identifier with the medias rows that carry that
  // identifier. Callers read the lists afterwards, so nothing is returned. No transaction is
  // opened here; the readers call it inside theirs.
  private void fetchMediasRelation(@NonNull final ArrayMap<String, ArrayList<MediaEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no posts were read, so no query is built. An IN list with zero
    // placeholders would not be valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches so a single query stays under SQLite's bind-parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The inner map holds references to the caller's lists, so rows appended during a batch land
      // in the outer map's lists. Clearing the inner map afterwards drops only those references.
      ArrayMap<String, ArrayList<MediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // If the limit were 999, a map of 2,100 keys would be sent here as batches of 999 and 999,
        // with the final 102 sent after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The recursive call sees a map at or under the limit, so it skips this branch and runs
          // the query directly.
          fetchMediasRelation(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing is left to send.
      if (_tmpIndex > 0) {
        fetchMediasRelation(_tmpInnerMap);
      }
      // The outer call runs no query of its own once every batch is done.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed explicitly, which is why the fixed indices 0 to 4 below line up with
    // them.
    _stringBuilder.append("SELECT `id`,`identifier`,`type`,`media`,`thumbnail` FROM `medias` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key, separated by commas; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the set's iteration order. Order does not matter for IN, only that each
    // key fills exactly one slot.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // No transaction or copy request here. The caller's open transaction keeps this read
    // consistent with the joined query that produced the keys.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "identifier");
      // -1 means the identifier column is absent from the result. No row could then be matched to
      // a post, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdentifier = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfMedia = 3;
      final int _cursorIndexOfThumbnail = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Looks up the list for this row's post. A row whose identifier has no entry in the map is
        // skipped.
        final ArrayList<MediaEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MediaEntity _item_1;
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
          // Arguments follow the SELECT column order: id, identifier, type, media, thumbnail.
          _item_1 = new MediaEntity(_tmpId,_tmpIdentifier,_tmpType,_tmpMedia,_tmpThumbnail);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same in-place filling as fetchMediasRelation, but from postRater. Each post identifier's list
  // receives every rater row carrying that identifier.
  private void fetchPostRatersRelation(@NonNull final ArrayMap<String, ArrayList<PostRaterEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to match, and building "IN ()" would fail, so the method
    // returns at once.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches so a single query stays under SQLite's bind-parameter limit.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Batches reuse the caller's list objects through this inner map, so raters added per batch
      // end up in the outer map's lists.
      ArrayMap<String, ArrayList<PostRaterEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<PostRaterEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent as soon as it reaches the limit; the map is then cleared and the
        // counter reset for the next batch.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchPostRatersRelation(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Covers the remainder after the last full batch, for example 102 keys left from 2,100 with
      // a limit of 999.
      if (_tmpIndex > 0) {
        fetchPostRatersRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Explicit column order fixes the positions read below: id, identifier, userId, username,
    // profilePicture.
    _stringBuilder.append("SELECT `id`,`identifier`,`userId`,`username`,`profilePicture` FROM `postRater` WHERE `identifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each distinct post identifier takes one bound slot, in the key set's iteration order.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Runs inside whatever transaction the calling reader holds; this helper opens none.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "identifier");
      // Without an identifier column no rater can be tied to a post, so the method leaves every
      // list as it is.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfIdentifier = 1;
      final int _cursorIndexOfUserId = 2;
      final int _cursorIndexOfUsername = 3;
      final int _cursorIndexOfProfilePicture = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only identifiers present in the map receive rows; a null list means the row belongs to
        // no requested post.
        final ArrayList<PostRaterEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PostRaterEntity _item_1;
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
          // One rater entity per matching row, appended in cursor order.
          _item_1 = new PostRaterEntity(_tmpId,_tmpIdentifier,_tmpUserId,_tmpUsername,_tmpProfilePicture);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Entry point of the shared transaction lambda UpsertUserTask.
  public static Object upsertUserBody(final PostDAO_Impl dao, final UserEntity user,
      final Continuation<? super Unit> cont) {
    // Unlike upsertUser, this method opens no transaction of its own. The default body runs inside
    // whatever transaction the caller already holds, or in none at all.
    return PostDAO.DefaultImpls.upsertUser(dao, user, cont);
  }
}
