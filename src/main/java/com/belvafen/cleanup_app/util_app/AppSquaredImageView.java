/*
 * Measures a square as wide as its width spec allows, and the height spec it is handed plays no
 * part.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that is measured as a square as wide as its column, so thumbnails in the social
 * media grid line up in equal rows.
 */
public class AppSquaredImageView extends AppCompatImageView {

    public AppSquaredImageView(Context context) {
        super(context);
    }

    public AppSquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSquaredImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides, so the height follows the column width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // Whatever size the measurement above settled on, both sides are then set to its measured
        // width, so the view is square even when the image's own proportions differ.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
