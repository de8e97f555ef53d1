/*
 * Draws a fixed palette as equal-width swatches across the padded width. It tracks one selected
 * index in mSelected, which touches change and onDraw reflects. A change of selection only
 * triggers a redraw.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A line of colour swatches side by side, one per colour of a fixed palette. The selected swatch
 * fills the full height while the others are drawn narrower in height; touching a swatch selects
 * it.
 */
public class AppLineColorPicker extends View {

    /**
     * Swatches are laid out left to right in this array's order, and mSelected is an index into
     * it.
     */
    private static final int[] COLORSapp = {
            Color.parseColor("#F44336"), Color.parseColor("#E91E63"), Color.parseColor("#9C27B0"),
            Color.parseColor("#673AB7"), Color.parseColor("#3F51B5"), Color.parseColor("#2196F3"),
            Color.parseColor("#03A9F4"), Color.parseColor("#00BCD4"), Color.parseColor("#009688"),
            Color.parseColor("#4CAF50"), Color.parseColor("#8BC34A"), Color.parseColor("#CDDC39"),
            Color.parseColor("#FFEB3B"), Color.parseColor("#FFC107"), Color.parseColor("#FF9800"),
            Color.parseColor("#FF5722"), Color.parseColor("#795548"), Color.parseColor("#9E9E9E"),
            Color.parseColor("#607D8B")
    };
    private static final int DEFAULT_HEIGHT_DP = 48;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Defaults to 0, the first swatch. It stays between 0 and COLORSapp.length - 1 because
     * onTouchEvent clamps every index it stores.
     */
    private int mSelected;

    public AppLineColorPicker(Context context) {
        super(context);
    }

    public AppLineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLineColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP,
                getResources().getDisplayMetrics()));
        // The height asks for 48dp, which is 144 px at a density of 3.0; an EXACTLY or smaller
        // AT_MOST height from the parent overrides it.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // The width is in floating point so the swatches fill the padded width exactly; for
        // example, 380 px over 19 colours gives 20 px each.
        float swatchWidth = (getWidth() - getPaddingRight() - left) / COLORSapp.length;
        // Unselected swatches lose a quarter of the height at both top and bottom, so a 48 px line
        // leaves them 24 px tall.
        float inset = (bottom - top) / 4f;
        for (int i = 0; i < COLORSapp.length; i++) {
            mPaint.setColor(COLORSapp[i]);
            float swatchLeft = left + i * swatchWidth;
            if (i == mSelected) {
                canvas.drawRect(swatchLeft, top, swatchLeft + swatchWidth, bottom, mPaint);
            } else {
                canvas.drawRect(swatchLeft, top + inset, swatchLeft + swatchWidth, bottom - inset, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled picker returns false, so the touch goes to its parent and the selection never
        // changes.
        if (!isEnabled()) {
            return false;
        }
        // Recomputed from the current size so touches map to the same swatches that onDraw laid
        // out.
        float swatchWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COLORSapp.length;
        if (swatchWidth > 0) {
            // For example, with 20 px swatches and 10 px of left padding, x = 75 gives (75 - 10) /
            // 20 = 3.25 and index 3; the cast truncates toward zero.
            int index = (int) ((event.getX() - getPaddingLeft()) / swatchWidth);
            // Touches in the padding or beyond either end, including drags outside the view, map
            // to the first or last swatch.
            index = Math.max(0, Math.min(COLORSapp.length - 1, index));
            if (index != mSelected) {
                mSelected = index;
                invalidate();
            }
        }
        // Calling performClick on release lets click listeners and accessibility services see the
        // touch as a click.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true claims the whole gesture, so move events keep arriving and dragging along
        // the line changes the selection.
        return true;
    }
}
