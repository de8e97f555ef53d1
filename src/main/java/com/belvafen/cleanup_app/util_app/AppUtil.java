package com.belvafen.cleanup_app.util_app;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers of the cleaner: debug logging, byte sizes and time differences.
 */
public class AppUtil {

    /**
     * Writes the message to logcat and, when the log file exists, appends it there with the time
     * and tag. AppSplashActivity creates the daily file whose path it keeps in
     * AppGlobalData.FILE_NAMEapp; an empty name, or a file nobody created, logs to logcat only.
     */
    public static void appendLogcleanupmaster(String tag, String msg, String logFile) {
        Log.d(tag, msg);
        if (TextUtils.isEmpty(logFile)) {
            return;
        }
        final String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        appendToFileapp(logFile, time + " " + tag + " " + msg + "\n");
    }

    /**
     * Writes the text to logcat and appends it to the named file in the shared storage root when
     * that file exists, so a file log is kept only where someone created the file.
     */
    public static void appendLog(String text, String fileName) {
        Log.d("AppUtil", fileName + ": " + text);
        appendToFileapp(fileName, text + "\n");
    }

    /**
     * A relative name is taken from the shared storage root. The file is never created here.
     */
    private static void appendToFileapp(String fileName, String text) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(fileName);
        if (!file.isAbsolute()) {
            file = new File(Environment.getExternalStorageDirectory(), fileName);
        }
        if (!file.isFile()) {
            return;
        }
        FileWriter writer = null;
        try {
            writer = new FileWriter(file, true);
            writer.write(text);
        } catch (IOException e) {
            Log.w("AppUtil", "cannot append to " + file + ": " + e.getMessage());
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * A size as "<number> <unit>" with exactly one space, for example "512 B", "1.75 MB" or
     * "3.20 GB". Units step by 1024.
     */
    public static String convertBytesapp(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        final String[] units = {"KB", "MB", "GB", "TB", "PB", "EB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /**
     * The absolute difference of two epoch-millisecond strings, in milliseconds: "10000" and
     * "4000" give 6000. Either one null gives 90000000, and either one negative gives 900000000.
     * Text that is not a number throws NumberFormatException.
     */
    public static long checkTimeDifferenceapp(String time1, String time2) {
        if (time1 == null || time2 == null) {
            return 90000000L;
        }
        final long first = Long.parseLong(time1);
        final long second = Long.parseLong(time2);
        if (first < 0 || second < 0) {
            return 900000000L;
        }
        return Math.abs(first - second);
    }
}
