/*
 * Only forwards its three constructors to FrameLayout; the content swapped in by transactions is
 * laid out by FrameLayout's rules alone.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the current directory fragment ({@code R.id.container_directoryapp});
 * fragment transactions replace its content.
 */
public class AppDirectoryContainerView extends FrameLayout {

    public AppDirectoryContainerView(Context context) {
        super(context);
    }

    public AppDirectoryContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppDirectoryContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
