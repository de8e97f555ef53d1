/*
 * Wires a ListView into the pinned-header helper. The list installs the helper as its own scroll
 * listener and hands it each new adapter. It asks the helper to update after each layout pass and
 * lets it draw the header after the rows.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header of the section being read drawn at its top. The header rows
 * are the ones whose view type the adapter reports as pinned; an adapter that does not implement
 * {@link PinnedSectionListAdapter} gives a plain list. When the next header scrolls up to the
 * pinned one, it pushes the pinned one out of the way. The work is done by
 * {@link AppPinnedSectionHelper}.
 */
public class AppPinnedSectionListView extends ListView {

    /**
     * An adapter whose section header rows should stay pinned.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        /**
         * Given a view type from getItemViewType, returns true for the header type.
         */
        boolean isItemViewTypePinnedapp(int viewType);
    }

    private final AppPinnedSectionHelper pinnedHelperapp = new AppPinnedSectionHelper(this);

    public AppPinnedSectionListView(Context context) {
        super(context);
        // Calls the superclass, since this class's override would store the helper as its own
        // delegate and its onScroll would then call itself without end.
        super.setOnScrollListener(pinnedHelperapp);
    }

    public AppPinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(pinnedHelperapp);
    }

    public AppPinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(pinnedHelperapp);
    }

    /**
     * The list listens to its own scrolling to move the header, so a caller's listener is kept
     * and called from there.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        pinnedHelperapp.setDelegateScrollListenerapp(listener);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The helper swaps its data observer before the list starts using the adapter.
        pinnedHelperapp.setAdapterapp(adapter);
        super.setAdapter(adapter);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Rows now have their final positions, which the header push offset is measured from.
        pinnedHelperapp.updatePinnedSectionapp();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the header covers the rows beneath it.
        pinnedHelperapp.drawPinnedapp(canvas);
    }
}
