/*
 * Reads and writes the recyclebin table through Room, one row per RecycleBinModel. The constructor
 * builds an insertion adapter and three reusable delete statements against the same RoomDatabase.
 * Each write method checks that it is not inside a suspending transaction, opens a transaction,
 * runs its statement, marks success and ends the transaction in a finally block, so a thrown error
 * rolls the change back. Shared statements are acquired before each call and released after it, so
 * their compiled SQL is reused. getAllRecycleBinItems maps every row of a full-table query back
 * into a new RecycleBinModel.
 */
package com.belvafen.database.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvafen.database.models.RecycleBinModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecycleBinTagDao_Impl implements RecycleBinTagDao {
  /**
   * Database that every statement and query in this class runs against; all transactions are begun
   * and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds a RecycleBinModel's ten values in column order to the INSERT OR IGNORE statement, so a
   * row that breaks a table constraint is skipped instead of failing the insert.
   */
  private final EntityInsertionAdapter<RecycleBinModel> __insertionAdapterOfRecycleBinModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromRecycleBin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromRecycleBinFor30Days;

  private final SharedSQLiteStatement __preparedStmtOfClearBookmarkTags;

  public RecycleBinTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecycleBinModel = new EntityInsertionAdapter<RecycleBinModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `recyclebin` (`id`,`originalDocumentUri`,`originalDocumentID`,`displayName`,`mimeType`,`newPath`,`recycleDate`,`lastModified`,`created_at`,`longClickedapp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecycleBinModel value) {
        // Nullable fields are bound as SQL NULL instead of being passed to bindLong or bindString;
        // each placeholder index must match the column's position in the query above, from id at 1
        // to longClickedapp at 10.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getOriginalDocumentUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOriginalDocumentUri());
        }
        if (value.getOriginalDocumentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalDocumentID());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getNewPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNewPath());
        }
        if (value.getRecycleDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRecycleDate());
        }
        // lastModified and created_at are primitive longs, so they are bound without a null check.
        stmt.bindLong(8, value.getLastModified());
        stmt.bindLong(9, value.getCreated_at());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getAllRecycleBinItems reads any nonzero value back as true.
        final int _tmp = value.getLongClickedapp() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfDeleteFromRecycleBin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches newPath case-insensitively for ASCII letters, so a stored /A/b.txt is deleted by
        // the argument /a/B.TXT; a null argument binds NULL, and because NULL = NULL is never
        // true, nothing is deleted.
        final String _query = "DELETE FROM recyclebin WHERE newPath = ? COLLATE NOCASE";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromRecycleBinFor30Days = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // created_at is taken as milliseconds: dividing by 1000 gives whole seconds for unixepoch,
        // e.g. 90061500 becomes 90061. Both sides become local-time text of the same format, so
        // the string comparison orders them by time and removes rows created more than 30 days
        // before now.
        final String _query = "DELETE FROM recyclebin where datetime(created_at / 1000, 'unixepoch','localtime') < datetime('now', 'localtime', '-30 days')";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookmarkTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of recyclebin, with no condition.
        final String _query = "DELETE FROM recyclebin";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RecycleBinModel favorite) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If this insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __insertionAdapterOfRecycleBinModel.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RecycleBinModel> favorites) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction: either every row that is not ignored is written, or none
      // are if a bind or insert throws; an empty list commits an empty transaction.
      __insertionAdapterOfRecycleBinModel.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromRecycleBin(final String newPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromRecycleBin.acquire();
    // Bind indexes start at 1, matching the single ? in the query.
    int _argIndex = 1;
    if (newPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newPath);
    }
    __db.beginTransaction();
    try {
      // Deleting zero rows is not an error; the affected-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it goes back for reuse
      // once this delete is finished with it.
      __preparedStmtOfDeleteFromRecycleBin.release(_stmt);
    }
  }

  @Override
  public void deleteFromRecycleBinFor30Days() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromRecycleBinFor30Days.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound; SQLite computes the cutoff from its own clock when the statement
      // runs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromRecycleBinFor30Days.release(_stmt);
    }
  }

  @Override
  public void clearBookmarkTags() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookmarkTags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBookmarkTags.release(_stmt);
    }
  }

  @Override
  public List<RecycleBinModel> getAllRecycleBinItems() {
    final String _sql = "SELECT * FROM recyclebin";
    // Borrows a pooled query object with zero bind arguments; the finally block returns it through
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the false flag leaves the cursor as returned
    // instead of copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if any
      // of the ten names is absent, so a schema mismatch fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOriginalDocumentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDocumentUri");
      final int _cursorIndexOfOriginalDocumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "originalDocumentID");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "newPath");
      final int _cursorIndexOfRecycleDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recycleDate");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfLongClickedapp = CursorUtil.getColumnIndexOrThrow(_cursor, "longClickedapp");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<RecycleBinModel> _result = new ArrayList<RecycleBinModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecycleBinModel _item;
        final Integer _tmpId;
        // Each nullable column is checked with isNull first, so a SQL NULL becomes a Java null
        // instead of a default value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpOriginalDocumentUri;
        if (_cursor.isNull(_cursorIndexOfOriginalDocumentUri)) {
          _tmpOriginalDocumentUri = null;
        } else {
          _tmpOriginalDocumentUri = _cursor.getString(_cursorIndexOfOriginalDocumentUri);
        }
        final String _tmpOriginalDocumentID;
        if (_cursor.isNull(_cursorIndexOfOriginalDocumentID)) {
          _tmpOriginalDocumentID = null;
        } else {
          _tmpOriginalDocumentID = _cursor.getString(_cursorIndexOfOriginalDocumentID);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpNewPath;
        if (_cursor.isNull(_cursorIndexOfNewPath)) {
          _tmpNewPath = null;
        } else {
          _tmpNewPath = _cursor.getString(_cursorIndexOfNewPath);
        }
        final String _tmpRecycleDate;
        if (_cursor.isNull(_cursorIndexOfRecycleDate)) {
          _tmpRecycleDate = null;
        } else {
          _tmpRecycleDate = _cursor.getString(_cursorIndexOfRecycleDate);
        }
        // lastModified and created_at have no null check and are read straight into longs.
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        final long _tmpCreated_at;
        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        final boolean _tmpLongClickedapp;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLongClickedapp);
        _tmpLongClickedapp = _tmp != 0;
        // Constructor arguments follow the same column order as the insert statement.
        _item = new RecycleBinModel(_tmpId,_tmpOriginalDocumentUri,_tmpOriginalDocumentID,_tmpDisplayName,_tmpMimeType,_tmpNewPath,_tmpRecycleDate,_tmpLastModified,_tmpCreated_at,_tmpLongClickedapp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no type converters are required, since every column maps to an int, long, boolean
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
