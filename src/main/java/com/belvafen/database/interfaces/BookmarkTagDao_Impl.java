/*
 * Implements the bookmark tag DAO over Room. One insertion adapter and three shared delete
 * statements are built once in the constructor and reused by every call. Writes bind their
 * arguments, then commit only when no exception escapes, and always hand the shared statement back
 * afterward. Reads take a pooled query, bind it, and either map the rows into BookmarkTag objects
 * through readBookmarkTags or read one EXISTS flag. They close the cursor and release the query in
 * finally.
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

import com.belvafen.database.models.BookmarkTag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `bookmarktag` table. Every write opens its own transaction, and every call
 * blocks the calling thread until SQLite finishes.
 */
public final class BookmarkTagDao_Impl implements BookmarkTagDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT below once and reuses it for every row inserted.
   */
  private final EntityInsertionAdapter<BookmarkTag> __insertionAdapterOfBookmarkTag;

  /**
   * SharedSQLiteStatement hands out one compiled statement that is reused while no other call
   * holds it, so each acquire below is matched by a release in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkTags;

  /**
   * Kept apart from the two-argument delete so that rows are removed by documentID alone, whatever
   * their documentUri.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarkTagsWithDocumentId;

  private final SharedSQLiteStatement __preparedStmtOfClearBookmarkTags;

  /**
   * Each object only holds its SQL here; Room compiles it on first acquire.
   */
  public BookmarkTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkTag = new EntityInsertionAdapter<BookmarkTag>(__db) {
      @Override
      public String createQuery() {
        // A row whose id or documentID is already stored replaces that row (documentID has a
        // unique index). The column order fixes bind indexes 1 to 9 in bind() below.
        return "INSERT OR REPLACE INTO `bookmarktag` (`id`,`documentUri`,`documentPath`,`documentID`,`displayName`,`mimeType`,`custom_tag`,`lastModified`,`longClickedapp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkTag value) {
        // The id is nullable, so a BookmarkTag without an id binds SQL NULL instead of failing to
        // unbox.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDocumentUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentUri());
        }
        if (value.getDocumentPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocumentPath());
        }
        if (value.getDocumentID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocumentID());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMimeType());
        }
        // custom_tag and lastModified are primitives and are always bound, with no null branch.
        stmt.bindLong(7, value.getCustomTag());
        stmt.bindLong(8, value.getLastModified());
        // The boolean is stored as 1 or 0, and readBookmarkTags turns any non-zero value back into
        // true.
        final int _tmp = value.getLongClickedapp() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__preparedStmtOfDeleteBookmarkTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarktag WHERE documentUri = ? AND documentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookmarkTagsWithDocumentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarktag WHERE documentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBookmarkTags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarktag";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<BookmarkTag> favorites) {
    // Room rejects this blocking call on a thread that belongs to a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // An empty list still opens and commits a transaction that writes nothing.
    __db.beginTransaction();
    try {
      // One transaction for the whole list: if any row throws, none of them is kept.
      __insertionAdapterOfBookmarkTag.insert(favorites);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final BookmarkTag favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkTag.insert(favorite);
      // Reached only if insert returned normally; otherwise endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBookmarkTags(final String fullUri, final String documentID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkTags.acquire();
    int _argIndex = 1;
    // A null argument binds SQL NULL, and NULL = NULL is not true in SQL, so a null fullUri or
    // documentID deletes no rows.
    if (fullUri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fullUri);
    }
    _argIndex = 2;
    if (documentID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentID);
    }
    // Arguments are bound before the transaction starts, and the statement stays held until its
    // release in finally, even if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarkTags.release(_stmt);
    }
  }

  @Override
  public void deleteBookmarkTagsWithDocumentId(final String documentID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarkTagsWithDocumentId.acquire();
    int _argIndex = 1;
    // As with deleteBookmarkTags, a null documentID matches no row, because a comparison with NULL
    // is never true.
    if (documentID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, documentID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarkTagsWithDocumentId.release(_stmt);
    }
  }

  @Override
  public void clearBookmarkTags() {
    // There are no arguments to bind, so the shared statement runs as acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBookmarkTags.acquire();
    __db.beginTransaction();
    try {
      // There is no WHERE clause: every bookmark tag row is removed, whatever its custom_tag.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearBookmarkTags.release(_stmt);
    }
  }

  @Override
  public List<BookmarkTag> getAllBookmarks() {
    // There is no filter and no ORDER BY, so rows come back in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM bookmarktag";
    // The second argument is the number of ? placeholders. RoomSQLiteQuery takes the query from a
    // pool, and readBookmarkTags gives it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return readBookmarkTags(_statement);
  }

  @Override
  public List<BookmarkTag> getAllBookmarksWithTag(final int custom_tag) {
    final String _sql = "SELECT * FROM bookmarktag WHERE custom_tag = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int tag is bound as a long, the only integer binding SQLite offers, and only rows with
    // exactly this tag are returned.
    _statement.bindLong(_argIndex, custom_tag);
    return readBookmarkTags(_statement);
  }

  @Override
  public boolean isBookmarked(final String fullUri, final String documentID) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM bookmarktag WHERE documentUri = ? AND documentID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null fullUri or documentID never equals a stored value in SQL, so isBookmarked then
    // returns false.
    if (fullUri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullUri);
    }
    _argIndex = 2;
    if (documentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentID);
    }
    // This read runs outside any transaction; the single SELECT sees one consistent state on its
    // own.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS gives exactly one row holding 0 or 1.
      final boolean _result;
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

  /**
   * Runs a `SELECT *` on bookmarktag and maps every row, releasing the cursor and the pooled query
   * even when mapping throws.
   */
  private List<BookmarkTag> readBookmarkTags(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found once, before the loop. A missing column throws
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDocumentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "documentUri");
      final int _cursorIndexOfDocumentPath = CursorUtil.getColumnIndexOrThrow(_cursor, "documentPath");
      final int _cursorIndexOfDocumentID = CursorUtil.getColumnIndexOrThrow(_cursor, "documentID");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tag");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final int _cursorIndexOfLongClickedapp = CursorUtil.getColumnIndexOrThrow(_cursor, "longClickedapp");
      // Sized to the row count, so filling it never grows the list.
      final List<BookmarkTag> _result = new ArrayList<BookmarkTag>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once, and an
      // empty table gives an empty list rather than null.
      while (_cursor.moveToNext()) {
        final BookmarkTag _item;
        final Integer _tmpId;
        // id is checked with isNull first so that a NULL becomes a null Integer; getInt alone
        // would give 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpDocumentUri;
        if (_cursor.isNull(_cursorIndexOfDocumentUri)) {
          _tmpDocumentUri = null;
        } else {
          _tmpDocumentUri = _cursor.getString(_cursorIndexOfDocumentUri);
        }
        final String _tmpDocumentPath;
        if (_cursor.isNull(_cursorIndexOfDocumentPath)) {
          _tmpDocumentPath = null;
        } else {
          _tmpDocumentPath = _cursor.getString(_cursorIndexOfDocumentPath);
        }
        final String _tmpDocumentID;
        if (_cursor.isNull(_cursorIndexOfDocumentID)) {
          _tmpDocumentID = null;
        } else {
          _tmpDocumentID = _cursor.getString(_cursorIndexOfDocumentID);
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
        final int _tmpCustomTag;
        // custom_tag and lastModified have no null check, so a NULL stored in either reads as 0.
        _tmpCustomTag = _cursor.getInt(_cursorIndexOfCustomTag);
        final long _tmpLastModified;
        _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        final boolean _tmpLongClickedapp;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLongClickedapp);
        _tmpLongClickedapp = _tmp != 0;
        _item = new BookmarkTag(_tmpId,_tmpDocumentUri,_tmpDocumentPath,_tmpDocumentID,_tmpDisplayName,_tmpMimeType,_tmpCustomTag,_tmpLastModified,_tmpLongClickedapp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a primitive, String, Integer or boolean, so no converter is needed.
    return Collections.emptyList();
  }
}
