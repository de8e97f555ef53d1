/*
 * Animates an AppArcProgress arc angle linearly, from the angle it has when this animation is
 * constructed to a target angle, setting the new angle and requesting layout on each frame.
 */
package com.belvafen.cleanup_app.util_app;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belvafen.cleanup_app.circleProgress_app.AppArcProgress;

public class AppArcAngleAnimation extends Animation {

    private AppArcProgress arcViewapp;
    private float oldAngleapp;
    private float newAngleapp;

    public AppArcAngleAnimation(AppArcProgress progress, int newAngle) {
        this.oldAngleapp = progress.getArcAngleapp();
        this.newAngleapp = newAngle;
        this.arcViewapp = progress;
    }
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Linear blend: going from 0 to 180, an interpolatedTime of 0.5 sets the angle to 90.
        arcViewapp.setArcAngleapp(oldAngleapp + ((newAngleapp - oldAngleapp) * interpolatedTime));
        arcViewapp.requestLayout();
    }
}
