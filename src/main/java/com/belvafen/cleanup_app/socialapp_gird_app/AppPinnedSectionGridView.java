package com.belvafen.cleanup_app.socialapp_gird_app;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.belvafen.cleanup_app.util_app.AppPinnedSectionListView.PinnedSectionListAdapter;

/**
 * A GridView that keeps the header of the section being read drawn across its top. It uses the
 * same adapter contract as the pinned list: header cells are the ones whose view type the adapter
 * reports as pinned, and an adapter without {@link PinnedSectionListAdapter} gives a plain grid.
 * A header is expected to start its row (see AppHeaderLayout, which spans the row). When the next
 * header scrolls up to the pinned one, it pushes the pinned one out of the way.
 */
public class AppPinnedSectionGridView extends GridView {

    private OnScrollListener delegateScrollListenerapp;
    private ListAdapter observedAdapterapp;

    /**
     * The copy of the current header that is drawn on top, or null when nothing is pinned.
     */
    private View pinnedViewapp;
    private int pinnedPositionapp = INVALID_POSITION;
    /**
     * Zero or negative: how far the next header has pushed the pinned one up.
     */
    private int pinnedOffsetapp = 0;

    private final DataSetObserver dataObserverapp = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The cells may have moved or changed text, so the pinned copy is rebuilt.
            pinnedPositionapp = INVALID_POSITION;
        }

        @Override
        public void onInvalidated() {
            pinnedPositionapp = INVALID_POSITION;
            pinnedViewapp = null;
        }
    };

    private final OnScrollListener scrollListenerapp = new OnScrollListener() {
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
    };

    public AppPinnedSectionGridView(Context context) {
        super(context);
        super.setOnScrollListener(scrollListenerapp);
    }

    public AppPinnedSectionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListenerapp);
    }

    public AppPinnedSectionGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(scrollListenerapp);
    }

    /**
     * The grid listens to its own scrolling to move the header, so a caller's listener is kept
     * and called from there.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        delegateScrollListenerapp = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (observedAdapterapp != null) {
            observedAdapterapp.unregisterDataSetObserver(dataObserverapp);
        }
        observedAdapterapp = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserverapp);
        }
        pinnedViewapp = null;
        pinnedPositionapp = INVALID_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        updatePinnedSectionapp();
    }

    private boolean isPinnedPositionapp(PinnedSectionListAdapter adapter, int position) {
        return adapter.isItemViewTypePinnedapp(adapter.getItemViewType(position));
    }

    private void updatePinnedSectionapp() {
        ListAdapter listAdapter = getAdapter();
        int first = getFirstVisiblePosition();
        if (!(listAdapter instanceof PinnedSectionListAdapter) || getChildCount() == 0
                || first >= listAdapter.getCount()) {
            clearPinnedapp();
            return;
        }
        PinnedSectionListAdapter adapter = (PinnedSectionListAdapter) listAdapter;

        // The section being read starts at the nearest header at or before the first visible cell.
        int section = INVALID_POSITION;
        for (int position = first; position >= 0; position--) {
            if (isPinnedPositionapp(adapter, position)) {
                section = position;
                break;
            }
        }
        // Nothing to pin above the first header, or while that header itself is fully in view.
        if (section == INVALID_POSITION
                || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            clearPinnedapp();
            return;
        }

        if (section != pinnedPositionapp || pinnedViewapp == null) {
            bindPinnedViewapp(adapter, section);
        }
        if (pinnedViewapp == null) {
            return;
        }

        // A following header closer than the pinned height pushes the pinned one up.
        pinnedOffsetapp = 0;
        int last = getLastVisiblePosition();
        for (int position = first + 1; position <= last && position < adapter.getCount(); position++) {
            if (isPinnedPositionapp(adapter, position)) {
                View next = getChildAt(position - first);
                if (next != null) {
                    int gap = next.getTop() - getPaddingTop() - pinnedViewapp.getHeight();
                    pinnedOffsetapp = Math.min(0, gap);
                }
                break;
            }
        }
        invalidate();
    }

    private void bindPinnedViewapp(PinnedSectionListAdapter adapter, int section) {
        // The previous copy is handed back for reuse; headers share one view type. The copy is
        // measured across the whole grid, not one column.
        View view = adapter.getView(section, pinnedViewapp, this);
        if (view == null) {
            clearPinnedapp();
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int heightSpec;
        if (params != null && params.height > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
        } else {
            heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        pinnedViewapp = view;
        pinnedPositionapp = section;
    }

    private void clearPinnedapp() {
        if (pinnedPositionapp != INVALID_POSITION) {
            pinnedPositionapp = INVALID_POSITION;
            pinnedOffsetapp = 0;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedViewapp == null || pinnedPositionapp == INVALID_POSITION) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffsetapp);
        canvas.clipRect(0, 0, pinnedViewapp.getWidth(), pinnedViewapp.getHeight());
        pinnedViewapp.draw(canvas);
        canvas.restore();
    }
}
