/*
 * Clips every draw pass to a circle path, which onSizeChanged rebuilds whenever the view's size
 * changes.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn inside the largest circle that fits its bounds. Background and image are
 * both clipped, so {@code setBackgroundColor} gives the round coloured disc behind a mime icon.
 */
public class AppCircleImage extends AppCompatImageView {

    private final Path mCirclePath = new Path();

    public AppCircleImage(Context context) {
        super(context);
    }

    public AppCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCirclePath.reset();
        // The circle is centred in the view with a radius of half the shorter side, so 100 by 60
        // gives radius 30 at (50, 30). Padding is not taken into account.
        mCirclePath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping here rather than in onDraw also rounds the background.
        int saveCount = canvas.save();
        // The save and restore pair around the clip confines it to this view's drawing, so views
        // drawn later on the same canvas are not clipped.
        canvas.clipPath(mCirclePath);
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
