/*
 * Writes analytics events to logcat under one tag. The RootInfo overload copies the caller's
 * bundle, adds the root's authority and id, and forwards to the plain overload. That overload
 * formats the parameters through describeapp.
 */
package com.belvafen.misc_app;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.belvafen.model.RootInfo;

/**
 * Local event log. Nothing leaves the device: every event is written to logcat with its
 * parameters.
 */
public class AppAnalyticsManager {

    private static final String TAGapp = "AppAnalytics";

    /**
     * Parameter keys used in event bundles.
     */
    public static final String FILE_TYPEapp = "file_type";
    public static final String FILE_COUNTapp = "file_count";
    public static final String FILE_MOVEapp = "file_move";

    private static Context sContextapp;

    /**
     * Keeps the application context. Events logged before this call are still written.
     */
    public static void intialize(Context context) {
        // The application context is stored, so the static field never holds on to an activity.
        sContextapp = context.getApplicationContext();
        Log.i(TAGapp, "analytics started for " + sContextapp.getPackageName());
    }

    public static void logEventapp(String event, Bundle params) {
        Log.i(TAGapp, event + describeapp(params));
    }

    /**
     * The root's authority and id are added to the parameters, so a "navigate" event names the
     * root it went to. A null root logs the event alone.
     */
    public static void logEventapp(String event, RootInfo root, Bundle params) {
        // The bundle is copied, so adding the root keys never changes the caller's bundle.
        final Bundle all = params != null ? new Bundle(params) : new Bundle();
        if (root != null) {
            all.putString("root_authority", root.authorityapp);
            all.putString("root_id", root.rootIdapp);
        }
        logEventapp(event, all);
    }

    private static String describeapp(Bundle params) {
        // Null or empty parameters add nothing, so the line is the event name alone.
        if (params == null || params.isEmpty()) {
            return "";
        }
        // For example, event "delete" with file_count=3 logs "delete {file_count=3}". Several keys
        // are joined by ", " in the bundle's key order.
        final StringBuilder text = new StringBuilder(" {");
        boolean first = true;
        for (String key : params.keySet()) {
            if (!first) {
                text.append(", ");
            }
            first = false;
            text.append(key).append('=').append(params.get(key));
        }
        return text.append('}').toString();
    }
}
