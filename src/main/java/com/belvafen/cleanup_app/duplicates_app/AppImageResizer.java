/*
 * Picks the power-of-two step that BitmapFactory uses to shrink an image while it decodes it. The
 * step is chosen so that both decoded sides stay at or above the requested size.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.graphics.BitmapFactory;

/**
 * Sample size for decoding an image near a requested size.
 */
public class AppImageResizer {

    /**
     * The largest power of two that keeps both decoded sides at or above the requested ones, read
     * from options filled by a bounds-only decode. Example: 4000x3000 for 50x50 gives 32.
     */
    public static int calculateInSampleSizeapp(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int heightapp = options.outHeight;
        final int widthapp = options.outWidth;
        int inSampleSizeapp = 1;
        // An image that is already no larger than the request on both sides keeps 1, which means
        // full size.
        if (heightapp > reqHeight || widthapp > reqWidth) {
            final int halfHeightapp = heightapp / 2;
            final int halfWidthapp = widthapp / 2;
            // The loop tests halves, so it stops one doubling before a side would fall below the
            // request: 2000x2000 for 500x500 goes 1, 2, 4, and then stops at 250 < 500, which
            // gives 4 and a 500x500 decode.
            while ((halfHeightapp / inSampleSizeapp) >= reqHeight && (halfWidthapp / inSampleSizeapp) >= reqWidth) {
                inSampleSizeapp *= 2;
            }
        }
        return inSampleSizeapp;
    }
}
