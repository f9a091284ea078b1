/*
 * Implements ContactsDao over a Room database table of contact rows. Two insertion adapters write
 * whole ContactsEntity lists. Seven shared statements run five updates keyed by userId, a delete
 * by userId and a full clear. One query maps every row back into ContactsEntity objects. Each
 * write method wraps its work in a Callable handed with the continuation to k_2.t; inside it a
 * transaction is begun, the statement runs, success is marked and the transaction ends, so a
 * thrown exception leaves nothing written. Booleans are stored as 1 or 0 and read back as nonzero
 * meaning true.
 */
package com.torletor.yedegar.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import B0.a_2;
import B0.b_2;

import B5.k_2;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torletor.yedegar.data.local.db.entity.ContactsEntity;

import D0.f_2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl implements ContactsDao {
  // Database that every adapter and statement below is built on and every transaction runs in; it
  // is set once from the constructor argument.
  private final RoomDatabase __db;

  // Used only by insertContactsList; its INSERT OR ABORT clause makes a constraint conflict throw
  // instead of overwriting.
  private final EntityInsertionAdapter<ContactsEntity> __insertionAdapterOfContactsEntity;

  // Used only by insertOrUpdateContactsList; its columns and binding match the adapter above
  // exactly and only the conflict clause differs, so a column change must be made in both.
  private final EntityInsertionAdapter<ContactsEntity> __insertionAdapterOfContactsEntity_1;

  // Each SharedSQLiteStatement field holds one fixed SQL text and is reused across calls, which is
  // why every use below pairs acquire with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPosts;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileRate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPoints;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserFollowState;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public ContactsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactsEntity = new EntityInsertionAdapter<ContactsEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen columns and eighteen placeholders; the bind positions 1 to 18 below must follow
        // this column order one for one.
        return "INSERT OR ABORT INTO `ContactsEntity` (`userId`,`username`,`contactName`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ContactsEntity entity) {
          // Positions start at 1 and match the column list in createQuery, so userId goes to 1 and
          // createdAt to 18.
          final f_2 statement = f_2.of(stmt);
        statement.U(1, entity.getUserId());
        statement.k(2, entity.getUsername());
        statement.k(3, entity.getContactName());
        statement.k(4, entity.getNickname());
        statement.k(5, entity.getProfilePicture());
        // profileRate is the only float column, so position 6 goes through z while the
        // whole-number columns go through U.
        statement.z(6, entity.getProfileRate());
        statement.U(7, entity.getProfileRatersCount());
        statement.U(8, entity.getMyProfileRate());
        statement.k(9, entity.getLocationTitle());
        statement.k(10, entity.getLocation());
        statement.U(11, entity.getPosts());
        statement.U(12, entity.getPoints());
        statement.U(13, entity.getFollowers());
        statement.U(14, entity.getFollowings());
        // Booleans are stored as integers, for example isFollowed true becomes 1 at position 15;
        // getContactsList turns any nonzero value back into true.
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.U(15, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.U(16, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.U(17, _tmp_2);
        statement.k(18, entity.getCreatedAt());
      }
    };
    this.__insertionAdapterOfContactsEntity_1 = new EntityInsertionAdapter<ContactsEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes the row that conflicts and inserts this one, so every
        // column of the stored row comes from the new entity, not only the changed ones.
        return "INSERT OR REPLACE INTO `ContactsEntity` (`userId`,`username`,`contactName`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ContactsEntity entity) {
          final f_2 statement = f_2.of(stmt);
        statement.U(1, entity.getUserId());
        statement.k(2, entity.getUsername());
        statement.k(3, entity.getContactName());
        statement.k(4, entity.getNickname());
        statement.k(5, entity.getProfilePicture());
        statement.z(6, entity.getProfileRate());
        statement.U(7, entity.getProfileRatersCount());
        statement.U(8, entity.getMyProfileRate());
        statement.k(9, entity.getLocationTitle());
        statement.k(10, entity.getLocation());
        statement.U(11, entity.getPosts());
        statement.U(12, entity.getPoints());
        statement.U(13, entity.getFollowers());
        statement.U(14, entity.getFollowings());
        final int _tmp = entity.isFollowed() ? 1 : 0;
        statement.U(15, _tmp);
        final int _tmp_1 = entity.getImBlocked() ? 1 : 0;
        statement.U(16, _tmp_1);
        final int _tmp_2 = entity.isBlocked() ? 1 : 0;
        statement.U(17, _tmp_2);
        statement.k(18, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfUpdateUserPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // newPosts count fills the first placeholder and userId the second, the reverse of
        // updateUserPosts' parameter order.
        final String _query = "update contactsentity set posts = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileRate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three values are overwritten together so the stored average, its rater count and the
        // user's own rating never come from different calls.
        final String _query = "update contactsentity set profileRate = ?, profileRatersCount = ?, myProfileRate = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update contactsentity set points = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from contactsentity where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders whose order, starting with imBlocked, differs from the parameter order
        // of updateUser; columns not listed here keep their stored values.
        final String _query = "update contactsentity set imBlocked = ?, isBlocked = ?, followers = ?, followings = ?, posts = ?, profilePicture = ?, nickname = ?, isFollowed = ?, username = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserFollowState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets followers to the given value rather than adding to it.
        final String _query = "update contactsentity set followers = ?, isFollowed = ? where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "delete from contactsentity";
        return _query;
      }
    };
  }

  // Empty because every column maps to int, float or String, with booleans converted to and from 1
  // or 0 inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list inside one transaction; if any row hits a constraint conflict the
  // exception skips setTransactionSuccessful and endTransaction rolls back the rows already
  // inserted from the same list. An empty list commits an empty transaction.
  @Override
  public Object insertContactsList(final List<ContactsEntity> list,
      final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs its insert once per entity in list order.
          __insertionAdapterOfContactsEntity.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Like insertContactsList but with OR REPLACE, so a conflicting row is replaced rather than
  // failing the batch; all rows still commit or roll back together.
  @Override
  public Object insertOrUpdateContactsList(final List<ContactsEntity> list,
      final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactsEntity_1.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Binds newFollowers at 1, isFollowed as 1 or 0 at 2 and userId at 3; for example 12, true, 7
  // gives 12, 1, 7. When no row has that userId the update changes nothing and raises no error.
  @Override
  public Object updateUserFollowState(final int newFollowers, final boolean isFollowed,
      final int userId, final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before binding and released in the outer finally, so it
        // is handed back even when binding, the transaction or the execution throws.
        final f_2 _stmt = f_2.of(__preparedStmtOfUpdateUserFollowState.acquire());
        int _argIndex = 1;
        _stmt.U(_argIndex, newFollowers);
        _argIndex = 2;
        final int _tmp = isFollowed ? 1 : 0;
        _stmt.U(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.U(_argIndex, userId);
        try {
          // Binding happens before the transaction starts, so only execution and commit run inside
          // it.
          __db.beginTransaction();
          try {
            _stmt.r();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUserFollowState.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // Positions follow the SQL text, not the parameter list: imBlocked true and isBlocked false put
  // 1 at position 1 and 0 at position 2, followers, followings and posts take 3 to 5,
  // profilePicture, nickname, isFollowed and username take 6 to 9, and userId goes last at 10.
  // contactName, location, points and the rating columns are left unchanged.
  @Override
  public Object updateUser(final int userId, final String nickname, final String username,
      final String profilePicture, final int followers, final int followings, final int posts,
      final boolean isFollowed, final boolean imBlocked, final boolean isBlocked,
      final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfUpdateUser.acquire());
        int _argIndex = 1;
        final int _tmp = imBlocked ? 1 : 0;
        _stmt.U(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isBlocked ? 1 : 0;
        _stmt.U(_argIndex, _tmp_1);
        _argIndex = 3;
        _stmt.U(_argIndex, followers);
        _argIndex = 4;
        _stmt.U(_argIndex, followings);
        _argIndex = 5;
        _stmt.U(_argIndex, posts);
        _argIndex = 6;
        _stmt.k(_argIndex, profilePicture);
        _argIndex = 7;
        _stmt.k(_argIndex, nickname);
        _argIndex = 8;
        final int _tmp_2 = isFollowed ? 1 : 0;
        _stmt.U(_argIndex, _tmp_2);
        _argIndex = 9;
        _stmt.k(_argIndex, username);
        _argIndex = 10;
        _stmt.U(_argIndex, userId);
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
          __preparedStmtOfUpdateUser.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // Removes rows whose userId matches; an id with no row removes nothing and the call still
  // returns Unit.
  @Override
  public Object deleteUser(final int userId, final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfDeleteUser.acquire());
        int _argIndex = 1;
        _stmt.U(_argIndex, userId);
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
          __preparedStmtOfDeleteUser.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // Overwrites the stored posts count with newPostsCount, bound first, with userId bound second.
  @Override
  public Object updateUserPosts(final int userId, final int newPostsCount,
      final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfUpdateUserPosts.acquire());
        int _argIndex = 1;
        _stmt.U(_argIndex, newPostsCount);
        _argIndex = 2;
        _stmt.U(_argIndex, userId);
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
          __preparedStmtOfUpdateUserPosts.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // _statement is acquired once when the Flow is built and reused by every call of the Callable;
  // it is released only in finalize, when the Callable itself is collected, so it must not be
  // released inside call.
  @Override
  public Flow<List<ContactsEntity>> getContactsList() {
    final String _sql = "SELECT * FROM contactsentity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return k_2.o(__db, false, new String[] {"contactsentity"}, new Callable<List<ContactsEntity>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ContactsEntity> call() throws Exception {
        // The query has no arguments, so the acquired statement is passed as it is with no binding
        // step.
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
          // Column positions are looked up by name once before the loop, so the code does not
          // depend on the column order that SELECT * returns.
          final int _cursorIndexOfUserId = a_2.b(_cursor, "userId");
          final int _cursorIndexOfUsername = a_2.b(_cursor, "username");
          final int _cursorIndexOfContactName = a_2.b(_cursor, "contactName");
          final int _cursorIndexOfNickname = a_2.b(_cursor, "nickname");
          final int _cursorIndexOfProfilePicture = a_2.b(_cursor, "profilePicture");
          final int _cursorIndexOfProfileRate = a_2.b(_cursor, "profileRate");
          final int _cursorIndexOfProfileRatersCount = a_2.b(_cursor, "profileRatersCount");
          final int _cursorIndexOfMyProfileRate = a_2.b(_cursor, "myProfileRate");
          final int _cursorIndexOfLocationTitle = a_2.b(_cursor, "locationTitle");
          final int _cursorIndexOfLocation = a_2.b(_cursor, "location");
          final int _cursorIndexOfPosts = a_2.b(_cursor, "posts");
          final int _cursorIndexOfPoints = a_2.b(_cursor, "points");
          final int _cursorIndexOfFollowers = a_2.b(_cursor, "followers");
          final int _cursorIndexOfFollowings = a_2.b(_cursor, "followings");
          final int _cursorIndexOfIsFollowed = a_2.b(_cursor, "isFollowed");
          final int _cursorIndexOfImBlocked = a_2.b(_cursor, "imBlocked");
          final int _cursorIndexOfIsBlocked = a_2.b(_cursor, "isBlocked");
          final int _cursorIndexOfCreatedAt = a_2.b(_cursor, "createdAt");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<ContactsEntity> _result = new ArrayList<ContactsEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactsEntity _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            final String _tmpContactName;
            _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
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
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false, matching
            // how the adapters and updates store these columns.
            _tmpIsFollowed = _tmp != 0;
            final boolean _tmpImBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfImBlocked);
            _tmpImBlocked = _tmp_1 != 0;
            final boolean _tmpIsBlocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_2 != 0;
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            // Arguments are passed in the ContactsEntity constructor's order, which is the same as
            // the column order of the insert statements.
            _item = new ContactsEntity(_tmpUserId,_tmpUsername,_tmpContactName,_tmpNickname,_tmpProfilePicture,_tmpProfileRate,_tmpProfileRatersCount,_tmpMyProfileRate,_tmpLocationTitle,_tmpLocation,_tmpPosts,_tmpPoints,_tmpFollowers,_tmpFollowings,_tmpIsFollowed,_tmpImBlocked,_tmpIsBlocked,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a row throws.
          _cursor.close();
        }
      }
    });
  }

  // Runs a statement with no placeholders, so nothing is bound between acquire and execution.
  @Override
  public Object clearTable(final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfClearTable.acquire());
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
    }, continuation);
  }

  // Overwrites points with the given value, bound at 1, for the row whose userId is bound at 2;
  // nothing is added to the old value.
  @Override
  public Object updateUserPoints(final int userId, final int points,
      final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfUpdateUserPoints.acquire());
        int _argIndex = 1;
        _stmt.U(_argIndex, points);
        _argIndex = 2;
        _stmt.U(_argIndex, userId);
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
          __preparedStmtOfUpdateUserPoints.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }

  // Stores values computed by the caller without deriving anything: rate 4.5, count 10, myRate 5
  // and userId 7 bind 4.5 at 1, 10 at 2, 5 at 3 and 7 at 4. The float rate goes through z and the
  // other three through U.
  @Override
  public Object updateProfileRate(final int userId, final float rate, final int count,
      final int myRate, final Continuation<? super Unit> continuation) {
    return k_2.t(__db, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final f_2 _stmt = f_2.of(__preparedStmtOfUpdateProfileRate.acquire());
        int _argIndex = 1;
        _stmt.z(_argIndex, rate);
        _argIndex = 2;
        _stmt.U(_argIndex, count);
        _argIndex = 3;
        _stmt.U(_argIndex, myRate);
        _argIndex = 4;
        _stmt.U(_argIndex, userId);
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
          __preparedStmtOfUpdateProfileRate.release(_stmt.unwrap());
        }
      }
    }, continuation);
  }
}
