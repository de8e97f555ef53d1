/*
 * Adds nothing to FrameLayout; the constructors only forward to it, so every layout rule and child
 * behaviour here is FrameLayout's own.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root frame of the move/save panes and the create-folder/connection/server dialogs. It behaves
 * as a plain {@link FrameLayout}.
 */
public class AppCommonFrameLayout extends FrameLayout {

    public AppCommonFrameLayout(Context context) {
        super(context);
    }

    public AppCommonFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCommonFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
