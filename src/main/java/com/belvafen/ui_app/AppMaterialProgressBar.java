/*
 * Subclass of ProgressBar that adds no behaviour: each of the three standard view constructors
 * passes its arguments straight to the parent, so layouts and code both get a plain ProgressBar.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The loading spinner of the list screens and dialogs. It is a plain {@link ProgressBar}, so with
 * no style given it shows the theme's indeterminate circle; layouts may tint it with
 * {@code android:indeterminateTint}.
 */
public class AppMaterialProgressBar extends ProgressBar {

    public AppMaterialProgressBar(Context context) {
        super(context);
    }

    public AppMaterialProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The caller's defStyleAttr is used as given, so it replaces the default style attribute that
     * ProgressBar would otherwise look up.
     */
    public AppMaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
