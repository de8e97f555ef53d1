/*
 * Stretches a header cell to the grid's full inner width so that it spans the row.
 */
package com.belvafen.cleanup_app.socialapp_gird_app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.GridView;

/**
 * The root of a section header cell in a grid. A GridView gives each cell one column's width;
 * this layout measures itself across the whole grid instead, so the header reads as one row. The
 * adapter is expected to leave the other cells of that row empty. Outside a grid it measures as a
 * plain FrameLayout.
 */
public class AppHeaderLayout extends FrameLayout {

    public AppHeaderLayout(Context context) {
        super(context);
    }

    public AppHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewParent parent = getParent();
        if (parent instanceof GridView) {
            GridView grid = (GridView) parent;
            // Padding is removed because cells sit inside it: a grid 1080 wide with 16 padding on
            // each side gives an exact width of 1048.
            int gridWidth = grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
            // Before the grid's first layout its width is still 0, so the column width stands.
            if (gridWidth > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            }
        }
        // The height spec is left as the grid gave it, so the header decides its own height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
