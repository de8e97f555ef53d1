/*
 * Draws a faint full circle as the track and, over it, a white arc whose sweep is the elapsed
 * share times 360 degrees. startapp runs a linear ValueAnimator from 0 to 1 whose updates store
 * that share and request a redraw; detaching from the window cancels it. Sizes come from the
 * padded content area at draw time, so the ring follows layout changes.
 */
package com.belvafen.cleanup_app.util_app;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills clockwise from the top as time passes. The filled share of the ring is the
 * elapsed share of the time given to {@code startapp}; a full ring means the time is up.
 */
public class AppTimerView extends View {

    /**
     * Both paints draw strokes only; their width is set on each draw from the current size.
     */
    private final Paint trackPaintapp = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaintapp = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRectapp = new RectF();

    private ValueAnimator timerAnimatorapp;
    /**
     * Elapsed share of the time, from 0 to 1.
     */
    private float elapsedapp = 0f;

    public AppTimerView(Context context) {
        this(context, null);
    }

    public AppTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaintapp.setStyle(Paint.Style.STROKE);
        trackPaintapp.setColor(Color.argb(60, 255, 255, 255));
        sweepPaintapp.setStyle(Paint.Style.STROKE);
        sweepPaintapp.setStrokeCap(Paint.Cap.ROUND);
        sweepPaintapp.setColor(Color.WHITE);
    }

    /**
     * Starts the ring from empty and fills it over the given number of seconds. A second call
     * restarts it.
     */
    public void startapp(int seconds) {
        if (timerAnimatorapp != null) {
            // Cancels a running timer, so two animators never write elapsedapp at once.
            timerAnimatorapp.cancel();
        }
        elapsedapp = 0f;
        timerAnimatorapp = ValueAnimator.ofFloat(0f, 1f);
        // Negative seconds count as zero; 30 seconds gives a 30000 ms animation.
        timerAnimatorapp.setDuration(Math.max(0, seconds) * 1000L);
        // Linear timing keeps the filled share proportional to the time elapsed; the default
        // interpolator would speed up and then slow down.
        timerAnimatorapp.setInterpolator(new LinearInterpolator());
        timerAnimatorapp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                elapsedapp = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        timerAnimatorapp.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A timer left running would keep redrawing a view that is no longer shown.
        if (timerAnimatorapp != null) {
            timerAnimatorapp.cancel();
            timerAnimatorapp = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The ring fits the shorter side of the padded area and is centred in it.
        float diameter = Math.min(contentWidth, contentHeight);
        if (diameter <= 0) {
            return;
        }
        // Stroke is 4% of the diameter and at least 2 pixels, and the radius loses half a stroke
        // per side so the stroke stays inside: a 200-pixel diameter gives an 8-pixel stroke and
        // radius 96.
        float strokeWidth = Math.max(2f, diameter * 0.04f);
        float radius = (diameter - strokeWidth) / 2f;
        float centerX = getPaddingLeft() + contentWidth / 2f;
        float centerY = getPaddingTop() + contentHeight / 2f;
        ringRectapp.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        trackPaintapp.setStrokeWidth(strokeWidth);
        sweepPaintapp.setStrokeWidth(strokeWidth);
        canvas.drawOval(ringRectapp, trackPaintapp);
        // Nothing is drawn over the track before the timer moves; a share of 0.25 sweeps 90
        // degrees.
        if (elapsedapp > 0f) {
            // -90 degrees is the top of the ring.
            canvas.drawArc(ringRectapp, -90f, 360f * elapsedapp, false, sweepPaintapp);
        }
    }
}
