/*
 * Carries the outcome of one directory load. close releases the cursor and nulls the field, so a
 * second close does nothing.
 */
package com.belvafen.model;

import android.database.Cursor;

import java.io.Closeable;

/**
 * What a directory loader delivers: the rows, or the exception that stopped the query, and the
 * view mode (AppBaseActivity.Stateapp MODE_*) to show them in.
 */
public class DirectoryResult implements Closeable {
    public Cursor cursorapp;
    public Exception exception;
    public int modeapp;

    @Override
    public void close() {
        if (cursorapp != null) {
            cursorapp.close();
            cursorapp = null;
        }
    }
}
