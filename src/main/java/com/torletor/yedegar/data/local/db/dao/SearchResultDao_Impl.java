/*
 * Room data access for the searchuserresultentity table, where booleans are stored as 1 or 0. The
 * constructor builds one insertion adapter and seven shared statements, each with fixed SQL. Each
 * write method acquires its statement, fills the ? placeholders by position, runs it inside a
 * transaction and releases it. getUsersFlow turns every row back into a SearchUserResultEntity,
 * and insertNewUserResults runs the interface's default body inside one Room transaction.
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
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.torletor.yedegar.data.local.db.entity.SearchUserResultEntity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works on the one table; the update and delete statements match rows by userId, not
 * by the id column.
 */
public final class SearchResultDao_Impl implements SearchResultDao {
   /**
    * Shared by the adapter, every statement and every method, so all their transactions run on
    * this one database.
    */
   private final RoomDatabase __db;
   /**
    * Turns each entity into one INSERT row, binding its eighteen fields in column order.
    */
   private final EntityInsertionAdapter<SearchUserResultEntity> __insertionAdapterOfSearchUserResultEntity;
   /**
    * Each shared statement is built once and reused; a method must release it after use, or the
    * next acquire cannot reuse it.
    */
   private final SharedSQLiteStatement __preparedStmtOfClearUsersTable;
   private final SharedSQLiteStatement __preparedStmtOfDeleteUser;
   private final SharedSQLiteStatement __preparedStmtOfUpdateProfileRate;
   private final SharedSQLiteStatement __preparedStmtOfUpdateUser;
   private final SharedSQLiteStatement __preparedStmtOfUpdateUserFollowState;
   private final SharedSQLiteStatement __preparedStmtOfUpdateUserPoints;
   private final SharedSQLiteStatement __preparedStmtOfUpdateUserPosts;

   public SearchResultDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfSearchUserResultEntity = new EntityInsertionAdapter<SearchUserResultEntity>(__db) {
         public String createQuery() {
            // OR ABORT makes a constraint clash, such as a duplicate key, fail this statement with
            // an exception; nullif(?, 0) stores NULL for an id of 0, leaving key assignment to the
            // database.
            return "INSERT OR ABORT INTO `SearchUserResultEntity` (`id`,`userId`,`username`,`nickname`,`profilePicture`,`profileRate`,`profileRatersCount`,`myProfileRate`,`locationTitle`,`location`,`posts`,`points`,`followers`,`followings`,`isFollowed`,`imBlocked`,`isBlocked`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement stmt, SearchUserResultEntity value) {
            final D0.f_2 statement = D0.f_2.of(stmt);
            // Positions 1 to 18 must follow the column list above; for example, position 6 is
            // profileRate, bound as a float.
            statement.U(1, value.getId());
            statement.U(2, value.getUserId());
            statement.k(3, value.getUsername());
            statement.k(4, value.getNickname());
            statement.k(5, value.getProfilePicture());
            statement.z(6, value.getProfileRate());
            statement.U(7, value.getProfileRatersCount());
            statement.U(8, value.getMyProfileRate());
            statement.k(9, value.getLocationTitle());
            statement.k(10, value.getLocation());
            statement.U(11, value.getPosts());
            statement.U(12, value.getPoints());
            statement.U(13, value.getFollowers());
            statement.U(14, value.getFollowings());
            // Booleans are stored as 1 or 0
            long tmp = 1L;
            long flagValue;
            if (value.isFollowed()) {
               flagValue = tmp;
            } else {
               flagValue = 0L;
            }

            statement.U(15, flagValue);
            if (value.getImBlocked()) {
               flagValue = tmp;
            } else {
               flagValue = 0L;
            }

            statement.U(16, flagValue);
            // tmp still holds 1 here, so only a false isBlocked changes it; isFollowed true,
            // imBlocked false, isBlocked true gives positions 15 to 17 the values 1, 0, 1.
            if (!value.isBlocked()) {
               tmp = 0L;
            }

            statement.U(17, tmp);
            // createdAt is bound as text, in the last position.
            statement.k(18, value.getCreatedAt());
         }
      };
      this.__preparedStmtOfUpdateUserPosts = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "update searchuserresultentity set posts = ? where userId = ?";
         }
      };
      this.__preparedStmtOfUpdateProfileRate = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "update searchuserresultentity set profileRate = ?, profileRatersCount = ?, myProfileRate = ? where userId = ?";
         }
      };
      this.__preparedStmtOfUpdateUserPoints = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "update searchuserresultentity set points = ? where userId = ?";
         }
      };
      this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "delete from searchuserresultentity where userId = ?";
         }
      };
      this.__preparedStmtOfUpdateUser = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // The placeholder order is followers, followings, posts, profilePicture, nickname,
            // isFollowed, username, userId, which differs from the parameter order of updateUser.
            return "update searchuserresultentity set followers = ?, followings = ?, posts = ?, profilePicture = ?, nickname = ?, isFollowed = ?, username = ? where userId = ?";
         }
      };
      this.__preparedStmtOfUpdateUserFollowState = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            return "update searchuserresultentity set followers = ?, isFollowed = ? where userId = ?";
         }
      };
      this.__preparedStmtOfClearUsersTable = new SharedSQLiteStatement(__db) {
         public String createQuery() {
            // Has no WHERE clause, so it removes every row in the table.
            return "delete from searchuserresultentity";
         }
      };
   }

   /**
    * Empties the table in its own transaction; on an empty table it commits with nothing removed.
    */
   public Object clearUsersTable(Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            D0.f_2 _stmt = D0.f_2.of(SearchResultDao_Impl.this.__preparedStmtOfClearUsersTable.acquire());

            Unit result;
            try {
               // The transaction starts after the statement is acquired, so the outer finally
               // still releases it if beginTransaction throws.
               SearchResultDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.r();
                  // Only this call marks the work for commit; if the statement throws first,
                  // endTransaction rolls the transaction back.
                  SearchResultDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SearchResultDao_Impl.this.__db.endTransaction();
               }
            } finally {
               // Runs whether the statement succeeded or failed, which returns the shared
               // statement for reuse.
               SearchResultDao_Impl.this.__preparedStmtOfClearUsersTable.release(_stmt.unwrap());
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Removes every row whose userId matches; a userId with no rows is not an error.
    */
   public Object deleteUser(int userId, Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            D0.f_2 _stmt = D0.f_2.of(SearchResultDao_Impl.this.__preparedStmtOfDeleteUser.acquire());
            // The value is bound before the try block, so binding happens before the transaction
            // starts.
            _stmt.U(1, userId);

            Unit result;
            try {
               SearchResultDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.r();
                  SearchResultDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SearchResultDao_Impl.this.__db.endTransaction();
               }
            } finally {
               SearchResultDao_Impl.this.__preparedStmtOfDeleteUser.release(_stmt.unwrap());
            }

            return result;
         }
      }, continuation);
   }

   /**
    * The query object is created once and reused each time the flow re-runs; the table-name array
    * names the table whose changes prompt a fresh read.
    */
   public Flow<List<SearchUserResultEntity>> getUsersFlow() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from searchuserresultentity", 0);
      return k_2.o(this.__db, false, new String[]{"searchuserresultentity"}, new Callable<List<SearchUserResultEntity>>() {
         // The query is released only when this Callable is finalized, because every re-run of
         // call needs it.
         public void finalize() {
            _statement.release();
         }

         public List<SearchUserResultEntity> call() throws Exception {
            Cursor _cursor = b_2.b(SearchResultDao_Impl.this.__db, _statement, false);

            List<SearchUserResultEntity> users;
            try {
               // Column positions are looked up by name once per run, outside the row loop.
               int _cursorIndexOfId = a_2.b(_cursor, "id");
               int _cursorIndexOfUserId = a_2.b(_cursor, "userId");
               int _cursorIndexOfUsername = a_2.b(_cursor, "username");
               int _cursorIndexOfNickname = a_2.b(_cursor, "nickname");
               int _cursorIndexOfProfilePicture = a_2.b(_cursor, "profilePicture");
               int _cursorIndexOfProfileRate = a_2.b(_cursor, "profileRate");
               int _cursorIndexOfProfileRatersCount = a_2.b(_cursor, "profileRatersCount");
               int _cursorIndexOfMyProfileRate = a_2.b(_cursor, "myProfileRate");
               int _cursorIndexOfLocationTitle = a_2.b(_cursor, "locationTitle");
               int _cursorIndexOfLocation = a_2.b(_cursor, "location");
               int _cursorIndexOfPosts = a_2.b(_cursor, "posts");
               int _cursorIndexOfPoints = a_2.b(_cursor, "points");
               int _cursorIndexOfFollowers = a_2.b(_cursor, "followers");
               int _cursorIndexOfFollowings = a_2.b(_cursor, "followings");
               int _cursorIndexOfIsFollowed = a_2.b(_cursor, "isFollowed");
               int _cursorIndexOfImBlocked = a_2.b(_cursor, "imBlocked");
               int _cursorIndexOfIsBlocked = a_2.b(_cursor, "isBlocked");
               int _cursorIndexOfCreatedAt = a_2.b(_cursor, "createdAt");
               // Sized to the row count, so an empty table gives an empty list, not null.
               List<SearchUserResultEntity> _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  int id = _cursor.getInt(_cursorIndexOfId);
                  int userId = _cursor.getInt(_cursorIndexOfUserId);
                  String username = _cursor.getString(_cursorIndexOfUsername);
                  String nickname = _cursor.getString(_cursorIndexOfNickname);
                  String profilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
                  float profileRate = _cursor.getFloat(_cursorIndexOfProfileRate);
                  int profileRatersCount = _cursor.getInt(_cursorIndexOfProfileRatersCount);
                  int myProfileRate = _cursor.getInt(_cursorIndexOfMyProfileRate);
                  String locationTitle = _cursor.getString(_cursorIndexOfLocationTitle);
                  String location = _cursor.getString(_cursorIndexOfLocation);
                  int posts = _cursor.getInt(_cursorIndexOfPosts);
                  int points = _cursor.getInt(_cursorIndexOfPoints);
                  int followers = _cursor.getInt(_cursorIndexOfFollowers);
                  int followings = _cursor.getInt(_cursorIndexOfFollowings);
                  boolean isFollowed;
                  // Any non-zero value counts as true; a stored 2 would read as true, like 1.
                  if (_cursor.getInt(_cursorIndexOfIsFollowed) != 0) {
                     isFollowed = true;
                  } else {
                     isFollowed = false;
                  }

                  boolean imBlocked;
                  if (_cursor.getInt(_cursorIndexOfImBlocked) != 0) {
                     imBlocked = true;
                  } else {
                     imBlocked = false;
                  }

                  boolean isBlocked;
                  if (_cursor.getInt(_cursorIndexOfIsBlocked) != 0) {
                     isBlocked = true;
                  } else {
                     isBlocked = false;
                  }

                  // Arguments follow the column order of the table, with createdAt read inline as
                  // the last one.
                  SearchUserResultEntity entity = new SearchUserResultEntity(id, userId, username, nickname, profilePicture, profileRate, profileRatersCount, myProfileRate, locationTitle, location, posts, points, followers, followings, isFollowed, imBlocked, isBlocked, _cursor.getString(_cursorIndexOfCreatedAt));
                  _result.add(entity);
               }

               users = _result;
            } finally {
               // Closed in finally, so the cursor is freed even if a read or the constructor
               // throws part way.
               _cursor.close();
            }

            return users;
         }
      });
   }

   /**
    * The interface's default body runs with this DAO as receiver and shouldClear passed through
    * unchanged; inside withTransaction, all the DAO calls it makes commit or roll back together.
    */
   public Object insertNewUserResults(List<SearchUserResultEntity> newSearchENtity, boolean shouldClear, Continuation<? super Unit> continuation) {
      return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> SearchResultDao.DefaultImpls.insertNewUserResults(this, newSearchENtity, shouldClear, transactionContinuation), continuation);
   }

   /**
    * Inserts the whole list in one transaction, so a row rejected by INSERT OR ABORT throws and
    * endTransaction rolls back every row of the batch; an empty list commits with no rows.
    */
   public Object insertUsers(List<SearchUserResultEntity> searchEntity, Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            SearchResultDao_Impl.this.__db.beginTransaction();

            Unit result;
            try {
               SearchResultDao_Impl.this.__insertionAdapterOfSearchUserResultEntity.insert(searchEntity);
               SearchResultDao_Impl.this.__db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               SearchResultDao_Impl.this.__db.endTransaction();
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Binds in SQL order; for example, userId 7, profileRate 4.5, ratersCount 10, myRate 5 sets
    * profileRate to 4.5, profileRatersCount to 10 and myProfileRate to 5 on the rows where userId
    * is 7.
    */
   public Object updateProfileRate(int userId, float profileRate, int ratersCount, int myRate, Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            D0.f_2 _stmt = D0.f_2.of(SearchResultDao_Impl.this.__preparedStmtOfUpdateProfileRate.acquire());
            _stmt.z(1, profileRate);
            _stmt.U(2, ratersCount);
            _stmt.U(3, myRate);
            _stmt.U(4, userId);

            Unit result;
            try {
               SearchResultDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.r();
                  SearchResultDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SearchResultDao_Impl.this.__db.endTransaction();
               }
            } finally {
               SearchResultDao_Impl.this.__preparedStmtOfUpdateProfileRate.release(_stmt.unwrap());
            }

            return result;
         }
      }, continuation);
   }

   /**
    * Overwrites seven columns on every row with this userId; it binds the values in placeholder
    * order, not in the order they are passed in.
    */
   public Object updateUser(int userId, String nickname, String username, String profilePicture, int followers, int followings, int posts, boolean isFollowed, Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            D0.f_2 _stmt = D0.f_2.of(SearchResultDao_Impl.this.__preparedStmtOfUpdateUser.acquire());
            _stmt.U(1, followers);
            _stmt.U(2, followings);
            _stmt.U(3, posts);
            _stmt.k(4, profilePicture);
            _stmt.k(5, nickname);
            // isFollowed becomes 1 or 0 before it is bound at position 6.
            long tmp = 1L;
            long followedValue;
            if (isFollowed) {
               followedValue = tmp;
            } else {
               followedValue = 0L;
            }

            _stmt.U(6, followedValue);
            _stmt.k(7, username);
            _stmt.U(8, userId);

            Unit result;
            try {
               SearchResultDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.r();
                  SearchResultDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SearchResultDao_Impl.this.__db.endTransaction();
               }
            } finally {
               SearchResultDao_Impl.this.__preparedStmtOfUpdateUser.release(_stmt.unwrap());
            }

            return result;
         }
      }, continuation);
   }

   /**
    * The parameters already follow the placeholder order: followers, then isFollowed as 1 or 0,
    * then userId.
    */
   public Object updateUserFollowState(int followers, boolean isFollowed, int userId, Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            D0.f_2 _stmt = D0.f_2.of(SearchResultDao_Impl.this.__preparedStmtOfUpdateUserFollowState.acquire());
            _stmt.U(1, followers);
            long tmp = 1L;
            long followedValue;
            if (isFollowed) {
               followedValue = tmp;
            } else {
               followedValue = 0L;
            }

            _stmt.U(2, followedValue);
            _stmt.U(3, userId);

            Unit result;
            try {
               SearchResultDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.r();
                  SearchResultDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SearchResultDao_Impl.this.__db.endTransaction();
               }
            } finally {
               SearchResultDao_Impl.this.__preparedStmtOfUpdateUserFollowState.release(_stmt.unwrap());
            }

            return result;
         }
      }, continuation);
   }

   /**
    * The SQL sets points to the given value rather than adding it; a row with 10 points and
    * increaseCount 3 ends with 3.
    */
   public Object updateUserPoints(int userId, int increaseCount, Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            D0.f_2 _stmt = D0.f_2.of(SearchResultDao_Impl.this.__preparedStmtOfUpdateUserPoints.acquire());
            _stmt.U(1, increaseCount);
            _stmt.U(2, userId);

            Unit result;
            try {
               SearchResultDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.r();
                  SearchResultDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SearchResultDao_Impl.this.__db.endTransaction();
               }
            } finally {
               SearchResultDao_Impl.this.__preparedStmtOfUpdateUserPoints.release(_stmt.unwrap());
            }

            return result;
         }
      }, continuation);
   }

   /**
    * postNumbers replaces the stored posts count on every row with this userId.
    */
   public Object updateUserPosts(int userId, int postNumbers, Continuation<? super Unit> continuation) {
      return k_2.t(this.__db, new Callable<Unit>() {
         public Unit call() throws Exception {
            D0.f_2 _stmt = D0.f_2.of(SearchResultDao_Impl.this.__preparedStmtOfUpdateUserPosts.acquire());
            _stmt.U(1, postNumbers);
            _stmt.U(2, userId);

            Unit result;
            try {
               SearchResultDao_Impl.this.__db.beginTransaction();

               try {
                  _stmt.r();
                  SearchResultDao_Impl.this.__db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  SearchResultDao_Impl.this.__db.endTransaction();
               }
            } finally {
               SearchResultDao_Impl.this.__preparedStmtOfUpdateUserPosts.release(_stmt.unwrap());
            }

            return result;
         }
      }, continuation);
   }

   /**
    * The table needs no type converters, so this returns an empty list.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
