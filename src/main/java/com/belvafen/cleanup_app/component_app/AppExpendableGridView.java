/*
 * Lets a grid sit inside a scrolling parent. onMeasure always swaps in its own height spec, so the
 * grid reports the height of all its rows and never scrolls by itself. The width spec from the
 * parent is kept.
 */
package com.belvafen.cleanup_app.component_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that measures every row, so it takes its full content height and lets the enclosing
 * scroll view do the scrolling.
 */
public class AppExpendableGridView extends GridView {

    public AppExpendableGridView(Context context) {
        super(context);
    }

    public AppExpendableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppExpendableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size a MeasureSpec can carry makes GridView add up all of its
        // rows instead of stopping at the height the parent offers.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
