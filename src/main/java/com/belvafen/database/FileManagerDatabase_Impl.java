/*
 * Defines the on-disk schema for three tables, bookmarktag, recyclebin and customtag, and hands
 * out one data access object per table. Room calls createOpenHelper once; its callback creates the
 * tables on first open, validates their shape on later opens, drops them for destructive
 * migration, and records the opened database before change tracking starts.
 * createInvalidationTracker lists the same three tables so writes can notify observers, and
 * clearAllTables empties them in one transaction. Each DAO getter builds its implementation lazily
 * and caches it, so callers share one instance per database object.
 */
package com.belvafen.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvafen.database.interfaces.BookmarkTagDao;
import com.belvafen.database.interfaces.BookmarkTagDao_Impl;
import com.belvafen.database.interfaces.CustomTagDao;
import com.belvafen.database.interfaces.CustomTagDao_Impl;
import com.belvafen.database.interfaces.RecycleBinTagDao;
import com.belvafen.database.interfaces.RecycleBinTagDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileManagerDatabase_Impl extends FileManagerDatabase {
  // Cached DAO; volatile so the unsynchronized null check in the getter sees an instance fully
  // published by the write inside the synchronized block.
  private volatile BookmarkTagDao bookmarkTagDao;

  private volatile CustomTagDao customTagDao;

  private volatile RecycleBinTagDao recycleBinTagDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version; the two strings after it are the identity
    // hash checked against room_master_table and the legacy hash, and the first must match what
    // createAllTables writes at id 42.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a null id lets SQLite assign the
        // next rowid without reusing deleted ones; every other column except
        // recyclebin.recycleDate is NOT NULL, so writing null there fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarktag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `documentUri` TEXT NOT NULL, `documentPath` TEXT NOT NULL, `documentID` TEXT NOT NULL, `displayName` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `custom_tag` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `longClickedapp` INTEGER NOT NULL)");
        // Unique index: a second row with the same documentID violates the constraint unless the
        // insert uses a conflict clause.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarktag_documentID` ON `bookmarktag` (`documentID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recyclebin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `originalDocumentUri` TEXT NOT NULL, `originalDocumentID` TEXT NOT NULL, `displayName` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `newPath` TEXT NOT NULL, `recycleDate` TEXT, `lastModified` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `longClickedapp` INTEGER NOT NULL)");
        // Same uniqueness rule for originalDocumentID in the recycle bin.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recyclebin_originalDocumentID` ON `recyclebin` (`originalDocumentID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customtag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `custom_tag` INTEGER NOT NULL, `customTagName` TEXT NOT NULL, `custom_tag_color` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `fileCountsapp` INTEGER NOT NULL)");
        // Same uniqueness rule for the custom_tag number.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customtag_custom_tag` ON `customtag` (`custom_tag`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps the identity hash in one row with the fixed id 42; INSERT OR REPLACE leaves
        // exactly one row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c8c6905d82a2093ca32f5ff900d85d1e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `bookmarktag`");
        _db.execSQL("DROP TABLE IF EXISTS `recyclebin`");
        _db.execSQL("DROP TABLE IF EXISTS `customtag`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before tracking starts and before any callback's onOpen, so the
        // database is reachable through this object when those run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops full-text-search sync triggers before a migration; with no FTS tables in this
        // schema it finds none to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarktag = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // id, 0 for the rest) and default value; id is not-null false because SQLite does not
        // report an INTEGER PRIMARY KEY column as NOT NULL.
        _columnsBookmarktag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("documentUri", new TableInfo.Column("documentUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("documentPath", new TableInfo.Column("documentPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("documentID", new TableInfo.Column("documentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("custom_tag", new TableInfo.Column("custom_tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarktag.put("longClickedapp", new TableInfo.Column("longClickedapp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarktag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarktag = new HashSet<TableInfo.Index>(1);
        // Index entry: name, unique flag and indexed columns, which must match the CREATE UNIQUE
        // INDEX statement exactly.
        _indicesBookmarktag.add(new TableInfo.Index("index_bookmarktag_documentID", true, Arrays.asList("documentID")));
        final TableInfo _infoBookmarktag = new TableInfo("bookmarktag", _columnsBookmarktag, _foreignKeysBookmarktag, _indicesBookmarktag);
        // Reads the live table definition; a missing table reads back with no columns and so never
        // equals the expected one.
        final TableInfo _existingBookmarktag = TableInfo.read(_db, "bookmarktag");
        if (!_infoBookmarktag.equals(_existingBookmarktag)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarktag(com.belvafen.database.models.BookmarkTag).\n"
                  + " Expected:\n" + _infoBookmarktag + "\n"
                  + " Found:\n" + _existingBookmarktag);
        }
        final HashMap<String, TableInfo.Column> _columnsRecyclebin = new HashMap<String, TableInfo.Column>(10);
        _columnsRecyclebin.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("originalDocumentUri", new TableInfo.Column("originalDocumentUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("originalDocumentID", new TableInfo.Column("originalDocumentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("newPath", new TableInfo.Column("newPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // recycleDate is the only nullable column, matching the TEXT column declared without NOT
        // NULL in createAllTables.
        _columnsRecyclebin.put("recycleDate", new TableInfo.Column("recycleDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecyclebin.put("longClickedapp", new TableInfo.Column("longClickedapp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecyclebin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecyclebin = new HashSet<TableInfo.Index>(1);
        _indicesRecyclebin.add(new TableInfo.Index("index_recyclebin_originalDocumentID", true, Arrays.asList("originalDocumentID")));
        final TableInfo _infoRecyclebin = new TableInfo("recyclebin", _columnsRecyclebin, _foreignKeysRecyclebin, _indicesRecyclebin);
        final TableInfo _existingRecyclebin = TableInfo.read(_db, "recyclebin");
        if (!_infoRecyclebin.equals(_existingRecyclebin)) {
          return new RoomOpenHelper.ValidationResult(false, "recyclebin(com.belvafen.database.models.RecycleBinModel).\n"
                  + " Expected:\n" + _infoRecyclebin + "\n"
                  + " Found:\n" + _existingRecyclebin);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomtag = new HashMap<String, TableInfo.Column>(6);
        _columnsCustomtag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomtag.put("custom_tag", new TableInfo.Column("custom_tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomtag.put("customTagName", new TableInfo.Column("customTagName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomtag.put("custom_tag_color", new TableInfo.Column("custom_tag_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomtag.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomtag.put("fileCountsapp", new TableInfo.Column("fileCountsapp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomtag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomtag = new HashSet<TableInfo.Index>(1);
        _indicesCustomtag.add(new TableInfo.Index("index_customtag_custom_tag", true, Arrays.asList("custom_tag")));
        final TableInfo _infoCustomtag = new TableInfo("customtag", _columnsCustomtag, _foreignKeysCustomtag, _indicesCustomtag);
        final TableInfo _existingCustomtag = TableInfo.read(_db, "customtag");
        if (!_infoCustomtag.equals(_existingCustomtag)) {
          return new RoomOpenHelper.ValidationResult(false, "customtag(com.belvafen.database.models.CustomTagModel).\n"
                  + " Expected:\n" + _infoCustomtag + "\n"
                  + " Found:\n" + _existingCustomtag);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c8c6905d82a2093ca32f5ff900d85d1e", "2f756783c9b3c636f5e16789dffdec24");
    // Passes the database name from Room's configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and only the three base tables are
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarktag","recyclebin","customtag");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes,
    // checkpoint and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookmarktag`");
      _db.execSQL("DELETE FROM `recyclebin`");
      _db.execSQL("DELETE FROM `customtag`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends before the full WAL checkpoint moves the deletions into the main
      // file; VACUUM then shrinks it, and since VACUUM cannot run inside a transaction it is
      // skipped while an enclosing one is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // that every required converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkTagDao.class, BookmarkTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomTagDao.class, CustomTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecycleBinTagDao.class, RecycleBinTagDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BookmarkTagDao BookmarkTagDao() {
    // Double-checked locking: once cached the first read skips the lock, and the second check
    // inside the lock stops two threads from each creating an implementation.
    if (bookmarkTagDao != null) {
      return bookmarkTagDao;
    } else {
      synchronized(this) {
        if(bookmarkTagDao == null) {
          bookmarkTagDao = new BookmarkTagDao_Impl(this);
        }
        return bookmarkTagDao;
      }
    }
  }

  @Override
  public CustomTagDao CustomTagDao() {
    // Same lazy, cached pattern, one CustomTagDao_Impl per database object.
    if (customTagDao != null) {
      return customTagDao;
    } else {
      synchronized(this) {
        if(customTagDao == null) {
          customTagDao = new CustomTagDao_Impl(this);
        }
        return customTagDao;
      }
    }
  }

  @Override
  public RecycleBinTagDao RecycleBinTagDao() {
    // Same pattern again for the recycle bin DAO.
    if (recycleBinTagDao != null) {
      return recycleBinTagDao;
    } else {
      synchronized(this) {
        if(recycleBinTagDao == null) {
          recycleBinTagDao = new RecycleBinTagDao_Impl(this);
        }
        return recycleBinTagDao;
      }
    }
  }
}
