/*
 * Each setter stores its value and calls invalidate, and onDraw derives everything from the
 * current fields. onMeasure only decides the wrap_content size. onDraw takes its sizes from the
 * smaller content side. It paints the track, then the filled arc over it, then the number with a
 * smaller percent sign, and finally the optional label. The paints and the arc rectangle are
 * reused on every draw.
 */
package com.belvafen.cleanup_app.circleProgress_app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * An open ring that fills clockwise with progress out of max, with the progress as a percentage
 * in the middle and an optional line of text in the gap at the bottom. The ring fits the smaller
 * side of the view, so callers may give it any width and height.
 */
public class AppArcProgress extends View {

    /**
     * The ring covers 80% of a circle, which leaves a 72 degree gap centred at the bottom.
     */
    private static final float DEFAULT_ARC_ANGLEapp = 360 * 0.8f;
    /**
     * Progress is clamped to 0..maxapp, and maxapp starts at this value.
     */
    private static final int DEFAULT_MAXapp = 100;
    private static final String SUFFIXapp = "%";

    /**
     * Reused on every draw; onDraw sets stroke width, colour and text size before each use, so no
     * value from an earlier draw carries over.
     */
    private final Paint arcPaintapp = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaintapp = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRectapp = new RectF();

    private int progressapp = 0;
    private int maxapp = DEFAULT_MAXapp;
    private float arcAngleapp = DEFAULT_ARC_ANGLEapp;
    private int finishedStrokeColorapp = Color.WHITE;
    /**
     * A translucent white track: alpha 77 of 255, about 30% opacity.
     */
    private int unfinishedStrokeColorapp = Color.argb(77, 255, 255, 255);
    private int textColorapp = Color.WHITE;
    /**
     * Null or empty hides the label.
     */
    private String bottomTextapp;

    public AppArcProgress(Context context) {
        this(context, null);
    }

    public AppArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaintapp.setStyle(Paint.Style.STROKE);
        arcPaintapp.setStrokeCap(Paint.Cap.ROUND);
        textPaintapp.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values above max are shown as max and values below 0 as 0.
     */
    public void setProgressapp(int progress) {
        // Clamped against the max at the time of the call; for example, 150 becomes 100 and -5
        // becomes 0.
        progressapp = Math.max(0, Math.min(progress, maxapp));
        invalidate();
    }

    public void setBottomTextapp(String bottomText) {
        bottomTextapp = bottomText;
        invalidate();
    }

    public void setFinishedStrokeColorapp(int color) {
        finishedStrokeColorapp = color;
        invalidate();
    }

    /**
     * Colours both the percentage and the bottom text.
     */
    public void setTextColorapp(int color) {
        textColorapp = color;
        invalidate();
    }

    /**
     * The sweep of the whole ring in degrees, not the filled part.
     */
    public float getArcAngleapp() {
        return arcAngleapp;
    }

    /**
     * Any value is drawn as given; 360 closes the ring and leaves no gap, so a bottom label would
     * overlap it.
     */
    public void setArcAngleapp(float arcAngle) {
        arcAngleapp = arcAngle;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With wrap_content the ring asks for 100dp square; callers normally set explicit sizes.
        int desired = (int) (100 * getResources().getDisplayMetrics().density);
        // resolveSize keeps an EXACTLY size as given and caps the wish at an AT_MOST limit; for
        // example, at density 2 the view wants 200px, and under a 150px AT_MOST limit it gets 150.
        setMeasuredDimension(resolveSize(desired, widthMeasureSpec), resolveSize(desired, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Using the smaller side keeps the ring round: in a 300 by 200 content box the diameter is
        // 200, and the ring is centred horizontally.
        float diameter = Math.min(contentWidth, contentHeight);
        // Nothing is drawn before layout, or when padding leaves no room.
        if (diameter <= 0) {
            return;
        }
        // Stroke, number and label all scale with the ring, so one view reads the same at any of
        // the sizes the screens give it.
        float strokeWidth = diameter * 0.07f;
        float centerX = getPaddingLeft() + contentWidth / 2f;
        float centerY = getPaddingTop() + contentHeight / 2f;
        float radius = (diameter - strokeWidth) / 2f;
        arcRectapp.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        // 270 is straight up, so the ring is symmetric about the vertical axis.
        float startAngle = 270 - arcAngleapp / 2f;
        // A max of 0 would divide by zero, so nothing is filled then; for example, 45 of 100 fills
        // 129.6 of 288 degrees.
        float finishedSweep = maxapp > 0 ? progressapp / (float) maxapp * arcAngleapp : 0;

        arcPaintapp.setStrokeWidth(strokeWidth);
        arcPaintapp.setColor(unfinishedStrokeColorapp);
        canvas.drawArc(arcRectapp, startAngle, arcAngleapp, false, arcPaintapp);
        // The track is drawn first and the filled part over it, so progress covers the track's
        // colour.
        if (finishedSweep > 0) {
            arcPaintapp.setColor(finishedStrokeColorapp);
            canvas.drawArc(arcRectapp, startAngle, finishedSweep, false, arcPaintapp);
        }

        textPaintapp.setColor(textColorapp);
        String number = String.valueOf(progressapp);
        // The number is 25% of the diameter and the percent sign 10%, so at a 200px diameter they
        // are 50px and 20px.
        float numberSize = diameter * 0.25f;
        float suffixSize = diameter * 0.1f;
        textPaintapp.setTextSize(numberSize);
        float numberWidth = textPaintapp.measureText(number);
        textPaintapp.setTextSize(suffixSize);
        float suffixWidth = textPaintapp.measureText(SUFFIXapp);
        // The number and its suffix are centred together as one run of text.
        float runLeft = centerX - (numberWidth + suffixWidth) / 2f;
        // The size is set back to the number's before its metrics are read, because the sign's
        // measurement left the suffix size on the paint.
        textPaintapp.setTextSize(numberSize);
        // Ascent is negative, so this moves the baseline down by half the glyph height and centres
        // the number vertically; the sign shares this baseline.
        float baseline = centerY - (textPaintapp.descent() + textPaintapp.ascent()) / 2f;
        canvas.drawText(number, runLeft + numberWidth / 2f, baseline, textPaintapp);
        textPaintapp.setTextSize(suffixSize);
        canvas.drawText(SUFFIXapp, runLeft + numberWidth + suffixWidth / 2f, baseline, textPaintapp);

        if (!TextUtils.isEmpty(bottomTextapp)) {
            float bottomSize = diameter * 0.09f;
            textPaintapp.setTextSize(bottomSize);
            // The label sits under the two ends of the ring, at the bottom of the ring's square,
            // where the gap is about 1.2 radii wide; a longer label is shrunk to fit it.
            float maxWidth = radius * 1.2f;
            float bottomWidth = textPaintapp.measureText(bottomTextapp);
            if (bottomWidth > maxWidth) {
                textPaintapp.setTextSize(bottomSize * maxWidth / bottomWidth);
            }
            // Subtracting descent lifts the baseline so that the label's lowest strokes end
            // exactly at the bottom of the ring's square.
            float bottomBaseline = centerY + diameter / 2f - textPaintapp.descent();
            canvas.drawText(bottomTextapp, centerX, bottomBaseline, textPaintapp);
        }
    }
}
