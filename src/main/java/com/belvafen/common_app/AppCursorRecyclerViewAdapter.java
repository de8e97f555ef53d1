/*
 * Lists the rows of one fixed cursor, using its row count as the item count while the cursor is
 * valid. A registered observer flips the valid flag as the cursor changes and redraws the whole
 * list. Binding moves the cursor to the row's position before handing it to onBindViewHolderapp.
 */
package com.belvafen.common_app;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over the rows of a cursor. Subclasses bind a holder with the cursor
 * already moved to the holder's row.
 */
public abstract class AppCursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected final Context mContextapp;
    private final Cursor mCursorapp;
    /**
     * False for a null cursor, which keeps getItemCount from ever reading it.
     */
    private boolean mDataValidapp;

    /**
     * A closed or invalidated cursor makes the list empty.
     */
    private final DataSetObserver mDataSetObserverapp = new DataSetObserver() {
        @Override
        public void onChanged() {
            // When the cursor reports a change, its rows are shown again. notifyDataSetChanged is
            // used because the observer does not say which rows changed.
            mDataValidapp = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mDataValidapp = false;
            notifyDataSetChanged();
        }
    };

    /**
     * The cursor may be null, which gives an empty list.
     */
    public AppCursorRecyclerViewAdapter(Context context, Cursor cursor) {
        mContextapp = context;
        mCursorapp = cursor;
        mDataValidapp = cursor != null;
        if (cursor != null) {
            cursor.registerDataSetObserver(mDataSetObserverapp);
        }
    }

    public abstract void onBindViewHolderapp(VH holder, Cursor cursor);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (!mDataValidapp) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!mCursorapp.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        // The cursor passed on is the shared one, already at this row, so a subclass must read
        // from it before anything moves it again.
        onBindViewHolderapp(holder, mCursorapp);
    }

    @Override
    public int getItemCount() {
        return mDataValidapp ? mCursorapp.getCount() : 0;
    }
}
