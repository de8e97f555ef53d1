/*
 * Feeds every touch event to a GestureDetector whose fling callback checks direction, distance and
 * speed, then calls one of the two abstract methods. Subclasses supply those methods. The
 * thresholds are read once from ViewConfiguration when the listener is built.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns a sideways fling on a view into onSwipeLeftapp or onSwipeRightapp. A fling counts when it
 * is more sideways than upright, travels past the touch slop and is faster than the system's
 * minimum fling velocity. Set it with view.setOnTouchListener.
 */
public abstract class AppOnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetectorapp;

    public AppOnSwipeTouchListener(Context context) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds are in pixels already scaled for the screen density.
        final int slopapp = configuration.getScaledTouchSlop();
        final int minFlingVelocityapp = configuration.getScaledMinimumFlingVelocity();
        gestureDetectorapp = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claims the gesture, or the detector never sees the fling that follows.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling can arrive without its starting event, and then it is ignored.
                if (e1 == null || e2 == null) {
                    return false;
                }
                final float dx = e2.getX() - e1.getX();
                final float dy = e2.getY() - e1.getY();
                // For example, with a slop of 24 px and a minimum velocity of 150 px/s, a move of
                // dx = -120, dy = 30 at -900 px/s counts and calls onSwipeLeftapp.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > slopapp
                        && Math.abs(velocityX) > minFlingVelocityapp) {
                    if (dx > 0) {
                        onSwipeRightapp();
                    } else {
                        onSwipeLeftapp();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector's answer is returned, so the down event is always reported as handled.
        return gestureDetectorapp.onTouchEvent(event);
    }

    public abstract void onSwipeLeftapp();

    public abstract void onSwipeRightapp();
}
