/*
 * Keeps an ordered in-memory list behind a RecyclerView and forwards the framework's create and
 * bind calls to the subclass's methods ending in "app". The list is private, so add and addapp are
 * the only ways to change it. Each of them tells the RecyclerView exactly which row changed rather
 * than redrawing every row. The context and row layout are kept for subclasses to inflate rows
 * with.
 */
package com.belvafen.common_app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, in the way ArrayAdapter works for a ListView.
 * Changes made through it notify the list.
 */
public abstract class AppArrayListAdapter<T, VH extends AppArrayListAdapter.ViewHolderapp> extends RecyclerView.Adapter<VH> {

    protected final Context mContextapp;
    protected final int mLayoutResapp;
    /**
     * Starts empty, so getItemCount is 0 until the first add.
     */
    private final List<T> mObjectsapp = new ArrayList<>();

    /**
     * A row holder that binds itself from its position.
     */
    public abstract static class ViewHolderapp extends RecyclerView.ViewHolder {
        public ViewHolderapp(View itemView) {
            super(itemView);
        }

        public abstract void setDataapp(int position);
    }

    /**
     * The layout is the row layout of the list.
     */
    public AppArrayListAdapter(Context context, int layoutRes) {
        mContextapp = context;
        mLayoutResapp = layoutRes;
    }

    public abstract VH onCreateViewHolderapp(ViewGroup parent, int viewType);

    public abstract void onBindViewHolderapp(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The subclass must not return null here, because the NonNull return promises a holder to
        // the RecyclerView.
        return onCreateViewHolderapp(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolderapp(holder, position);
    }

    @Override
    public int getItemCount() {
        return mObjectsapp.size();
    }

    public T getItem(int position) {
        return mObjectsapp.get(position);
    }

    /**
     * The index of the item by equals, or -1 when it is not listed.
     */
    public int getPosition(T item) {
        return mObjectsapp.indexOf(item);
    }

    /**
     * Appends the item at the end of the list.
     */
    public void add(T item) {
        mObjectsapp.add(item);
        // The new item's index is the size after adding, minus one: the first item put into an
        // empty list is announced as inserted at 0.
        notifyItemInserted(mObjectsapp.size() - 1);
    }

    /**
     * Puts the item at the position in place of the one there, which updates a listed item. A
     * position outside the list appends it.
     */
    public void addapp(int position, T item) {
        // A position equal to the size is also outside the list: with three items, position 3
        // appends at index 3 and is announced as an insert, not a change.
        if (position >= 0 && position < mObjectsapp.size()) {
            mObjectsapp.set(position, item);
            notifyItemChanged(position);
        } else {
            add(item);
        }
    }
}
