/*
 * Keeps one detached header view, bound by the adapter, and draws it over the top of a list or
 * grid. The owning view routes scroll events through onScroll, calls setAdapterapp before taking
 * an adapter, calls updatePinnedSectionapp after laying out children and calls drawPinnedapp after
 * drawing them. The update finds the section of the first visible row, rebinds the copy when the
 * section changes and works out how far the next header pushes it up.
 */
package com.belvafen.cleanup_app.util_app;

import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.belvafen.cleanup_app.util_app.AppPinnedSectionListView.PinnedSectionListAdapter;

import static android.widget.AdapterView.INVALID_POSITION;

/**
 * The pinned-header work shared by {@link AppPinnedSectionListView} and the pinned grid. The view
 * hands it its scrolling, adapter, layout and drawing; it keeps a copy of the header of the section
 * being read and draws it at the top. A header is expected to start its row. When the next header
 * scrolls up to the pinned one, it pushes the pinned one out of the way.
 */
public class AppPinnedSectionHelper implements AbsListView.OnScrollListener {

    private final AbsListView listViewapp;
    /**
     * Caller's own scroll listener, called before the pinned header is updated.
     */
    private AbsListView.OnScrollListener delegateScrollListenerapp;
    /**
     * Kept so the observer can be removed from it when another adapter is set.
     */
    private ListAdapter observedAdapterapp;

    /**
     * The copy of the current header that is drawn on top, or null when nothing is pinned.
     */
    private View pinnedViewapp;
    /**
     * Adapter position of the header the copy was bound for; INVALID_POSITION means nothing is
     * pinned, even while pinnedViewapp is still kept for reuse.
     */
    private int pinnedPositionapp = INVALID_POSITION;
    /**
     * Zero or negative: how far the next header has pushed the pinned one up.
     */
    private int pinnedOffsetapp = 0;

    private final DataSetObserver dataObserverapp = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The rows may have moved or changed text, so the pinned copy is rebuilt.
            pinnedPositionapp = INVALID_POSITION;
        }

        @Override
        public void onInvalidated() {
            pinnedPositionapp = INVALID_POSITION;
            // The copy is dropped too, so it is not handed back to the adapter for reuse.
            pinnedViewapp = null;
        }
    };

    public AppPinnedSectionHelper(AbsListView listView) {
        listViewapp = listView;
    }

    /**
     * The view listens to its own scrolling to move the header, so a caller's listener is kept
     * and called from here.
     */
    public void setDelegateScrollListenerapp(AbsListView.OnScrollListener listener) {
        delegateScrollListenerapp = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (delegateScrollListenerapp != null) {
            delegateScrollListenerapp.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (delegateScrollListenerapp != null) {
            delegateScrollListenerapp.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        updatePinnedSectionapp();
    }

    /**
     * Called before the view takes a new adapter.
     */
    public void setAdapterapp(ListAdapter adapter) {
        if (observedAdapterapp != null) {
            observedAdapterapp.unregisterDataSetObserver(dataObserverapp);
        }
        observedAdapterapp = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserverapp);
        }
        // The old copy came from the previous adapter and is not reused with the new one.
        pinnedViewapp = null;
        pinnedPositionapp = INVALID_POSITION;
    }

    private boolean isPinnedPositionapp(PinnedSectionListAdapter adapter, int position) {
        return adapter.isItemViewTypePinnedapp(adapter.getItemViewType(position));
    }

    public void updatePinnedSectionapp() {
        AbsListView list = listViewapp;
        ListAdapter listAdapter = list.getAdapter();
        int first = list.getFirstVisiblePosition();
        // Nothing is pinned without a pinned-aware adapter, before any row is laid out, or when
        // the first visible position is past the end of the data.
        if (!(listAdapter instanceof PinnedSectionListAdapter) || list.getChildCount() == 0
                || first >= listAdapter.getCount()) {
            clearPinnedapp();
            return;
        }
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) listAdapter;

        // The section being read starts at the nearest header at or above the first visible row.
        int section = INVALID_POSITION;
        // Walks up one position at a time, so the cost grows with the distance to the section's
        // header.
        for (int position = first; position >= 0; position--) {
            if (isPinnedPositionapp(adapter, position)) {
                section = position;
                break;
            }
        }
        // Nothing to pin above the first header, or while that header itself is fully in view.
        if (section == INVALID_POSITION
                || (section == first && list.getChildAt(0).getTop() >= list.getPaddingTop())) {
            clearPinnedapp();
            return;
        }

        // Rebinding only on a section change keeps getView calls to one per section crossed.
        if (section != pinnedPositionapp || pinnedViewapp == null) {
            bindPinnedViewapp(adapter, section);
        }
        if (pinnedViewapp == null) {
            return;
        }

        // A following header closer than the pinned height pushes the pinned one up.
        pinnedOffsetapp = 0;
        int last = list.getLastVisiblePosition();
        // Looks only for the first header below the first visible row; later ones cannot reach the
        // pinned copy.
        for (int position = first + 1; position <= last && position < adapter.getCount(); position++) {
            if (isPinnedPositionapp(adapter, position)) {
                View next = list.getChildAt(position - first);
                if (next != null) {
                    // For example, a next header 60 px below the padding and an 80 px tall copy
                    // give a gap of -20, so the copy is drawn 20 px higher; a gap of zero or more
                    // leaves it in place.
                    int gap = next.getTop() - list.getPaddingTop() - pinnedViewapp.getHeight();
                    pinnedOffsetapp = Math.min(0, gap);
                }
                break;
            }
        }
        list.invalidate();
    }

    private void bindPinnedViewapp(PinnedSectionListAdapter adapter, int section) {
        // The previous copy is handed back for reuse; headers share one view type. The copy is
        // measured across the whole view, not one grid column.
        View view = adapter.getView(section, pinnedViewapp, listViewapp);
        if (view == null) {
            clearPinnedapp();
            return;
        }
        int width = listViewapp.getWidth() - listViewapp.getPaddingLeft() - listViewapp.getPaddingRight();
        // The width is the view's width inside its padding; a negative value before layout becomes
        // 0.
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec;
        // A fixed layout height is kept; wrap or match heights are measured unbounded, so the
        // header takes its natural height.
        if (params != null && params.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        // Laid out at the origin; drawPinnedapp places it by translating the canvas.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedViewapp = view;
        pinnedPositionapp = section;
    }

    private void clearPinnedapp() {
        // Only redraws when something was pinned; pinnedViewapp is kept so bindPinnedViewapp can
        // hand it back as the convert view.
        if (pinnedPositionapp != INVALID_POSITION) {
            pinnedPositionapp = INVALID_POSITION;
            pinnedOffsetapp = 0;
            listViewapp.invalidate();
        }
    }

    /**
     * Called after the view has drawn its children.
     */
    public void drawPinnedapp(Canvas canvas) {
        if (pinnedViewapp == null || pinnedPositionapp == INVALID_POSITION) {
            return;
        }
        canvas.save();
        // Positioned at the top padding, moved up by the push offset.
        canvas.translate(listViewapp.getPaddingLeft(), listViewapp.getPaddingTop() + pinnedOffsetapp);
        canvas.clipRect(0, 0, pinnedViewapp.getWidth(), pinnedViewapp.getHeight());
        pinnedViewapp.draw(canvas);
        canvas.restore();
    }
}
