/*
 * Image view that drops its picture whenever it is taken off screen.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that lets go of its drawable when it leaves the window, so a bitmap shown in a
 * scrolled-away row is not kept alive by the view. The adapter sets the image again when the row
 * is bound.
 */
public class AppRecyclingImageView extends AppCompatImageView {

    public AppRecyclingImageView(Context context) {
        super(context);
    }

    public AppRecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRecyclingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * After a reattach without a new bind the view stays blank, because nothing here restores the
     * drawable that was cleared.
     */
    @Override
    protected void onDetachedFromWindow() {
        // Cleared before super so the drawable's callback is dropped while the view is still
        // attached.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }
}
