/*
 * Reads and writes rows of the `customtag` table through Room. Both insert methods share one
 * insertion adapter, whose INSERT OR REPLACE statement is filled column by column from a
 * CustomTagModel. Each query method takes a pooled RoomSQLiteQuery, runs it through DBUtil.query
 * and maps the cursor. It then closes the cursor and releases the statement in a finally block.
 * Every method first checks that the thread is not inside a suspending transaction.
 */
package com.belvafen.database.interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvafen.database.models.CustomTagModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the `customtag` table. Every write opens its own transaction, and every call
 * blocks the calling thread until SQLite finishes.
 */
public final class CustomTagDao_Impl implements CustomTagDao {
  /**
   * The database every statement runs on. The constructor also hands it to the insertion adapter.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods. It compiles createQuery's SQL
   * and calls bind once per row.
   */
  private final EntityInsertionAdapter<CustomTagModel> __insertionAdapterOfCustomTagModel;

  public CustomTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomTagModel = new EntityInsertionAdapter<CustomTagModel>(__db) {
      @Override
      public String createQuery() {
        // A row whose id or custom_tag is already stored replaces that row (custom_tag has a
        // unique index). The column order fixes bind indexes 1 to 6 in bind() below.
        return "INSERT OR REPLACE INTO `customtag` (`id`,`custom_tag`,`customTagName`,`custom_tag_color`,`isSelected`,`fileCountsapp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomTagModel value) {
        // id is a nullable Integer, so null is bound as SQL NULL. Every branch must keep to
        // indexes 1 to 6 so they match the column list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // custom_tag is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(2, value.getCustomTag());
        if (value.getCustomTagName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCustomTagName());
        }
        if (value.getCustomTagColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomTagColor());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0. getAllCustomTags reads any
        // non-zero value back as true.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getFileCountsapp());
      }
    };
  }

  @Override
  public void insertAll(final List<CustomTagModel> favorites) {
    // Room rejects the call when the current thread is inside a suspending transaction, before a
    // blocking transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: if any row throws, none of them is kept.
      __insertionAdapterOfCustomTagModel.insert(favorites);
      // Without this mark, endTransaction rolls the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed. If insert threw, nothing was marked
      // successful and the rows are rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CustomTagModel favorite) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomTagModel.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomTagModel> getAllCustomTags() {
    final String _sql = "SELECT * FROM customtag";
    // Takes a pooled statement with zero arguments. It must go back to the pool through release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied first, so it stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name, so the column order of SELECT * does not matter. A
      // missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomTag = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tag");
      final int _cursorIndexOfCustomTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "customTagName");
      final int _cursorIndexOfCustomTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tag_color");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfFileCountsapp = CursorUtil.getColumnIndexOrThrow(_cursor, "fileCountsapp");
      // Sized to the row count. An empty table gives an empty list, never null.
      final List<CustomTagModel> _result = new ArrayList<CustomTagModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomTagModel _item;
        final Integer _tmpId;
        // id is checked for NULL first because getInt would turn NULL into 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpCustomTag;
        // No NULL check here: a NULL custom_tag would come back as 0.
        _tmpCustomTag = _cursor.getInt(_cursorIndexOfCustomTag);
        final String _tmpCustomTagName;
        if (_cursor.isNull(_cursorIndexOfCustomTagName)) {
          _tmpCustomTagName = null;
        } else {
          _tmpCustomTagName = _cursor.getString(_cursorIndexOfCustomTagName);
        }
        final String _tmpCustomTagColor;
        if (_cursor.isNull(_cursorIndexOfCustomTagColor)) {
          _tmpCustomTagColor = null;
        } else {
          _tmpCustomTagColor = _cursor.getString(_cursorIndexOfCustomTagColor);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero value counts as selected, e.g. 1 gives true and 0 gives false.
        _tmpIsSelected = _tmp != 0;
        final int _tmpFileCountsapp;
        _tmpFileCountsapp = _cursor.getInt(_cursorIndexOfFileCountsapp);
        _item = new CustomTagModel(_tmpId,_tmpCustomTag,_tmpCustomTagName,_tmpCustomTagColor,_tmpIsSelected,_tmpFileCountsapp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getCustomTagName(final int custom_tag) {
    final String _sql = "SELECT customTagName FROM customtag WHERE custom_tag = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is index 1. For example, custom_tag 7 selects the name of the row
    // whose custom_tag is 7.
    _statement.bindLong(_argIndex, custom_tag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row, or a NULL name, gives null.
      final String _result;
      // Column 0 is customTagName, the only column selected.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxCustomTag() {
    final String _sql = "SELECT max(custom_tag) FROM customtag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // max() over an empty table is NULL, which getInt reads as 0.
      final int _result;
      if (_cursor.moveToFirst()) {
        // For stored tags 3, 5 and 9, this gives 9.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int hasAnyTag() {
    final String _sql = "SELECT count(*) FROM customtag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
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
