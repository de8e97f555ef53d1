/*
 * Adds a pinned section header to a grid by handing each step of the grid's life to
 * AppPinnedSectionHelper. The helper is the grid's real scroll listener. Adapter changes reach it
 * before the grid sees them. It picks the header after every layout and draws that header after
 * the cells.
 */
package com.belvafen.cleanup_app.socialapp_gird_app;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.belvafen.cleanup_app.util_app.AppPinnedSectionHelper;
import com.belvafen.cleanup_app.util_app.AppPinnedSectionListView.PinnedSectionListAdapter;

/**
 * A GridView that keeps the header of the section being read drawn across its top. It uses the
 * same adapter contract and the same {@link AppPinnedSectionHelper} as the pinned list: header
 * cells are the ones whose view type the adapter reports as pinned, and an adapter without
 * {@link PinnedSectionListAdapter} gives a plain grid. A header is expected to start its row (see
 * AppHeaderLayout, which spans the row). When the next header scrolls up to the pinned one, it
 * pushes the pinned one out of the way.
 */
public class AppPinnedSectionGridView extends GridView {

    private final AppPinnedSectionHelper pinnedHelperapp = new AppPinnedSectionHelper(this);

    public AppPinnedSectionGridView(Context context) {
        super(context);
        // super skips the override below, so the helper itself becomes the grid's scroll listener
        // and not a delegate.
        super.setOnScrollListener(pinnedHelperapp);
    }

    public AppPinnedSectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(pinnedHelperapp);
    }

    public AppPinnedSectionGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(pinnedHelperapp);
    }

    /**
     * The grid listens to its own scrolling to move the header, so a caller's listener is kept
     * and called from there.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        pinnedHelperapp.setDelegateScrollListenerapp(listener);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        pinnedHelperapp.setAdapterapp(adapter);
        super.setAdapter(adapter);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Runs after the cells are placed, so the helper picks the pinned header from their new
        // positions.
        pinnedHelperapp.updatePinnedSectionapp();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the pinned header covers the cells scrolling under it.
        pinnedHelperapp.drawPinnedapp(canvas);
    }
}
