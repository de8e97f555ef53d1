/*
 * Static helpers used by the screens: API level checks, snackbars, darker and lighter colour
 * variants, a recursive byte count for files, a directory mime test, and date formatting by age.
 * Each snackbar helper first tests that the activity is still alive, then anchors to
 * android.R.id.content, so it does nothing once the screen is closing.
 */
package com.belvafen.misc_app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.Calendar;

/**
 * Version checks, snackbars, colours, sizes and times shared by the file manager screens.
 */
public class AppUtils {

    /**
     * Matches the platform's directory mime type, so isDirapp agrees with
     * DocumentInfo.isDirectory.
     */
    private static final String MIME_TYPE_DIRapp = "vnd.android.document/directory";

    public static boolean hasJellyBeanMR1app() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean hasKitKatapp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipopapp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasOreoapp() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * True when some activity can be started with the intent. A null intent is not available.
     */
    public static boolean isIntentAvailableapp(Context context, Intent intent) {
        if (intent == null) {
            return false;
        }
        final PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which are the
        // ones an implicit startActivity can resolve to.
        return !pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * False for a null, finishing or destroyed activity.
     */
    public static boolean isActivityAliveapp(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void showSnackBarapp(Activity activity, String text) {
        if (!isActivityAliveapp(activity)) {
            return;
        }
        Snackbar.make(getContentViewapp(activity), text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * With a listener the snackbar stays until dismissed and offers a Retry action; without one it
     * is a plain long snackbar.
     */
    public static void showRetrySnackBarapp(Activity activity, String text, View.OnClickListener listener) {
        if (!isActivityAliveapp(activity)) {
            return;
        }
        if (listener == null) {
            Snackbar.make(getContentViewapp(activity), text, Snackbar.LENGTH_LONG).show();
        } else {
            // Tapping Retry runs the listener and also dismisses the bar.
            Snackbar.make(getContentViewapp(activity), text, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry", listener)
                    .show();
        }
    }

    public static void showErrorapp(Activity activity, int stringRes) {
        if (!isActivityAliveapp(activity)) {
            return;
        }
        Snackbar.make(getContentViewapp(activity), activity.getString(stringRes), Snackbar.LENGTH_LONG).show();
    }

    private static View getContentViewapp(Activity activity) {
        // android.R.id.content is the frame that holds the activity's layout, giving every
        // snackbar the same anchor.
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The primary colour darkened by a fifth, as status bars are drawn.
     */
    public static int getStatusBarColorapp(int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the value (brightness) is scaled, and alpha is kept; for example, pure red, HSV (0,
        // 1, 1), becomes (0, 1, 0.8), which is 0xCC0000.
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /**
     * The colour mixed with 30% white.
     */
    public static int getLightColorapp(int color) {
        // Each channel moves 30% of the way toward 255; for example, a red channel of 0 becomes 76
        // after the blend's truncation to int.
        return ColorUtils.blendARGB(color, Color.WHITE, 0.3f);
    }

    /**
     * The bytes of a file, or of every file below a directory. Unreadable folders count as empty.
     */
    public static long getDirectorySizeapp(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // A plain file gives its length directly; a directory's own entry length is never
            // added, only its children's.
            return file.length();
        }
        long size = 0;
        final File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Recursion goes one stack frame per directory level, summing every file below.
                size += getDirectorySizeapp(child);
            }
        }
        return size;
    }

    public static boolean isDirapp(String mimeType) {
        return MIME_TYPE_DIRapp.equals(mimeType);
    }

    /**
     * A time today is shown as a clock time, a day of this year as a short date, and anything
     * older as a numeric date with the year.
     */
    public static String formatTimeapp(Context context, long when) {
        final Calendar then = Calendar.getInstance();
        then.setTimeInMillis(when);
        // Both calendars use the default time zone, so "today" is judged in local time.
        final Calendar now = Calendar.getInstance();

        // FORMAT_NO_NOON and FORMAT_NO_MIDNIGHT keep 12:00 shown as a clock time, and
        // FORMAT_ABBREV_ALL shortens month and weekday names.
        int flags = DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT | DateUtils.FORMAT_ABBREV_ALL;
        // The year is compared first because DAY_OF_YEAR alone would match the same date in
        // another year; for example, a time on the same day last year takes this branch and shows
        // as a numeric date with the year.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            flags |= DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE;
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            flags |= DateUtils.FORMAT_SHOW_DATE;
        } else {
            flags |= DateUtils.FORMAT_SHOW_TIME;
        }
        return DateUtils.formatDateTime(context, when, flags);
    }

    /**
     * Day or night follows the system setting.
     */
    public static void setAppThemeStyleapp(Context context) {
        // The setting is process-wide and applies to every AppCompat activity made after this
        // call.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
