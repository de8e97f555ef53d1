/*
 * Draws the gauge entirely in onDraw from the inherited progress and max. onMeasure asks for a
 * 120dp square unless the parent imposes a size. The stroke width, radius and text size all scale
 * with the shorter padded side.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.belvafen.R;

/**
 * A gauge: an open arc of 270 degrees, filled in the accent colour for {@code getProgress()} out
 * of {@code getMax()}, with the percentage written in its centre. Progress and max are the
 * inherited ProgressBar ones ({@code setProgress}, {@code setMax}, {@code android:progress},
 * {@code android:max}); the ProgressBar's own drawable is not used.
 */
public class AppArcProgress extends ProgressBar {

    /**
     * Angles run clockwise from the positive x axis. Starting at 135 and sweeping 270 ends at 45,
     * which leaves the 90-degree gap centred at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int DEFAULT_SIZE_DP = 120;
    private static final int UNFINISHED_COLOR = Color.rgb(221, 221, 221);

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mFinishedColor;

    public AppArcProgress(Context context) {
        this(context, null);
    }

    public AppArcProgress(Context context, AttributeSet attrs) {
        // The horizontal style is the determinate one; the default spinner style ignores progress.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public AppArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a drawable, a progress change invalidates the whole view.
        setProgressDrawable(null);
        mFinishedColor = ContextCompat.getColor(context, R.color.colorAccent);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mFinishedColor);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, at a density of 2.0 the wanted size is 240 px. resolveSize keeps it under
        // AT_MOST if it fits and takes an EXACTLY size as given.
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        // Padding that takes up the whole view leaves nothing to draw.
        if (diameter <= 0) {
            return;
        }
        // For example, a 240 px diameter gives a 20 px stroke and a radius of 110, so the outer
        // edge of the stroke just touches the square.
        float stroke = diameter / 12f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = (diameter - stroke) / 2f;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        int max = getMax();
        // Progress is clamped to the range 0 to 1, and a max of 0 or less shows an empty gauge.
        // For example, 30 of 120 gives 0.25, which is a sweep of 67.5 degrees.
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, getProgress() / (float) max)) : 0f;

        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setColor(UNFINISHED_COLOR);
        // The grey track is drawn first over the full sweep, then the accent arc on top of it from
        // the same start angle.
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mArcPaint);
        if (fraction > 0f) {
            mArcPaint.setColor(mFinishedColor);
            canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * fraction, false, mArcPaint);
        }

        mTextPaint.setTextSize(diameter / 5f);
        // Centres the text vertically: ascent is negative, so subtracting half of descent plus
        // ascent puts the baseline half the glyph height below cy.
        float baseline = cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        // The label rounds the clamped fraction, so 0.254 shows 25%, and progress above max still
        // shows 100%.
        canvas.drawText(Math.round(fraction * 100f) + "%", cx, baseline, mTextPaint);
    }
}
