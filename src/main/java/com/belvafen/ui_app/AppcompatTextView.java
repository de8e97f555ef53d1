/*
 * Each constructor passes its arguments unchanged to AppCompatTextView, so all styling and
 * attribute handling is the parent's.
 */
package com.belvafen.ui_app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the empty-list messages and the About actions. It adds nothing to
 * {@link AppCompatTextView}; the name only has to exist for the layouts and bindings.
 */
public class AppcompatTextView extends AppCompatTextView {

    public AppcompatTextView(Context context) {
        super(context);
    }

    public AppcompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppcompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
