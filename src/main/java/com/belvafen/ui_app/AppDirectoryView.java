/*
 * Has no code of its own beyond constructors that pass straight to FrameLayout, so stacking and
 * measuring of its children are FrameLayout's.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the directory-like fragments (directory, recents, connections, queue, transfer, roots).
 * It stacks the list, the empty text and the progress container as a {@link FrameLayout}.
 */
public class AppDirectoryView extends FrameLayout {

    public AppDirectoryView(Context context) {
        super(context);
    }

    public AppDirectoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppDirectoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
