/*
 * Holds two separate helpers. decodeFileapp reads an image file twice, first for its size and then
 * sampled down. The setScalled methods resize a bitmap, either to a share of the screen width or
 * to given pixels, and set it on an ImageView as image or background. Both scaling entry points
 * end in one private method that picks the target from the mode.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.File;

/**
 * Bitmap helpers: a small decode of an image file, and images scaled to a size taken from the
 * screen width before they are put on an ImageView.
 */
public class AppImageUtil {

    // Longest side a decoded file keeps at most; enough for a thumbnail comparison.
    private static final int DECODE_SIZEapp = 160;

    // Modes of the setScalled* methods: 2 puts the bitmap as the view's image (its alpha can then
    // be changed with setImageAlpha), any other mode puts it as the view's background.
    private static final int MODE_IMAGEapp = 2;

    /**
     * Decodes the file sampled down by a power of two so that its longest side is near
     * DECODE_SIZEapp. Returns null when the file is not a readable image.
     */
    public static Bitmap decodeFileapp(File f) {
        BitmapFactory.Options optionsapp = new BitmapFactory.Options();
        // This pass reads only the header into outWidth and outHeight and returns no bitmap.
        optionsapp.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.getAbsolutePath(), optionsapp);
        // A file that is missing or not an image leaves no positive size.
        if (optionsapp.outWidth <= 0 || optionsapp.outHeight <= 0) {
            return null;
        }
        int sampleapp = 1;
        // Doubles the sample while halving once more still keeps the longest side at or above
        // DECODE_SIZEapp; a 1000 x 800 image gives 2, then 4, stops because 1000 / 8 = 125, and
        // decodes at about 250 x 200.
        while (Math.max(optionsapp.outWidth, optionsapp.outHeight) / (sampleapp * 2) >= DECODE_SIZEapp) {
            sampleapp *= 2;
        }
        // Fresh options, so this pass decodes pixels rather than bounds only.
        BitmapFactory.Options decodeapp = new BitmapFactory.Options();
        decodeapp.inSampleSize = sampleapp;
        return BitmapFactory.decodeFile(f.getAbsolutePath(), decodeapp);
    }

    /**
     * Scales the bitmap to widthPercent x heightPercent of the screen width (so equal percentages
     * give a square) and puts it on the view as the mode says. For example 13 on a 1080 px wide
     * screen gives 140 px.
     */
    public static void setScalledBackgroundapp(ImageView view, Context context, Bitmap bitmap, int widthPercent, int heightPercent, int mode) {
        int screenWidthapp = screenWidthapp(context);
        setScalledapp(view, context, bitmap, screenWidthapp * widthPercent / 100, screenWidthapp * heightPercent / 100, mode);
    }

    /**
     * Decodes the drawable resource, scales it to widthPx x heightPx and puts it on the view as
     * the mode says.
     */
    public static void setScalledBackgroundPixelsapp(ImageView view, Context context, int resId, int widthPx, int heightPx, int mode) {
        Bitmap bitmapapp = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmapapp == null) {
            // Not a bitmap resource (for example a shape): it is used unscaled.
            if (mode == MODE_IMAGEapp) {
                view.setImageResource(resId);
            } else {
                view.setBackgroundResource(resId);
            }
            return;
        }
        setScalledapp(view, context, bitmapapp, widthPx, heightPx, mode);
    }

    private static void setScalledapp(ImageView view, Context context, Bitmap bitmap, int widthPx, int heightPx, int mode) {
        // Sizes are held to at least 1 px, because createScaledBitmap rejects zero or negative
        // sizes, which a tiny percentage would give; filtering is on.
        Bitmap scaledapp = Bitmap.createScaledBitmap(bitmap, Math.max(1, widthPx), Math.max(1, heightPx), true);
        if (mode == MODE_IMAGEapp) {
            view.setImageBitmap(scaledapp);
        } else {
            view.setBackground(new BitmapDrawable(context.getResources(), scaledapp));
        }
    }

    private static int screenWidthapp(Context context) {
        DisplayMetrics metricsapp = context.getResources().getDisplayMetrics();
        return metricsapp.widthPixels;
    }
}
