/*
 * Lifts the grid's height limit while measuring, so the grid reports the full height of its rows
 * to its parent, which then does the scrolling.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that is as tall as all of its rows, for use inside a scrolling parent.
 */
public class AppMyGridView extends GridView {

    public AppMyGridView(Context context) {
        super(context);
    }

    public AppMyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppMyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds, so no row is cut off.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec goes through unchanged, so columns are still sized from the parent's
        // width.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
