/*
 * Draws the bar itself: onMeasure sizes the view to one line of text plus padding, and onDraw
 * works out the percentage from the inherited progress and max. It then places the text, draws the
 * accent line up to it and the grey line after it. The constructor sets up the three paints once,
 * and every draw reuses them. Dimensions are turned from dp or sp to pixels with the current
 * display metrics.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.belvafen.R;

/**
 * A thin horizontal bar with the percentage written where the filled part ends: the filled line
 * (accent colour) runs up to the number and the unfilled line (grey) continues after it. Progress
 * and max are the inherited ProgressBar ones; the ProgressBar's own drawable is not used.
 */
public class AppNumberProgressBar extends ProgressBar {

    private static final int UNREACHED_COLOR = Color.rgb(204, 204, 204);

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The gap, in pixels, left between each line end and the text.
     */
    private final float mTextOffset;

    public AppNumberProgressBar(Context context) {
        this(context, null);
    }

    public AppNumberProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style is the determinate one; the default spinner style ignores progress.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public AppNumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without a drawable, a progress change invalidates the whole view.
        setProgressDrawable(null);
        int reachedColor = ContextCompat.getColor(context, R.color.colorAccent);
        // The filled line is 2dp thick and the unfilled one half of that, so the grey part looks
        // thinner.
        float barHeight = dpapp(2f);
        mReachedPaint.setColor(reachedColor);
        mReachedPaint.setStrokeWidth(barHeight);
        mUnreachedPaint.setColor(UNREACHED_COLOR);
        mUnreachedPaint.setStrokeWidth(barHeight / 2f);
        mTextPaint.setColor(reachedColor);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f,
                getResources().getDisplayMetrics()));
        mTextOffset = dpapp(3f);
    }

    /**
     * Converts dp to pixels with this view's display metrics; on a density-2 screen, 3dp gives
     * 6px.
     */
    private float dpapp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Font ascent is negative, so descent minus ascent is the full text height, rounded up to
        // whole pixels.
        int textHeight = (int) Math.ceil(mTextPaint.descent() - mTextPaint.ascent());
        int height = textHeight + getPaddingTop() + getPaddingBottom();
        // The width comes from the layout spec, and the height from the text plus the vertical
        // padding, both limited by the parent's specs.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // With zero or negative room between the paddings there is nothing to draw.
        if (right <= left) {
            return;
        }
        int max = getMax();
        // The progress is clamped to 0..1, and max 0 gives 0 instead of a division by zero;
        // progress 30 of max 120 gives 0.25 and the text "25%".
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, getProgress() / (float) max)) : 0f;
        String text = Math.round(fraction * 100f) + "%";
        float textWidth = mTextPaint.measureText(text);
        // The vertical middle of the area inside the paddings, used by both lines and by the text.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        // The number sits at the end of the filled part but never runs past the right edge.
        float textStart = Math.max(left, Math.min(left + (right - left) * fraction, right - textWidth));
        // For example, left 0, right 200, fraction 0.25 and textWidth 20 give textStart min(50,
        // 180) = 50, so the accent line ends at 50 minus the gap.
        float reachedEnd = textStart - mTextOffset;
        // At 0%, or when the text is pushed to the left edge, no accent line is drawn.
        if (fraction > 0f && reachedEnd > left) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, mReachedPaint);
        }
        // Moving the baseline by half of (descent + ascent) puts the middle of the glyph box on
        // centerY.
        canvas.drawText(text, textStart, centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
        // At 100% the text starts at right - textWidth, so this start passes right and no grey
        // line is drawn.
        float unreachedStart = textStart + textWidth + mTextOffset;
        if (unreachedStart < right) {
            canvas.drawLine(unreachedStart, centerY, right, centerY, mUnreachedPaint);
        }
    }
}
