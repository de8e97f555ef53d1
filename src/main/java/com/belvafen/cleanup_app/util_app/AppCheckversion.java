/*
 * Sets or clears the translucent-status-bar flag on an activity's window by editing its layout
 * params and writing them back. The context must be an AppCompatActivity, or the cast fails.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class AppCheckversion {
    public static void setTranslucentStatus(Context context, boolean on) {
        Window win = ((AppCompatActivity) context).getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
