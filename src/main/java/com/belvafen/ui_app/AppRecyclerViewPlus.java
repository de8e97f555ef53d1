/*
 * RecyclerView that makes sure it has a layout manager after every constructor. Each constructor
 * first lets RecyclerView do its own set-up and then fills in a default only if none is set yet.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the directory-like screens. A layout may name its layout manager with
 * {@code app:layoutManager}; when it does not, a vertical {@link LinearLayoutManager} is used so
 * that an adapter set on it is always laid out.
 */
public class AppRecyclerViewPlus extends RecyclerView {

    public AppRecyclerViewPlus(Context context) {
        super(context);
        setDefaultLayoutManagerapp(context);
    }

    public AppRecyclerViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDefaultLayoutManagerapp(context);
    }

    public AppRecyclerViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDefaultLayoutManagerapp(context);
    }

    /**
     * RecyclerView's attribute constructor has already applied any app:layoutManager by now, so
     * this check only fills the gap and never replaces a named manager.
     */
    private void setDefaultLayoutManagerapp(Context context) {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
