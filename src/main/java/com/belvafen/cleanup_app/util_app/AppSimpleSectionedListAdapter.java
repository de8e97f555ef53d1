/*
 * Only reorders constructor arguments for AppSectionedListAdapter.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * The sectioned list wrapper with the base adapter given first: (context, base adapter, header
 * layout, header text view id). Sections and their Sectionapp type are those of
 * AppSectionedListAdapter.
 */
public class AppSimpleSectionedListAdapter extends AppSectionedListAdapter {

    public AppSimpleSectionedListAdapter(Context context, BaseAdapter baseAdapter, int sectionResourceId, int textResourceId) {
        // Moves the base adapter to the last place, after the header layout and text view ids.
        super(context, sectionResourceId, textResourceId, baseAdapter);
    }
}
