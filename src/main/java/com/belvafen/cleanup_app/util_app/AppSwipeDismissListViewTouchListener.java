/*
 * Tracks one touch gesture at a time over a ListView. ACTION_DOWN finds the row under the finger,
 * ACTION_MOVE decides whether the gesture is a horizontal swipe and drags the row, and ACTION_UP
 * dismisses it, springs it back or reports a tap. Per-gesture fields are filled on down and
 * cleared by resetapp on up or cancel. Dismissed rows slide out, then collapseapp shrinks their
 * height, and the pending lists gather them so that one onDismissapp call reports every row
 * dismissed while others were still collapsing.
 */
package com.belvafen.cleanup_app.util_app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the rows of a ListView be swiped away sideways. A row dragged past half the list width, or
 * flung fast enough, slides out, collapses, and is then reported through
 * DismissCallbacks.onDismissapp; a shorter drag springs back. A tap with no drag goes to
 * DismissCallbacks.onclickapp. Set it with listView.setOnTouchListener.
 */
public class AppSwipeDismissListViewTouchListener implements View.OnTouchListener {

    private final ListView listViewapp;
    private final DismissCallbacks callbacksapp;
    /**
     * Distance in pixels a finger must move before movement counts as a drag rather than a tap.
     */
    private final int slopapp;
    private final int minFlingVelocityapp;
    private final int maxFlingVelocityapp;
    private final long animationTimeapp;

    /**
     * Where the gesture began in raw screen coordinates, and the row and adapter position it began
     * on; valid only between ACTION_DOWN and resetapp.
     */
    private float downXapp;
    private float downYapp;
    private boolean swipingapp;
    private int downPositionapp = ListView.INVALID_POSITION;
    private View downViewapp;
    /**
     * Non-null exactly while a dismissable gesture is in progress; the move, up and cancel cases
     * use it as that test.
     */
    private VelocityTracker velocityTrackerapp;
    /**
     * Rows slid out and not yet reported; the ListView is reported to once, when the last of
     * them has collapsed.
     */
    private int pendingCountapp = 0;
    /**
     * Filled together by collapseapp: the same index in all three lists refers to the same
     * dismissed row, its position and its height before collapsing.
     */
    private final List<Integer> pendingPositionsapp = new ArrayList<>();
    private final List<View> pendingViewsapp = new ArrayList<>();
    private final List<Integer> pendingHeightsapp = new ArrayList<>();

    public AppSwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        slopapp = configuration.getScaledTouchSlop();
        // Sixteen times the platform minimum, so only a brisk fling dismisses a row that has not
        // been dragged half the list width.
        minFlingVelocityapp = configuration.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocityapp = configuration.getScaledMaximumFlingVelocity();
        // The platform's short animation duration, used for sliding out, springing back and
        // collapsing.
        animationTimeapp = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        listViewapp = listView;
        callbacksapp = callbacks;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Width of the list, used both as the half-width dismiss threshold and as the slide-out
        // distance.
        int width = listViewapp.getWidth();
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Only visible child rows can be hit; a touch between or below rows leaves
                // downViewapp null and no gesture is tracked.
                downViewapp = findRowapp(motionEvent);
                if (downViewapp != null) {
                    downXapp = motionEvent.getRawX();
                    downYapp = motionEvent.getRawY();
                    downPositionapp = listViewapp.getPositionForView(downViewapp);
                    // A row the callbacks refuse gets no velocity tracker, so later events of this
                    // gesture fall through to the list untouched.
                    if (callbacksapp.canDismissapp(downPositionapp)) {
                        velocityTrackerapp = VelocityTracker.obtain();
                        velocityTrackerapp.addMovement(motionEvent);
                    } else {
                        downViewapp = null;
                    }
                }
                // The down event is never consumed, so the list still sees it and can scroll or
                // click.
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (velocityTrackerapp == null) {
                    break;
                }
                velocityTrackerapp.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downXapp;
                float deltaY = motionEvent.getRawY() - downYapp;
                // A swipe starts once the horizontal drag passes the slop and the vertical drag is
                // under half of it: with a slop of 24, a move of 40 across and 15 down qualifies,
                // 40 across and 25 down does not. Once set, swipingapp stays true until resetapp.
                if (Math.abs(deltaX) > slopapp && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swipingapp = true;
                    // Stops parent views from taking over the gesture as a scroll.
                    listViewapp.requestDisallowInterceptTouchEvent(true);
                    // Tells the list to drop its own press and scroll handling of this gesture.
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    listViewapp.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (swipingapp) {
                    downViewapp.setTranslationX(deltaX);
                    // Opacity falls to zero at half the list width: on a 1000-pixel list a
                    // 250-pixel drag gives 1 - 2·250/1000 = 0.5, and the clamp keeps it between 0
                    // and 1.
                    downViewapp.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / width)));
                    // Consuming the move keeps the list from scrolling while a row is dragged.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (velocityTrackerapp == null) {
                    break;
                }
                float deltaX = motionEvent.getRawX() - downXapp;
                velocityTrackerapp.addMovement(motionEvent);
                // Units of 1000 make the velocities pixels per second.
                velocityTrackerapp.computeCurrentVelocity(1000);
                float velocityX = velocityTrackerapp.getXVelocity();
                float velocityY = Math.abs(velocityTrackerapp.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Dragged more than half the width dismisses in the drag's direction, whatever the
                // speed.
                if (swipingapp && Math.abs(deltaX) > width / 2f) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (swipingapp && minFlingVelocityapp <= Math.abs(velocityX)
                        && Math.abs(velocityX) <= maxFlingVelocityapp && velocityY < Math.abs(velocityX)
                        && (velocityX < 0) == (deltaX < 0)) {
                    dismiss = true;
                    dismissRight = velocityX > 0;
                }
                if (dismiss) {
                    // Copied into finals because resetapp clears the fields before the slide-out
                    // animation ends.
                    final View dismissView = downViewapp;
                    final int dismissPosition = downPositionapp;
                    // Counted before the slide starts, so a collapse that ends meanwhile does not
                    // report while this row is still on its way out.
                    pendingCountapp++;
                    dismissView.animate()
                            .translationX(dismissRight ? width : -width)
                            .alpha(0f)
                            .setDuration(animationTimeapp)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    collapseapp(dismissView, dismissPosition);
                                }
                            });
                } else if (swipingapp) {
                    // A drag that did not qualify animates back to its start and full opacity; the
                    // null listener drops any listener left on the row's animator from earlier.
                    downViewapp.animate().translationX(0f).alpha(1f).setDuration(animationTimeapp).setListener(null);
                } else if (downViewapp != null && Math.abs(deltaX) <= slopapp
                        && Math.abs(motionEvent.getRawY() - downYapp) <= slopapp) {
                    callbacksapp.onclickapp(downPositionapp);
                }
                // Every up ends the gesture, whatever was decided above.
                resetapp();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (velocityTrackerapp == null) {
                    break;
                }
                // A cancelled drag springs back; nothing is dismissed or clicked.
                if (downViewapp != null && swipingapp) {
                    downViewapp.animate().translationX(0f).alpha(1f).setDuration(animationTimeapp).setListener(null);
                }
                resetapp();
                break;
            }
            default:
                break;
        }
        // Apart from an active drag, events are left for the list to handle as well.
        return false;
    }

    private void resetapp() {
        if (velocityTrackerapp != null) {
            velocityTrackerapp.recycle();
            velocityTrackerapp = null;
        }
        downXapp = 0;
        downYapp = 0;
        downViewapp = null;
        downPositionapp = ListView.INVALID_POSITION;
        swipingapp = false;
    }

    /**
     * The child row of the list under the touch, or null.
     */
    private View findRowapp(MotionEvent motionEvent) {
        Rect rect = new Rect();
        int[] listLocation = new int[2];
        listViewapp.getLocationOnScreen(listLocation);
        // Raw coordinates become the list's own coordinates by subtracting its screen position,
        // which matches the hit rectangles, given in the list's coordinate space.
        int x = (int) motionEvent.getRawX() - listLocation[0];
        int y = (int) motionEvent.getRawY() - listLocation[1];
        for (int i = 0; i < listViewapp.getChildCount(); i++) {
            View child = listViewapp.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Shrinks the slid-out row to nothing. When every pending row has collapsed, the positions
     * are reported highest first and the rows are given back their look for reuse.
     */
    private void collapseapp(final View dismissView, int dismissPosition) {
        // This is the row's own LayoutParams object, so each update changes its height in place.
        final ViewGroup.LayoutParams layoutParams = dismissView.getLayoutParams();
        final int originalHeight = dismissView.getHeight();
        // Recorded before the height changes, so the original height can be restored afterwards.
        pendingPositionsapp.add(dismissPosition);
        pendingViewsapp.add(dismissView);
        pendingHeightsapp.add(originalHeight);
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTimeapp);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                layoutParams.height = (Integer) animation.getAnimatedValue();
                dismissView.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each collapse that ends lowers the count; all but the last return here and leave
                // their rows pending.
                pendingCountapp--;
                if (pendingCountapp > 0) {
                    return;
                }
                // Highest first: for rows 2 and 5 dismissed together the callback gets [5, 2], so
                // removing 5 first leaves position 2 unchanged.
                Collections.sort(pendingPositionsapp, Collections.<Integer>reverseOrder());
                int[] positions = new int[pendingPositionsapp.size()];
                for (int i = 0; i < positions.length; i++) {
                    positions[i] = pendingPositionsapp.get(i);
                }
                // The array is a copy, so clearing the list does not change what the callback
                // receives.
                pendingPositionsapp.clear();
                callbacksapp.onDismissapp(listViewapp, positions);
                // Rows are reused by the list, so the collapsed ones get their look back.
                for (int i = 0; i < pendingViewsapp.size(); i++) {
                    View pendingView = pendingViewsapp.get(i);
                    pendingView.setAlpha(1f);
                    pendingView.setTranslationX(0f);
                    ViewGroup.LayoutParams pendingParams = pendingView.getLayoutParams();
                    pendingParams.height = pendingHeightsapp.get(i);
                    pendingView.setLayoutParams(pendingParams);
                }
                pendingViewsapp.clear();
                pendingHeightsapp.clear();
            }
        });
        animator.start();
    }

    /**
     * Decides which rows may be swiped and hears about taps and dismissals.
     */
    public interface DismissCallbacks {

        /**
         * Asked on every down; false makes the row neither swipeable nor tappable for that
         * gesture.
         */
        boolean canDismissapp(int position);

        boolean onclickapp(int position);

        /**
         * The rows at these positions were swiped away; positions come highest first, so they
         * can be removed one by one from the adapter's data.
         */
        void onDismissapp(ListView listView, int[] reverseSortedPositions);
    }
}
