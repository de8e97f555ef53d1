package com.belvafen.cleanup_app.util_app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.belvafen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Activities that create instances of this layout should notify it
 * of their current lifecycle by calling {@code startapp()} and {@code stopapp()} appropriately.
 */

public class AppPulsatorLayout extends RelativeLayout {

    public static final int INTERP_LINEARapp = 0;
    public static final int INTERP_ACCELERATEapp = 1;
    public static final int INTERP_DECELERATEapp = 2;
    public static final int INTERP_ACCELERATE_DECELERATEapp = 3;
    /**
     * This matches build(), which treats a repeat of 0 as ObjectAnimator.INFINITE.
     */
    public static final int INFINITEapp = 0;

    private static final boolean DEFAULT_START_FROM_SCRATCH = true;
    private static final int DEFAULT_COUNT = 4;
    private static final int DEFAULT_DURATION = 7000;
    private static final int DEFAULT_COLOR = Color.rgb(0, 116, 193);
    private static final int DEFAULT_INTERPOLATOR = 0;
    private static final int DEFAULT_REPEAT = 0;

    /**
     * This holds exactly the pulse views added by build(), in order.
     */
    private final List<View> mViews = new ArrayList<>();

    private int mCount;
    private int mDuration;

    private float mRadius;

    private float mCenterX;

    private float mCenterY;

    private int mColor;

    private Paint mPaint;

    private int mInterpolator;

    private AnimatorSet mAnimatorSet;

    private boolean mIsStarted;

    private int mRepeat;
    private boolean mStartFromScratch;

    /**
     * This listener is purely for keeping {@code mIsStarted} in sync with the
     * animation, also when the animation was ended by a call to {@code stopapp()}
     * or cancelled.
     */

    private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animator) {
            mIsStarted = true;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            mIsStarted = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            mIsStarted = false;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    /**
     * Constructor that reads the pulse attributes from the XML file, taking
     * into account the current theme.
     *
     * @param context  the context of the application.
     * @param attrs    the attributes in the XML file or an empty set.
     * @param defStyle the default style to apply to this view.
     */

    public AppPulsatorLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Pulsator4Droid, 0, 0);
        // Set defaults before iterating through the attribute set.
        mCount = DEFAULT_COUNT;
        mDuration = DEFAULT_DURATION;
        mRepeat = DEFAULT_REPEAT;
        mStartFromScratch = DEFAULT_START_FROM_SCRATCH;
        mColor = DEFAULT_COLOR;
        mInterpolator = DEFAULT_INTERPOLATOR;
        try {
            mCount = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_count, DEFAULT_COUNT);
            mDuration = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_duration, DEFAULT_DURATION);
            mRepeat = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_repeat, DEFAULT_REPEAT);
            mStartFromScratch = typedArray.getBoolean(R.styleable.Pulsator4Droid_pulse_startFromScratch, DEFAULT_START_FROM_SCRATCH);
            mColor = typedArray.getColor(R.styleable.Pulsator4Droid_pulse_color, DEFAULT_COLOR);
            mInterpolator = typedArray.getInteger(R.styleable.Pulsator4Droid_pulse_interpolator, DEFAULT_INTERPOLATOR);
        } finally {
            // This sits in finally so the TypedArray is recycled even if reading an attribute
            // throws.
            typedArray.recycle();
        }
        // The paint must exist before build(), because every PulseView draws with it.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        // This only creates the views and animators; nothing runs until startapp() is called.
        build();
    }

    /**
     * Constructor that is called when inflating a view from XML.
     *
     * @param context the context of the application.
     * @param attrs   the attributes in the XML file or an empty set.
     */

    public AppPulsatorLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Simple constructor that is called when creating views programmatically.
     *
     * @param context the context of the application.
     */

    public AppPulsatorLayout(final Context context) {
        this(context, null, 0);
    }

    /**
     * This is the method that starts the actual animation. It is not
     * called by the framework and must be invoked manually. The best
     * way to do so is to override one of the following methods.
     *
     * @see View#onVisibilityChanged(View, int)
     * @see View#onWindowVisibilityChanged(int)
     * @see View#onWindowFocusChanged(boolean)
     */

    public synchronized void startapp() {
        // After onDetachedFromWindow the set is null, so this does nothing until reset() rebuilds
        // it. The flag check prevents restarting a set that is already running.
        if (mAnimatorSet == null || mIsStarted) return;
        mAnimatorSet.start();
        // When start-from-scratch is off, each animator's start delay is removed and it jumps
        // ahead by the time it would have waited, so every pulse is visible at once. With 4 pulses
        // and 7000 ms the delays 0, 1750, 3500 and 5250 become play times 7000, 5250, 3500 and
        // 1750. The delays stay zero until build() creates new animators.
        if (!mStartFromScratch) {
            for (Animator animator : mAnimatorSet.getChildAnimations()) {
                ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                // The delay has to be read before the next line clears it.
                long timeFraction = objectAnimator.getStartDelay();
                objectAnimator.setStartDelay(0);
                objectAnimator.setCurrentPlayTime(mDuration - timeFraction);
            }
        }
    }

    /**
     * The reverse of {@code startapp()}. Ends the current animation.
     */

    public synchronized void stopapp() {
        if (mAnimatorSet == null || !mIsStarted) return;
        // end() fires onAnimationEnd, which clears mIsStarted through the listener.
        mAnimatorSet.end();
    }

    /**
     * Indicates whether the animation is running.
     *
     * @return true if the pulsator animation is currently running and false otherwise.
     */

    public synchronized boolean isStartedapp() {
        return (mAnimatorSet != null && mIsStarted);
    }

    /**
     * Returns the total number of concentric circles.
     *
     * @return the number of concentric circles.
     */

    public int getCountapp() {
        return mCount;
    }

    /**
     * The getter for the variable that holds the total duration of a single
     * animator object (that is, one of the concentric circles) or said in
     * another way, how long it takes for one pulse.
     *
     * @return the number of milliseconds it takes for one pulse.
     */

    public int getDurationapp() {
        return mDuration;
    }

    /**
     * Sets the total number of concentric circles and rebuilds the pulses.
     *
     * @param count the desired number of concentric circles.
     */

    public void setCountapp(final int count) {
        // Zero is accepted: build() then adds no views and the set has no children.
        if (count < 0) throw new IllegalArgumentException("Count cannot be negative");
        if (count == mCount) return;
        mCount = count;
        reset();
        invalidate();
    }

    /**
     * Sets the total duration of a single animator object (that is, one of the
     * concentric circles) or said in another way, how long it takes for one pulse,
     * and rebuilds the pulses.
     *
     * @param duration the desired pulse duration in milliseconds.
     */

    public void setDurationapp(final int duration) {
        if (duration < 0) throw new IllegalArgumentException("Duration cannot be negative");
        if (duration == mDuration) return;
        mDuration = duration;
        reset();
        invalidate();
    }

    /**
     * The opposite of {@code setColorapp(int)}. The getter for the field that holds
     * the color of each pulse.
     *
     * @return the color of each pulse.
     */

    public int getColorapp() {
        return mColor;
    }

    /**
     * Call this method to programmatically set the color of each pulse.
     *
     * @param color the desired color.
     */

    public void setColorapp(final int color) {
        if (color == mColor) return;
        mColor = color;
        // The color only goes to the shared paint; there is no rebuild and no invalidate, so
        // pulses show it the next time they are drawn.
        if (mPaint != null) mPaint.setColor(color);
    }

    /**
     * The opposite of {@code setInterpolatorapp(int)}. The getter for the field
     * that holds the animation interpolator.
     *
     * @return the animation interpolator.
     */

    public int getInterpolatorapp() {
        return mInterpolator;
    }

    /**
     * Call this method to programmatically set the interpolator of the animation.
     *
     * @param interpolator the desired interpolator.
     */

    public void setInterpolatorapp(final int interpolator) {
        // The value is stored unchecked, so the getter returns it even when createInterpolator
        // used linear instead.
        if (interpolator == mInterpolator) return;
        mInterpolator = interpolator;
        reset();
        invalidate();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int actualWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
        final int actualHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
        // The center is in the PulseView's own coordinates, and RelativeLayout places MATCH_PARENT
        // children inside the padding, so padding is not added back. For example, 300x200 with no
        // padding gives a center of (150, 100) and a radius of 100.
        mCenterX = actualWidth * 0.5f;
        mCenterY = actualHeight * 0.5f;
        // Half of the smaller side, so the full-scale circle fits in both directions.
        mRadius = Math.min(actualWidth, actualHeight) * 0.5f;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @see #reset()
     */

    private void clear() {
        // The animation must stop before the views go; reset() reads the running state before
        // calling this.
        stopapp();
        // Only the views in mViews are removed; other children of the layout stay.
        for (final View view : mViews) removeView(view);
        mViews.clear();
    }

    /**
     * Creates all of the necessary pulse views and sets them so they form
     * a concentric layout. This method must be called any time a change is made to the
     * total number of pulses or the total time it takes for each pulses.
     */

    private void build() {

        final LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A pulse_repeat of 0 means repeat forever. Any other value N is passed to ObjectAnimator,
        // which then plays N + 1 times.
        final int repeat = (mRepeat == 0) ? ObjectAnimator.INFINITE : mRepeat;

        final List<Animator> animators = new ArrayList<Animator>();

        for (int i = 0; i < mCount; i++) {

            final PulseView view = new PulseView(getContext());
            // Each pulse starts at zero scale, so it stays invisible until its delay has passed.
            view.setScaleX(0.0f);
            view.setScaleY(0.0f);
            view.setAlpha(1.0f);

            // Inserting at index i keeps the pulses at the bottom of the child order, so other
            // children of this layout draw over them.
            addView(view, i, layoutParams);
            mViews.add(view);

            // Spreads the pulses evenly over one period, in integer milliseconds. For example, 4
            // pulses and 7000 ms give delays of 0, 1750, 3500 and 5250. Division happens only
            // inside the loop, so a count of 0 never divides by zero.
            long startDelay = (i * mDuration / mCount);

            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "ScaleX", 0.0f, 1.0f);
            scaleXAnimator.setRepeatCount(repeat);
            scaleXAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleXAnimator.setStartDelay(startDelay);
            animators.add(scaleXAnimator);

            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "ScaleY", 0.0f, 1.0f);
            scaleYAnimator.setRepeatCount(repeat);
            scaleYAnimator.setRepeatMode(ObjectAnimator.RESTART);
            scaleYAnimator.setStartDelay(startDelay);
            animators.add(scaleYAnimator);

            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "Alpha", 1.0f, 0.0f);
            alphaAnimator.setRepeatCount(repeat);
            alphaAnimator.setRepeatMode(ObjectAnimator.RESTART);
            alphaAnimator.setStartDelay(startDelay);
            animators.add(alphaAnimator);

        }

        // This builds a new set every time; the set stopped in clear() is not reused.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);

        final Interpolator interpolator = createInterpolator(mInterpolator);
        mAnimatorSet.setInterpolator(interpolator);
        // Duration and interpolator set on the AnimatorSet apply to all of its child animators.
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.addListener(mAnimatorListener);

    }

    /**
     * Clears all current pulses and then recreates them, restarting the
     * animation if it was running.
     *
     * @see #build()
     * @see #clear()
     */

    private void reset() {
        // The state must be read before clear(), because clear() stops the animation and the
        // listener then sets mIsStarted to false.
        final boolean isStarted = isStartedapp();
        clear();
        build();
        if (isStarted) startapp();
    }

    /**
     * Creates and returns the appropriate {@code Interpolator} object depending on the flag.
     *
     * @param flag the integer flag that denotes which type of {@code Interpolator} should be created.
     * @return the desired {@code Interpolator} object.
     */

    private static Interpolator createInterpolator(final int flag) {
        switch (flag) {
            // Any flag outside 0 to 3 falls through to the linear interpolator.
            default:
            case INTERP_LINEARapp:
                return new LinearInterpolator();
            case INTERP_ACCELERATEapp:
                return new AccelerateInterpolator();
            case INTERP_DECELERATEapp:
                return new DecelerateInterpolator();
            case INTERP_ACCELERATE_DECELERATEapp:
                return new AccelerateDecelerateInterpolator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimatorSet == null) return;
        // After this, startapp() does nothing and isStartedapp() returns false until a count,
        // duration or interpolator change calls reset().
        mAnimatorSet.cancel();
        mAnimatorSet = null;
    }

    /**
     * This is an inner class so it can read the outer geometry and paint; all pulses share one
     * Paint and one center and radius.
     */
    private class PulseView extends View {

        public PulseView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Every pulse draws the same full-size circle. Its growth and fade come only from the
            // view's scale and alpha, which by default pivot on the view center.
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);
        }
    }
}
