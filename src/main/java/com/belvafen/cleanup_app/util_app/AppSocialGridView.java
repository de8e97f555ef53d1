/*
 * Adds no behaviour to GridView: each of the three constructors passes its arguments straight to
 * the matching GridView constructor, so the grid can be built in code or inflated from layout XML,
 * with or without a default style.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The scrolling grid of the social media file screen. It is a plain GridView; its cells size
 * themselves as squares (AppSquaredImageView).
 */
public class AppSocialGridView extends GridView {

    public AppSocialGridView(Context context) {
        super(context);
    }

    public AppSocialGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppSocialGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
