/*
 * Wraps one provider's cursor and appends two constant string columns after its own, filled from
 * the authority and root id given at construction. An index below the first added one goes
 * straight to the wrapped cursor. The two added indexes are answered from the stored strings, and
 * each numeric getter returns 0 for them. Row count and movement pass through unchanged.
 */
package com.belvafen.cursor_app;

import android.database.AbstractCursor;
import android.database.Cursor;
import android.os.Bundle;

/**
 * Adds two columns to every row of a provider's cursor: the authority and the root id the rows
 * came from. Rows merged from several providers can then still be turned into documents
 * (DocumentInfo.fromDirectoryCursor). Closing it closes the wrapped cursor.
 */
public class AppRootCursorWrapper extends AbstractCursor {
    public static final String COLUMN_AUTHORITYapp = "android:authority";
    public static final String COLUMN_ROOT_IDapp = "android:rootId";

    private final Cursor mCursorapp;
    private final String mAuthorityapp;
    private final String mRootIdapp;
    private final String[] mColumnNamesapp;
    private final int mAuthorityIndexapp;
    private final int mRootIdIndexapp;

    public AppRootCursorWrapper(String authority, String rootId, Cursor cursor) {
        mCursorapp = cursor;
        mAuthorityapp = authority;
        mRootIdapp = rootId;

        final String[] names = cursor.getColumnNames();
        // Added columns sit right after the wrapped ones. With 5 wrapped columns (0 to 4),
        // authority is 5 and root id is 6, and getColumnNames has 7 entries.
        mAuthorityIndexapp = names.length;
        mRootIdIndexapp = names.length + 1;
        mColumnNamesapp = new String[names.length + 2];
        System.arraycopy(names, 0, mColumnNamesapp, 0, names.length);
        mColumnNamesapp[mAuthorityIndexapp] = COLUMN_AUTHORITYapp;
        mColumnNamesapp[mRootIdIndexapp] = COLUMN_ROOT_IDapp;
    }

    /**
     * The value of an added column; null for the wrapped cursor's own columns.
     */
    private String addedValueapp(int column) {
        if (column == mAuthorityIndexapp) return mAuthorityapp;
        if (column == mRootIdIndexapp) return mRootIdapp;
        return null;
    }

    private boolean isAddedapp(int column) {
        // Every index at or past the authority column counts as added, so no index beyond the
        // wrapped columns is forwarded. Past the root id column, addedValueapp gives null.
        return column >= mAuthorityIndexapp;
    }

    @Override
    public Bundle getExtras() {
        return mCursorapp.getExtras();
    }

    @Override
    public void close() {
        super.close();
        mCursorapp.close();
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        return mCursorapp.moveToPosition(newPosition);
    }

    @Override
    public String[] getColumnNames() {
        // The same array is returned on every call. AbstractCursor's getColumnIndex searches it,
        // so getColumnIndex(COLUMN_ROOT_IDapp) finds the appended index.
        return mColumnNamesapp;
    }

    @Override
    public int getCount() {
        return mCursorapp.getCount();
    }

    @Override
    public double getDouble(int column) {
        return isAddedapp(column) ? 0 : mCursorapp.getDouble(column);
    }

    @Override
    public float getFloat(int column) {
        return isAddedapp(column) ? 0 : mCursorapp.getFloat(column);
    }

    @Override
    public int getInt(int column) {
        return isAddedapp(column) ? 0 : mCursorapp.getInt(column);
    }

    @Override
    public long getLong(int column) {
        return isAddedapp(column) ? 0 : mCursorapp.getLong(column);
    }

    @Override
    public short getShort(int column) {
        return isAddedapp(column) ? 0 : mCursorapp.getShort(column);
    }

    @Override
    public String getString(int column) {
        return isAddedapp(column) ? addedValueapp(column) : mCursorapp.getString(column);
    }

    @Override
    public int getType(int column) {
        if (isAddedapp(column)) {
            // The type follows the stored value, so a null authority or root id reports
            // FIELD_TYPE_NULL, which agrees with isNull.
            return addedValueapp(column) == null ? FIELD_TYPE_NULL : FIELD_TYPE_STRING;
        }
        return mCursorapp.getType(column);
    }

    @Override
    public boolean isNull(int column) {
        return isAddedapp(column) ? addedValueapp(column) == null : mCursorapp.isNull(column);
    }
}
