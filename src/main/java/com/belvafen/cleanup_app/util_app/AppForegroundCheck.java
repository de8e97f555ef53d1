/*
 * Counts started minus stopped activities through the application's lifecycle callbacks, so the
 * app counts as foreground while that count is above 0. getapp(Context) registers the single
 * instance, while getapp() only reads it.
 */
package com.belvafen.cleanup_app.util_app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells whether any screen of the app is on show. It counts started and stopped activities once
 * it is registered, so activities started before getapp(Context) was first called are not
 * counted until they start again.
 */
public class AppForegroundCheck implements Application.ActivityLifecycleCallbacks {

    private static AppForegroundCheck instanceapp;

    private int startedCountapp = 0;

    /**
     * The registered instance, or null until getapp(Context) has run in this process.
     */
    public static AppForegroundCheck getapp() {
        return instanceapp;
    }

    /**
     * Registers the check on the context's application the first time and returns it.
     */
    public static synchronized AppForegroundCheck getapp(Context context) {
        // The method is synchronized and checks for an existing instance, so there is only one
        // instance and one registration even when it is called from several threads.
        if (instanceapp == null) {
            instanceapp = new AppForegroundCheck();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instanceapp);
        }
        return instanceapp;
    }

    public boolean isForegroundapp() {
        return startedCountapp > 0;
    }

    public boolean isBackgroundapp() {
        return !isForegroundapp();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCountapp++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at 0 because an activity started before registration can still send a stop.
        // Example: registered while one screen is started, the count is 0, and that screen's stop
        // leaves it at 0, not -1.
        if (startedCountapp > 0) {
            startedCountapp--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
