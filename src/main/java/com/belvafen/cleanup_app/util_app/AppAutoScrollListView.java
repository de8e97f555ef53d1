/*
 * ListView that stores a scroll request and acts on it at the next layout pass. If the target row
 * is off screen, it jumps or smooth-scrolls that row to about a third of the view's height from
 * the top.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

public class AppAutoScrollListView extends ListView {

    private static final float PREFERRED_SELECTION_OFFSET_FROM_TOPapp = 0.33f;

    /**
     * -1 means no request is pending; any other value is used up by the next layoutChildren.
     */
    private int mRequestedScrollPositionapp = -1;

    private boolean mSmoothScrollRequestedapp;

    public AppAutoScrollListView(Context context) {
        super(context);
    }

    public AppAutoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAutoScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void requestPositionToScreen(int position, boolean smoothScroll) {
        mRequestedScrollPositionapp = position;
        mSmoothScrollRequestedapp = smoothScroll;
        requestLayout();
    }

    @Override
    protected void layoutChildren() {

        super.layoutChildren();

        if (mRequestedScrollPositionapp == -1) {
            return;
        }

        final int position = mRequestedScrollPositionapp;
        // Cleared before scrolling so that later layout passes do not repeat the same scroll.
        mRequestedScrollPositionapp = -1;

        // The +1 treats the first visible row as off screen, so a request for that row still
        // scrolls.
        final int firstPosition = getFirstVisiblePosition() + 1;
        final int lastPosition = getLastVisiblePosition();

        if (position >= firstPosition && position <= lastPosition) {
            return; // Already on screen
        }

        // In a 900 px tall list, the target row lands 297 px below the top.
        final int offset = (int) (getHeight() * PREFERRED_SELECTION_OFFSET_FROM_TOPapp);
        if (!mSmoothScrollRequestedapp) {
            setSelectionFromTop(position, offset);
            super.layoutChildren();

        } else {
            // Far targets are first jumped to within twice the visible span. With firstPosition 11
            // and lastPosition 20 the distance is 18, so a request for row 100 jumps to 82 and
            // animates the rest of the way.
            int distance = (lastPosition - firstPosition) * 2;
            if (position < firstPosition) {
                int childPosition = position + distance;
                if (childPosition >= getCount()) {
                    childPosition = getCount() - 1;
                }
                if (childPosition < firstPosition) {
                    setSelection(childPosition);
                    super.layoutChildren();
                }
            } else {
                int childPosition = position - distance;
                if (childPosition < 0) {
                    childPosition = 0;
                }
                if (childPosition > lastPosition) {
                    setSelection(childPosition);
                    super.layoutChildren();
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                smoothScrollToPositionFromTop(position, offset);
            } else {
                smoothScrollToPosition(position);
            }
        }
    }
}
