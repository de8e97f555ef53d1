/*
 * Callers implement both methods; neither takes arguments or returns a value.
 */
package com.belvafen.cleanup_app.util_app;

/**
 * Told when an AppSmallBang burst starts and when it has finished.
 */
public interface AppSmallBangListener {

    void onAnimationStartapp();

    void onAnimationEndapp();
}
