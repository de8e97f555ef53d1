/*
 * Loads and resizes bitmaps in two stages. decodeResourceapp subsamples a resource while decoding,
 * using calculateSampleSizeapp. createScaledBitmapapp then draws the result into a new ARGB_8888
 * bitmap: it takes the source region from calculateSrcRectapp and the target size from
 * calculateDstRectapp. CROP fills the whole target and trims the centre of the source; FIT keeps
 * the whole source and shrinks the target along one axis.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class AppScalingUtilities {

    /**
     * CROP fills the target and cuts off the overflow; FIT keeps the full image inside the target.
     */
    public static enum ScalingLogic {
        CROP, FIT
    }

    public static Bitmap decodeResourceapp(Resources res, int resId, int dstWidth,
                                        int dstHeight, ScalingLogic scalingLogic) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inJustDecodeBounds = false;
        // Integer division gives 0 or 1 when the source is smaller than the target, and
        // BitmapFactory treats any value of 1 or less as no subsampling.
        options.inSampleSize = calculateSampleSizeapp(options.outWidth, options.outHeight,
                dstWidth, dstHeight, scalingLogic);
        Bitmap unscaledBitmap = BitmapFactory.decodeResource(res, resId, options);
        return unscaledBitmap;
    }

    public static Bitmap createScaledBitmapapp(Bitmap unscaledBitmap, int dstWidth, int dstHeight,
                                            ScalingLogic scalingLogic) {
        Rect srcRect = calculateSrcRectapp(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(),
                dstWidth, dstHeight, scalingLogic);
        Rect dstRect = calculateDstRectapp(unscaledBitmap.getWidth(), unscaledBitmap.getHeight(),
                dstWidth, dstHeight, scalingLogic);

        // Requests a collection before the large allocation below.
        System.gc();
        boolean retry = true;
        Bitmap scaledBitmap = null;
        int w = dstRect.width();
        int h = dstRect.height();
        // Shrink the target by 10% on each out-of-memory failure and try again
        while (retry) {
            try {
                scaledBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(scaledBitmap);
                // FILTER_BITMAP_FLAG smooths the image while it is drawn at a new size.
                canvas.drawBitmap(unscaledBitmap, srcRect, new Rect(0, 0, w, h),
                        new Paint(Paint.FILTER_BITMAP_FLAG));

                retry = false;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                if (w <= 1 && h <= 1) {
                    throw e;
                }
                // Only the output size shrinks; srcRect stays the same, so the whole region is
                // still drawn, just smaller. For example, 400x300 becomes 360x270. Math.max keeps
                // at least one pixel, and once both sides reach 1 the error is rethrown.
                w = Math.max(1, w * 90 / 100);
                h = Math.max(1, h * 90 / 100);
                retry = true;
            }
        }
        return scaledBitmap;
    }

    /**
     * The dimensions must be positive; a zero dstWidth or dstHeight can reach an integer division
     * by zero. FIT divides along the side that limits fitting, CROP along the side that limits
     * covering. For example, a 4000x3000 source with a 400x400 target gives 4000/400 = 10 for FIT
     * and 3000/400 = 7 for CROP.
     */
    public static int calculateSampleSizeapp(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.FIT) {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            if (srcAspect > dstAspect) {
                return srcWidth / dstWidth;
            } else {
                return srcHeight / dstHeight;
            }
        } else {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            if (srcAspect > dstAspect) {
                return srcHeight / dstHeight;
            } else {
                return srcWidth / dstWidth;
            }
        }
    }

    /**
     * For CROP, a centred region with the target's aspect ratio is cut from the source. For
     * example, 4000x3000 into 400x400 gives width 3000 and left (4000-3000)/2 = 500, so the region
     * is Rect(500, 0, 3500, 3000). FIT uses the whole source.
     */
    public static Rect calculateSrcRectapp(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.CROP) {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            if (srcAspect > dstAspect) {
                final int srcRectWidth = (int) (srcHeight * dstAspect);
                final int srcRectLeft = (srcWidth - srcRectWidth) / 2;
                return new Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth, srcHeight);
            } else {
                final int srcRectHeight = (int) (srcWidth / dstAspect);
                final int scrRectTop = (srcHeight - srcRectHeight) / 2;
                return new Rect(0, scrRectTop, srcWidth, scrRectTop + srcRectHeight);
            }
        } else {
            return new Rect(0, 0, srcWidth, srcHeight);
        }
    }

    /**
     * For FIT, one side is kept and the other scaled by the source aspect. For example, 4000x3000
     * into 400x400 gives aspect 1.333 > 1, so the result is Rect(0, 0, 400, 300). CROP fills the
     * full target.
     */
    public static Rect calculateDstRectapp(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        if (scalingLogic == ScalingLogic.FIT) {
            final float srcAspect = (float) srcWidth / (float) srcHeight;
            final float dstAspect = (float) dstWidth / (float) dstHeight;

            if (srcAspect > dstAspect) {
                return new Rect(0, 0, dstWidth, (int) (dstWidth / srcAspect));
            } else {
                return new Rect(0, 0, (int) (dstHeight * srcAspect), dstHeight);
            }
        } else {
            return new Rect(0, 0, dstWidth, dstHeight);
        }
    }
}
