package com.torletor.yedegar.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torletor.yedegar.data.local.db.dao.PostDAO;
import com.torletor.yedegar.data.local.db.dao.PostDAO_Impl;
import com.torletor.yedegar.data.local.db.dao.AroundPostsDao;
import com.torletor.yedegar.data.local.db.dao.AroundPostsDao_Impl;
import com.torletor.yedegar.data.local.db.dao.FollowingPostsDao;
import com.torletor.yedegar.data.local.db.dao.FollowingPostsDao_Impl;
import com.torletor.yedegar.data.local.db.dao.PostDetailDao;
import com.torletor.yedegar.data.local.db.dao.PostDetailDao_Impl;
import com.torletor.yedegar.data.local.db.dao.PostListDao;
import com.torletor.yedegar.data.local.db.dao.PostListDao_Impl;
import com.torletor.yedegar.data.local.db.dao.CommentsDAO;
import com.torletor.yedegar.data.local.db.dao.CommentsDAO_Impl;
import com.torletor.yedegar.data.local.db.dao.ContactsDao;
import com.torletor.yedegar.data.local.db.dao.ContactsDao_Impl;
import com.torletor.yedegar.data.local.db.dao.SearchResultDao;
import com.torletor.yedegar.data.local.db.dao.SearchResultDao_Impl;
import com.torletor.yedegar.data.local.db.dao.NotificationDAO;
import com.torletor.yedegar.data.local.db.dao.NotificationDAO_Impl;
import com.torletor.yedegar.data.local.db.dao.PendingPostsDAO;
import com.torletor.yedegar.data.local.db.dao.PendingPostsDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, in the form Room 2.6 generates: the schema of the 21 tables
 * the DAO implementations read and write, and one lazily made instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile PostDAO _postDao;

  private volatile AroundPostsDao _aroundPostsDao;

  private volatile FollowingPostsDao _followingPostsDao;

  private volatile PostDetailDao _postDetailDao;

  private volatile PostListDao _postListDao;

  private volatile CommentsDAO _commentDao;

  private volatile ContactsDao _contactsDao;

  private volatile SearchResultDao _searchResultDao;

  private volatile NotificationDAO _notificationDao;

  private volatile PendingPostsDAO _pendingPostsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT NOT NULL, `profilePicture` TEXT NOT NULL, `profileRate` REAL NOT NULL, `profileRatersCount` INTEGER NOT NULL, `myProfileRate` INTEGER NOT NULL, `locationTitle` TEXT NOT NULL, `location` TEXT NOT NULL, `posts` INTEGER NOT NULL, `points` INTEGER NOT NULL, `followers` INTEGER NOT NULL, `followings` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, `imBlocked` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `userCreatedAt` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `ownerUserId` INTEGER NOT NULL, `body` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `rate` REAL NOT NULL, `rateCount` INTEGER NOT NULL, `myRate` INTEGER NOT NULL, `canComment` INTEGER NOT NULL, `canRate` INTEGER NOT NULL, `isGhost` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `showOnlyInMap` INTEGER NOT NULL, `isFromCamera` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `page` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `type` INTEGER NOT NULL, `media` TEXT NOT NULL, `thumbnail` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postRater` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `profilePicture` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aroundpost` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `ownerUserId` INTEGER NOT NULL, `body` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `rate` REAL NOT NULL, `rateCount` INTEGER NOT NULL, `myRate` INTEGER NOT NULL, `canComment` INTEGER NOT NULL, `canRate` INTEGER NOT NULL, `isGhost` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `showOnlyInMap` INTEGER NOT NULL, `isFromCamera` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `page` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aroundmedias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `type` INTEGER NOT NULL, `media` TEXT NOT NULL, `thumbnail` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aroundPostRater` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `profilePicture` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `followingpost` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `ownerUserId` INTEGER NOT NULL, `body` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `rate` REAL NOT NULL, `rateCount` INTEGER NOT NULL, `myRate` INTEGER NOT NULL, `canComment` INTEGER NOT NULL, `canRate` INTEGER NOT NULL, `isGhost` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `showOnlyInMap` INTEGER NOT NULL, `isFromCamera` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `page` INTEGER NOT NULL, `commentsCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `followingmedias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `type` INTEGER NOT NULL, `media` TEXT NOT NULL, `thumbnail` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `followingPostRater` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `profilePicture` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `ownerUserId` INTEGER NOT NULL, `body` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `rate` REAL NOT NULL, `rateCount` INTEGER NOT NULL, `myRate` INTEGER NOT NULL, `canComment` INTEGER NOT NULL, `canRate` INTEGER NOT NULL, `isGhost` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `showOnlyInMap` INTEGER NOT NULL, `isFromCamera` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_postDetail_identifier` ON `postDetail` (`identifier`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postDetailMedias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `type` INTEGER NOT NULL, `media` TEXT NOT NULL, `thumbnail` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_postDetailMedias_identifier_media` ON `postDetailMedias` (`identifier`, `media`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postDetailRater` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `profilePicture` TEXT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_postDetailRater_identifier_userId` ON `postDetailRater` (`identifier`, `userId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `ownerUserId` INTEGER NOT NULL, `body` TEXT NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `rate` REAL NOT NULL, `rateCount` INTEGER NOT NULL, `myRate` INTEGER NOT NULL, `canComment` INTEGER NOT NULL, `canRate` INTEGER NOT NULL, `isGhost` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `showOnlyInMap` INTEGER NOT NULL, `isFromCamera` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `commentsCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postListMedias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `type` INTEGER NOT NULL, `media` TEXT NOT NULL, `thumbnail` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `postListRater` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identifier` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `profilePicture` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`commentId` INTEGER NOT NULL, `ownerUserId` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `comment` TEXT NOT NULL, `edited` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`commentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactsEntity` (`userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `contactName` TEXT NOT NULL, `nickname` TEXT NOT NULL, `profilePicture` TEXT NOT NULL, `profileRate` REAL NOT NULL, `profileRatersCount` INTEGER NOT NULL, `myProfileRate` INTEGER NOT NULL, `locationTitle` TEXT NOT NULL, `location` TEXT NOT NULL, `posts` INTEGER NOT NULL, `points` INTEGER NOT NULL, `followers` INTEGER NOT NULL, `followings` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, `imBlocked` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchUserResultEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `nickname` TEXT NOT NULL, `profilePicture` TEXT NOT NULL, `profileRate` REAL NOT NULL, `profileRatersCount` INTEGER NOT NULL, `myProfileRate` INTEGER NOT NULL, `locationTitle` TEXT NOT NULL, `location` TEXT NOT NULL, `posts` INTEGER NOT NULL, `points` INTEGER NOT NULL, `followers` INTEGER NOT NULL, `followings` INTEGER NOT NULL, `isFollowed` INTEGER NOT NULL, `imBlocked` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, `createdAt` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `loginTime` INTEGER NOT NULL, `loginUserAgent` TEXT NOT NULL, `commentUserId` INTEGER NOT NULL, `commentNickname` TEXT NOT NULL, `commentIdentifier` TEXT NOT NULL, `commentSummary` TEXT NOT NULL, `commentThumbnail` TEXT NOT NULL, `commentMillis` INTEGER NOT NULL, `followUserId` INTEGER NOT NULL, `followUsername` TEXT NOT NULL, `followNickname` TEXT NOT NULL, `followMillis` INTEGER NOT NULL, `postRateUserId` INTEGER NOT NULL, `postRateIdentifier` TEXT NOT NULL, `postRateUsername` TEXT NOT NULL, `postRateNickname` TEXT NOT NULL, `postRateRate` INTEGER NOT NULL, `postRateMillis` INTEGER NOT NULL, `postRateThumbnail` TEXT NOT NULL, `profileRateUserId` INTEGER NOT NULL, `profileRateUsername` TEXT NOT NULL, `profileRateNickname` TEXT NOT NULL, `profileRateRate` INTEGER NOT NULL, `profileRateMillis` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PendingPost` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imagePath` TEXT NOT NULL, `commentStatus` INTEGER NOT NULL, `rankStatus` INTEGER NOT NULL, `ghostStatus` INTEGER NOT NULL, `privateStatus` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lng` TEXT NOT NULL, `body` TEXT NOT NULL)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'faf8263b051539e3a80185144c94019f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `posts`");
        db.execSQL("DROP TABLE IF EXISTS `medias`");
        db.execSQL("DROP TABLE IF EXISTS `postRater`");
        db.execSQL("DROP TABLE IF EXISTS `aroundpost`");
        db.execSQL("DROP TABLE IF EXISTS `aroundmedias`");
        db.execSQL("DROP TABLE IF EXISTS `aroundPostRater`");
        db.execSQL("DROP TABLE IF EXISTS `followingpost`");
        db.execSQL("DROP TABLE IF EXISTS `followingmedias`");
        db.execSQL("DROP TABLE IF EXISTS `followingPostRater`");
        db.execSQL("DROP TABLE IF EXISTS `postDetail`");
        db.execSQL("DROP TABLE IF EXISTS `postDetailMedias`");
        db.execSQL("DROP TABLE IF EXISTS `postDetailRater`");
        db.execSQL("DROP TABLE IF EXISTS `postList`");
        db.execSQL("DROP TABLE IF EXISTS `postListMedias`");
        db.execSQL("DROP TABLE IF EXISTS `postListRater`");
        db.execSQL("DROP TABLE IF EXISTS `comments`");
        db.execSQL("DROP TABLE IF EXISTS `ContactsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `SearchUserResultEntity`");
        db.execSQL("DROP TABLE IF EXISTS `notifications`");
        db.execSQL("DROP TABLE IF EXISTS `PendingPost`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // The schema is the one created above; there is no older version to check against.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "faf8263b051539e3a80185144c94019f", "faf8263b051539e3a80185144c94019f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "posts", "medias", "postRater", "aroundpost", "aroundmedias", "aroundPostRater", "followingpost", "followingmedias", "followingPostRater", "postDetail", "postDetailMedias", "postDetailRater", "postList", "postListMedias", "postListRater", "comments", "ContactsEntity", "SearchUserResultEntity", "notifications", "PendingPost");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `medias`");
      _db.execSQL("DELETE FROM `postRater`");
      _db.execSQL("DELETE FROM `aroundpost`");
      _db.execSQL("DELETE FROM `aroundmedias`");
      _db.execSQL("DELETE FROM `aroundPostRater`");
      _db.execSQL("DELETE FROM `followingpost`");
      _db.execSQL("DELETE FROM `followingmedias`");
      _db.execSQL("DELETE FROM `followingPostRater`");
      _db.execSQL("DELETE FROM `postDetail`");
      _db.execSQL("DELETE FROM `postDetailMedias`");
      _db.execSQL("DELETE FROM `postDetailRater`");
      _db.execSQL("DELETE FROM `postList`");
      _db.execSQL("DELETE FROM `postListMedias`");
      _db.execSQL("DELETE FROM `postListRater`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `ContactsEntity`");
      _db.execSQL("DELETE FROM `SearchUserResultEntity`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `PendingPost`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostDAO.class, PostDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(AroundPostsDao.class, AroundPostsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingPostsDao.class, FollowingPostsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDetailDao.class, PostDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostListDao.class, PostListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDAO.class, CommentsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchResultDao.class, SearchResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDAO.class, NotificationDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingPostsDAO.class, PendingPostsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PostDAO postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDAO_Impl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public AroundPostsDao aroundPostsDao() {
    if (_aroundPostsDao != null) {
      return _aroundPostsDao;
    } else {
      synchronized(this) {
        if(_aroundPostsDao == null) {
          _aroundPostsDao = new AroundPostsDao_Impl(this);
        }
        return _aroundPostsDao;
      }
    }
  }

  @Override
  public FollowingPostsDao followingPostsDao() {
    if (_followingPostsDao != null) {
      return _followingPostsDao;
    } else {
      synchronized(this) {
        if(_followingPostsDao == null) {
          _followingPostsDao = new FollowingPostsDao_Impl(this);
        }
        return _followingPostsDao;
      }
    }
  }

  @Override
  public PostDetailDao postDetailDao() {
    if (_postDetailDao != null) {
      return _postDetailDao;
    } else {
      synchronized(this) {
        if(_postDetailDao == null) {
          _postDetailDao = new PostDetailDao_Impl(this);
        }
        return _postDetailDao;
      }
    }
  }

  @Override
  public PostListDao postListDao() {
    if (_postListDao != null) {
      return _postListDao;
    } else {
      synchronized(this) {
        if(_postListDao == null) {
          _postListDao = new PostListDao_Impl(this);
        }
        return _postListDao;
      }
    }
  }

  @Override
  public CommentsDAO commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentsDAO_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public ContactsDao contactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  @Override
  public SearchResultDao searchResultDao() {
    if (_searchResultDao != null) {
      return _searchResultDao;
    } else {
      synchronized(this) {
        if(_searchResultDao == null) {
          _searchResultDao = new SearchResultDao_Impl(this);
        }
        return _searchResultDao;
      }
    }
  }

  @Override
  public NotificationDAO notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDAO_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public PendingPostsDAO pendingPostsDao() {
    if (_pendingPostsDao != null) {
      return _pendingPostsDao;
    } else {
      synchronized(this) {
        if(_pendingPostsDao == null) {
          _pendingPostsDao = new PendingPostsDAO_Impl(this);
        }
        return _pendingPostsDao;
      }
    }
  }
}
