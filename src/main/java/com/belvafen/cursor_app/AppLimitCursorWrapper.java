/*
 * Presents a shorter view of another cursor: the count is capped, while movement, column names,
 * values and extras pass through to the wrapped cursor at the same row index. AbstractCursor keeps
 * track of the position against the capped count.
 */
package com.belvafen.cursor_app;

import android.database.AbstractCursor;
import android.database.Cursor;
import android.os.Bundle;

/**
 * Shows only the first rows of a cursor, at most limit of them. Closing it closes the wrapped
 * cursor.
 */
public class AppLimitCursorWrapper extends AbstractCursor {
    private final Cursor mCursorapp;
    private final int mLimitapp;

    public AppLimitCursorWrapper(Cursor cursor, int limit) {
        mCursorapp = cursor;
        // Clamped to the range from 0 to the row count: a limit of 10 over 4 rows gives 4, and a
        // limit of -3 gives 0.
        mLimitapp = Math.max(0, Math.min(limit, cursor.getCount()));
    }

    @Override
    public Bundle getExtras() {
        return mCursorapp.getExtras();
    }

    @Override
    public void close() {
        // super.close marks this cursor closed before the wrapped cursor is closed as well.
        super.close();
        mCursorapp.close();
    }

    @Override
    public boolean onMove(int oldPosition, int newPosition) {
        // AbstractCursor's moveToPosition rejects any position outside 0 to getCount() - 1 before
        // calling this, so the wrapped cursor is never moved past the limit.
        return mCursorapp.moveToPosition(newPosition);
    }

    @Override
    public String[] getColumnNames() {
        return mCursorapp.getColumnNames();
    }

    @Override
    public int getCount() {
        return mLimitapp;
    }

    @Override
    public double getDouble(int column) {
        return mCursorapp.getDouble(column);
    }

    @Override
    public float getFloat(int column) {
        return mCursorapp.getFloat(column);
    }

    @Override
    public int getInt(int column) {
        return mCursorapp.getInt(column);
    }

    @Override
    public long getLong(int column) {
        return mCursorapp.getLong(column);
    }

    @Override
    public short getShort(int column) {
        return mCursorapp.getShort(column);
    }

    @Override
    public String getString(int column) {
        return mCursorapp.getString(column);
    }

    @Override
    public int getType(int column) {
        return mCursorapp.getType(column);
    }

    @Override
    public boolean isNull(int column) {
        return mCursorapp.isNull(column);
    }
}
