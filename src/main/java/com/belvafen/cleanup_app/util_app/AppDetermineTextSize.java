/*
 * Picks an integer text size for a typeface whose font height, bottom minus top, fits within the
 * given height. It starts at that height and shrinks one step at a time.
 */
package com.belvafen.cleanup_app.util_app;

import android.graphics.Paint;
import android.graphics.Typeface;

public class AppDetermineTextSize {
    public static int determineTextSizeapp(Typeface typefaceapp, float maxHeightapp) {
        final Paint paint = new Paint();
        paint.setTypeface(typefaceapp);

        // Start at the allowed height and shrink until the font fits
        int size = (int) maxHeightapp;
        paint.setTextSize(size);
        float heighapp = calculateHeightapp(paint.getFontMetrics());
        while(size != 0 && heighapp > maxHeightapp) {
            paint.setTextSize(size--);
            heighapp = calculateHeightapp(paint.getFontMetrics());
        }
        // If the loop runs size down to 0 without fitting, the original height is returned
        // instead.
        return (size==0) ? (int) maxHeightapp : size;
    }
    public static float calculateHeightapp(Paint.FontMetrics paintMetricsapp){
        float heightapp = paintMetricsapp.bottom - paintMetricsapp.top;
        return heightapp;
    }

}
