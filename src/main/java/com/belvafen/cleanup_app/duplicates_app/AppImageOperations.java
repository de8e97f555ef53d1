/*
 * Pixel helpers that return new ARGB_8888 bitmaps and leave the source untouched. fastblurapp
 * copies or shrinks the source, then runs a separable box blur as two boxPassapp calls: one along
 * rows into a scratch array and one along columns back into the pixel array. createGrayscaleapp
 * maps each pixel to a single grey level.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Bitmap steps run before an image is hashed: a blur that smooths out noise, and a grey copy so
 * only brightness is compared.
 */
public class AppImageOperations {

    /**
     * Shrinks the bitmap by scaleapp (1 keeps its size), then blurs it with a box of
     * 2*radiusapp+1 pixels, once across and once down. The source bitmap is left as it is.
     */
    public static Bitmap fastblurapp(Bitmap sentBitmap, int scaleapp, int radiusapp) {
        // Math.max guards a zero scale and keeps at least one pixel per side; 100x50 at scale 4
        // gives 25x12, since the division truncates.
        int widthapp = Math.max(1, sentBitmap.getWidth() / Math.max(1, scaleapp));
        int heightapp = Math.max(1, sentBitmap.getHeight() / Math.max(1, scaleapp));
        // A copy is made even at the same size, so the result is mutable and setPixels never
        // touches the caller's bitmap.
        Bitmap bitmap = (widthapp == sentBitmap.getWidth() && heightapp == sentBitmap.getHeight())
                ? sentBitmap.copy(Bitmap.Config.ARGB_8888, true)
                : Bitmap.createScaledBitmap(sentBitmap, widthapp, heightapp, false).copy(Bitmap.Config.ARGB_8888, true);
        if (radiusapp < 1) {
            return bitmap;
        }
        int[] pixapp = new int[widthapp * heightapp];
        bitmap.getPixels(pixapp, 0, widthapp, 0, 0, widthapp, heightapp);
        int[] tmpapp = new int[pixapp.length];
        // tmpapp holds the row-blurred pixels, and the column pass writes back into pixapp, which
        // is then stored in the bitmap.
        boxPassapp(pixapp, tmpapp, widthapp, heightapp, radiusapp, true);
        boxPassapp(tmpapp, pixapp, widthapp, heightapp, radiusapp, false);
        bitmap.setPixels(pixapp, 0, widthapp, 0, 0, widthapp, heightapp);
        return bitmap;
    }

    // One pass of the box blur, along rows when horizontal is true and along columns otherwise.
    // Pixels past the edge repeat the edge pixel.
    private static void boxPassapp(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        int div = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the window for position 0 with edge clamping: with radius 1 the sum is p0 + p0
            // + p1.
            for (int i = -radius; i <= radius; i++) {
                int c = in[indexapp(line, Math.min(length - 1, Math.max(0, i)), w, horizontal)];
                a += Color.alpha(c);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
            }
            for (int pos = 0; pos < length; pos++) {
                // Writes the truncated mean, then slides the window one step by dropping the pixel
                // at pos-radius and adding the one at pos+radius+1, each clamped to the line. This
                // keeps the cost per pixel constant whatever the radius.
                out[indexapp(line, pos, w, horizontal)] = Color.argb(a / div, r / div, g / div, b / div);
                int outc = in[indexapp(line, Math.max(0, pos - radius), w, horizontal)];
                int inc = in[indexapp(line, Math.min(length - 1, pos + radius + 1), w, horizontal)];
                a += Color.alpha(inc) - Color.alpha(outc);
                r += Color.red(inc) - Color.red(outc);
                g += Color.green(inc) - Color.green(outc);
                b += Color.blue(inc) - Color.blue(outc);
            }
        }
    }

    private static int indexapp(int line, int pos, int w, boolean horizontal) {
        // Pixels are stored row by row, so a walk down a column steps by w.
        return horizontal ? line * w + pos : pos * w + line;
    }

    /**
     * A grey copy of the bitmap, using the usual luminance weights (0.299 red, 0.587 green,
     * 0.114 blue). Alpha is kept.
     */
    public static Bitmap createGrayscaleapp(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] pixelsapp = new int[width * height];
        src.getPixels(pixelsapp, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixelsapp.length; i++) {
            int c = pixelsapp[i];
            // The cast truncates, so a weighted sum of 127.9 becomes 127.
            int grey = (int) (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c));
            pixelsapp[i] = Color.argb(Color.alpha(c), grey, grey, grey);
        }
        Bitmap bmOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmOut.setPixels(pixelsapp, 0, width, 0, 0, width, height);
        return bmOut;
    }
}
