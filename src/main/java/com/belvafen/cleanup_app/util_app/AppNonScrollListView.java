/*
 * Replaces the height spec with a very large AT_MOST one before ListView measures, so the list's
 * measured height covers every row.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that never scrolls by itself: it measures every row and takes their full height,
 * padding included, so the scroll view around it scrolls the whole list.
 */
public class AppNonScrollListView extends ListView {

    public AppNonScrollListView(Context context) {
        super(context);
    }

    public AppNonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppNonScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under AT_MOST, ListView measures all rows up to the limit; this limit is the largest a
        // MeasureSpec can carry.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width is kept as given, so rows are still measured at the parent's width; any height the
        // parent asked for is ignored.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
