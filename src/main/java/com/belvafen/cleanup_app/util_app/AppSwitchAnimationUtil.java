/*
 * Starts one view animation per target: either a fade from transparent or a scale from 80% to full
 * size about the view's centre, each lasting 400 ms.
 */
package com.belvafen.cleanup_app.util_app;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;

/**
 * Entry animation of a screen's cards and lists: a list animates its shown rows one after
 * another, any other view animates as a whole.
 */
public class AppSwitchAnimationUtil {

    public enum AnimationType {
        Alphaapp, Scaleapp
    }

    private static final long DURATIONapp = 400;
    private static final long STEPapp = 60;

    public void startAnimationapp(View root, AnimationType type) {
        if (root == null) {
            return;
        }
        // An AdapterView with no children yet is animated as a single view instead.
        if (root instanceof AdapterView && ((ViewGroup) root).getChildCount() > 0) {
            ViewGroup groupapp = (ViewGroup) root;
            for (int i = 0; i < groupapp.getChildCount(); i++) {
                // Rows are staggered 60 ms apart: the fifth row (index 4) starts at 240 ms.
                animateViewapp(groupapp.getChildAt(i), type, i * STEPapp);
            }
        } else {
            animateViewapp(root, type, 0);
        }
    }

    private void animateViewapp(View view, AnimationType type, long delay) {
        Animation animationapp;
        if (type == AnimationType.Scaleapp) {
            animationapp = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animationapp = new AlphaAnimation(0f, 1f);
        }
        animationapp.setDuration(DURATIONapp);
        animationapp.setStartOffset(delay);
        // Any animation already set on the view is replaced.
        view.startAnimation(animationapp);
    }
}
