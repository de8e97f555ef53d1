/*
 * Draws a burst on a full-window overlay. attach2Windowapp adds the overlay to the activity's
 * content frame, and bangapp measures the target view's centre and size relative to the overlay
 * and runs one animator. Each animation step sets the played fraction, scales the target from 0.5
 * up to 1 and redraws, and onDraw places the dots from that fraction. A new burst cancels the one
 * before, and the end callback resets the view's scale and clears the overlay.
 */
package com.belvafen.cleanup_app.util_app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * A transparent layer over the whole window that plays a short burst around a view: a ring of
 * dots flies out from the view's centre and fades while the view itself grows back from half its
 * size.
 */
public class AppSmallBang extends View {

    private static final int DOT_COUNTapp = 12;
    /**
     * Length of one burst in milliseconds.
     */
    private static final long DURATIONapp = 700L;

    private final Paint dotPaintapp = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Colours are given out in turn, so the 12 dots use each one four times.
     */
    private final int[] dotColorsapp = {Color.WHITE, Color.rgb(255, 193, 7), Color.rgb(76, 175, 80)};
    /**
     * Reused buffer for this overlay's screen position.
     */
    private final int[] locationapp = new int[2];

    private ValueAnimator bangAnimatorapp;
    /**
     * Share of the burst played, from 0 to 1; 0 draws nothing.
     */
    private float fractionapp = 0f;
    private float centerXapp;
    private float centerYapp;
    private float startRadiusapp;
    private float endRadiusapp;

    public AppSmallBang(Context context) {
        super(context);
    }

    /**
     * Lays a new burst layer over the activity's whole window and returns it.
     */
    public static AppSmallBang attach2Windowapp(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        AppSmallBang smallBang = new AppSmallBang(activity);
        rootView.addView(smallBang, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    /**
     * Plays the burst around the view. The dots travel from the view's edge out to radius times
     * the view's half size beyond it. The listener may be null.
     */
    public void bangapp(final View view, float radius, final AppSmallBangListener listener) {
        if (bangAnimatorapp != null) {
            // Cancelling also ends the earlier burst, so its view is set back to full size and its
            // listener gets its end call.
            bangAnimatorapp.cancel();
        }
        getLocationOnScreen(locationapp);
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        // Screen positions are turned into overlay coordinates; an overlay at (0, 48) and an 80 x
        // 40 view at (100, 148) give a centre of (140, 120).
        centerXapp = viewLocation[0] - locationapp[0] + view.getWidth() / 2f;
        centerYapp = viewLocation[1] - locationapp[1] + view.getHeight() / 2f;
        startRadiusapp = Math.max(view.getWidth(), view.getHeight()) / 2f;
        // A negative radius counts as 0; for the 80 px wide view and radius 1.5, the dots travel
        // from 40 px to 100 px from the centre.
        endRadiusapp = startRadiusapp + startRadiusapp * Math.max(0f, radius);

        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        // Moves the overlay above siblings added after it, so the dots are not hidden.
        bringToFront();
        bangAnimatorapp = ValueAnimator.ofFloat(0f, 1f);
        bangAnimatorapp.setDuration(DURATIONapp);
        bangAnimatorapp.setInterpolator(new DecelerateInterpolator());
        bangAnimatorapp.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fractionapp = (float) animation.getAnimatedValue();
                // With the decelerating curve the view grows fast at first and then settles at
                // full size.
                float scale = 0.5f + 0.5f * fractionapp;
                view.setScaleX(scale);
                view.setScaleY(scale);
                invalidate();
            }
        });
        bangAnimatorapp.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStartapp();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setScaleX(1f);
                view.setScaleY(1f);
                fractionapp = 0f;
                invalidate();
                if (listener != null) {
                    listener.onAnimationEndapp();
                }
            }
        });
        bangAnimatorapp.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (bangAnimatorapp != null) {
            bangAnimatorapp.cancel();
            bangAnimatorapp = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fractionapp <= 0f) {
            return;
        }
        float distance = startRadiusapp + (endRadiusapp - startRadiusapp) * fractionapp;
        // Dots start at an eighth of the start radius, at least 2 px, and shrink to nothing: 5 px
        // at the start for the 80 px view.
        float dotRadius = Math.max(2f, startRadiusapp / 8f) * (1f - fractionapp);
        for (int i = 0; i < DOT_COUNTapp; i++) {
            // Dots are spaced evenly, 30 degrees apart for 12.
            double angle = 2 * Math.PI * i / DOT_COUNTapp;
            dotPaintapp.setColor(dotColorsapp[i % dotColorsapp.length]);
            // Fades from opaque to clear in step with the shrinking.
            dotPaintapp.setAlpha(Math.round(255 * (1f - fractionapp)));
            canvas.drawCircle(centerXapp + (float) (distance * Math.cos(angle)),
                    centerYapp + (float) (distance * Math.sin(angle)), dotRadius, dotPaintapp);
        }
    }
}
