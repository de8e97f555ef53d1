/*
 * Forces a square: measuring runs as usual, then the height is replaced by the measured width.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height always equals its measured width, for grid cells.
 */
public class AppSquareImageView extends AppCompatImageView {

    public AppSquareImageView(Context context) {
        super(context);
    }

    public AppSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec's limit is not honoured here, so a wide cell in a short parent can come
        // out taller than the space it was given.
        int side = getMeasuredWidth();
        setMeasuredDimension(side, side);
    }
}
