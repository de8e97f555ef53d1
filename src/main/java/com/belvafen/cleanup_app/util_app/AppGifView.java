/*
 * Reads the GIF named by android:src once in the constructor and sizes the view to the movie plus
 * padding. Each draw picks the frame from the time since the first draw, scales it to fit the
 * padded area and centres it. Each draw also posts the next frame while the view is VISIBLE, so
 * the loop keeps itself going, and onVisibilityChanged starts it again after a hide. When no movie
 * was decoded, the view measures to its padding and draws nothing.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF in a loop. The GIF is the resource named by android:src in the layout,
 * best kept in res/raw so it is packed unchanged. It is scaled to fit the view and centred.
 */
public class AppGifView extends View {

    /**
     * Namespace of the platform attributes, needed to read android:src from the raw AttributeSet.
     */
    private static final String ANDROID_NSapp = "http://schemas.android.com/apk/res/android";
    /**
     * Used for a GIF that reports no duration, so it still advances frame by frame.
     */
    private static final int DEFAULT_DURATIONapp = 1000;

    private Movie movieapp;
    /**
     * Uptime at the first drawn frame; 0 means the loop has not started, and it is never reset, so
     * after a hide the frame follows the time that passed meanwhile.
     */
    private long movieStartapp = 0;

    public AppGifView(Context context) {
        this(context, null);
    }

    public AppGifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppGifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movie draws only through a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (attrs != null) {
            // Gives 0 when the attribute is absent, which leaves movieapp null.
            int gifResId = attrs.getAttributeResourceValue(ANDROID_NSapp, "src", 0);
            if (gifResId != 0) {
                movieapp = decodeMovieapp(gifResId);
            }
        }
    }

    private Movie decodeMovieapp(int resId) {
        InputStream in = null;
        try {
            in = getResources().openRawResource(resId);
            // A null result, like any exception caught below, leaves the view blank.
            return Movie.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = getPaddingLeft() + getPaddingRight();
        int desiredHeight = getPaddingTop() + getPaddingBottom();
        if (movieapp != null) {
            desiredWidth += movieapp.width();
            desiredHeight += movieapp.height();
        }
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movieapp == null || movieapp.width() <= 0 || movieapp.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStartapp == 0) {
            movieStartapp = now;
        }
        int duration = movieapp.duration() > 0 ? movieapp.duration() : DEFAULT_DURATIONapp;
        // The elapsed time wraps at the duration; for example with a 1200 ms GIF, 2500 ms after
        // the first frame the movie is set to 100 ms.
        movieapp.setTime((int) ((now - movieStartapp) % duration));

        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Uniform fit scale: a 300 x 200 content area and a 100 x 100 GIF give min(3, 2) = 2.
        float scale = Math.min(contentWidth / (float) movieapp.width(), contentHeight / (float) movieapp.height());
        // Zero or negative before layout or when padding fills the view.
        if (scale <= 0) {
            return;
        }
        // Splits the leftover space in two; in the example the 200 px wide image sits 50 px in
        // from the left padding.
        float left = getPaddingLeft() + (contentWidth - movieapp.width() * scale) / 2f;
        float top = getPaddingTop() + (contentHeight - movieapp.height() * scale) / 2f;
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        movieapp.draw(canvas, 0, 0);
        canvas.restore();
        // Keeps drawing the next frame while the view is on screen.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Drawing stops while hidden; this restarts it when the view is shown again.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
