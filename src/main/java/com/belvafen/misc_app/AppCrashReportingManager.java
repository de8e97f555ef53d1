/*
 * Keeps one process-wide flag that enableapp sets and logExceptionapp reads. Exceptions are
 * written to logcat only while the flag is on.
 */
package com.belvafen.misc_app;

import android.content.Context;
import android.util.Log;

/**
 * Local crash reporting: caught exceptions are written to logcat while reporting is enabled.
 * Nothing is sent anywhere.
 */
public class AppCrashReportingManager {

    private static final String TAGapp = "AppCrashReporting";

    /**
     * volatile, so a change made on one thread is seen by loggers on every other thread.
     */
    private static volatile boolean sEnabledapp = false;

    public static void enableapp(Context context, boolean enable) {
        sEnabledapp = enable;
    }

    /**
     * Does nothing while reporting is disabled, which is the state before enableapp is called.
     */
    public static void logExceptionapp(Throwable e) {
        // A null throwable is skipped even while reporting is enabled.
        if (!sEnabledapp || e == null) {
            return;
        }
        Log.e(TAGapp, "caught exception", e);
    }
}
