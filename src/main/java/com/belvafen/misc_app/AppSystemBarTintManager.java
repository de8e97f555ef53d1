/*
 * Puts a coloured strip under a translucent status bar. The constructor reads the window flag,
 * builds a plain view as tall as the platform's status bar dimension, and pins it to the top of
 * the decor view. setTintColorapp later paints that view.
 */
package com.belvafen.misc_app;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Colours the status bar area of a window with a translucent status bar (the KitKat look), by
 * laying a view of the status bar's height over the top of the decor view.
 */
public class AppSystemBarTintManager {

    /**
     * Null when no strip was added, so every use must check for it.
     */
    private final View mStatusBarTintViewapp;

    /**
     * Nothing is added when the window's status bar is not translucent; setTintColorapp then does
     * nothing.
     */
    public AppSystemBarTintManager(Activity activity) {
        final Window window = activity.getWindow();
        // The flag is read only once, here, so it must already be set on the window before this
        // constructor runs.
        final boolean translucent = (window.getAttributes().flags
                & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        final View decor = window.getDecorView();
        // A decor view that is not a ViewGroup cannot take the extra child, so that case also
        // leaves the strip out.
        if (!translucent || !(decor instanceof ViewGroup)) {
            mStatusBarTintViewapp = null;
            return;
        }
        mStatusBarTintViewapp = new View(activity);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeightapp(activity.getResources()));
        params.gravity = Gravity.TOP;
        mStatusBarTintViewapp.setLayoutParams(params);
        ((ViewGroup) decor).addView(mStatusBarTintViewapp);
    }

    public void setTintColorapp(int color) {
        if (mStatusBarTintViewapp != null) {
            mStatusBarTintViewapp.setBackgroundColor(color);
        }
    }

    private static int getStatusBarHeightapp(Resources res) {
        final int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // The id is looked up by name in the platform's resources; 0 means not found, which gives
        // a strip of zero height.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
