/*
 * Adds no behaviour to FrameLayout; all three constructors only forward to it, and the two- and
 * three-argument ones are what layout inflation calls.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame an ad view is placed in. With no ad added it stays empty and takes no room when its
 * height is wrap_content.
 */
public class AppAdWrapper extends FrameLayout {

    public AppAdWrapper(Context context) {
        super(context);
    }

    public AppAdWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAdWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
