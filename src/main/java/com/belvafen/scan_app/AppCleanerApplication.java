/*
 * Keeps the running Application in a static field so any code can get the application Context
 * without being passed one.
 */
package com.belvafen.scan_app;

import android.app.Application;
import android.content.Context;

public class AppCleanerApplication extends Application {

    public static AppCleanerApplication instanceapp;

    @Override
    public void onCreate() {
        super.onCreate();
        instanceapp = this;
    }

    public static Context getContextapp() {
        // Throws a NullPointerException if called before onCreate has run.
        return instanceapp.getApplicationContext();
    }
}
