/*
 * Static helpers with no instance state: logging that mirrors messages into an existing log file,
 * byte-size and duration formatting, a difference of epoch strings, device queries for
 * connectivity, battery capacity, action-bar height and dp conversion, and one-time seeding of
 * battery profiles. Every file append goes through appendToFileapp, which writes only to a file
 * that already exists. The public static fields are plain mutable flags that screens read and
 * write directly, with no synchronisation.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers of the cleaner: debug logging, byte sizes and time differences.
 */
public class AppUtil {

    /**
     * True while the cleaner's home tab is the screen on show; the module screens clear it.
     */
    public static boolean isHomeapp;

    /**
     * True once the storage permissions asked for by AppRuntimePermissionsActivity are held.
     */
    public static boolean isJunkPermissionapp;

    /**
     * Entry animations of the cleaner screens: mTypeapp fades a view in, mType2app scales the cards
     * in.
     */
    public static AppSwitchAnimationUtil.AnimationType mTypeapp = AppSwitchAnimationUtil.AnimationType.Alphaapp;
    public static AppSwitchAnimationUtil.AnimationType mType2app = AppSwitchAnimationUtil.AnimationType.Scaleapp;

    /**
     * Labels of preinstalled apps that users open themselves, so the cleaner lists them although
     * they are system apps.
     */
    private static final List<String> KEEP_SYSTEM_APPSapp = Arrays.asList("Chrome", "YouTube", "Gmail", "Maps");

    /**
     * Writes the message to logcat and, when the log file exists, appends it there with the time
     * and tag. AppSplashActivity creates the daily file whose path it keeps in
     * AppGlobalData.FILE_NAMEapp; an empty name, or a file nobody created, logs to logcat only.
     */
    public static void appendLogcleanupmaster(String tag, String msg, String logFile) {
        // Logcat always gets the message, even when no file is given.
        Log.d(tag, msg);
        if (TextUtils.isEmpty(logFile)) {
            return;
        }
        // A new formatter is made on each call, since SimpleDateFormat is not safe to share across
        // threads; the file line is the time, tag and message separated by single spaces.
        final String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        appendToFileapp(logFile, time + " " + tag + " " + msg + "\n");
    }

    /**
     * Writes the text to logcat and appends it to the named file in the shared storage root when
     * that file exists, so a file log is kept only where someone created the file.
     */
    public static void appendLog(String text, String fileName) {
        // Unlike appendLogcleanupmaster, the file line carries no time or tag; an empty fileName
        // is caught inside appendToFileapp.
        Log.d("AppUtil", fileName + ": " + text);
        appendToFileapp(fileName, text + "\n");
    }

    /**
     * Copies this process's logcat buffer into the log file named by AppGlobalData.FILE_NAMEapp,
     * under the same rule as appendLog: nothing is written when that file does not exist.
     */
    public static void writelogapp() {
        StringBuilder text = new StringBuilder();
        Process process = null;
        try {
            // logcat -d dumps the current buffer and exits, and --pid limits it to this process,
            // so the read loop reaches the end of the stream.
            process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "--pid=" + android.os.Process.myPid()});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
            reader.close();
        } catch (IOException e) {
            Log.w("AppUtil", "cannot read logcat: " + e.getMessage());
            // A failed read writes nothing to the file.
            return;
        } finally {
            if (process != null) {
                // The logcat process is destroyed whether or not the read succeeded.
                process.destroy();
            }
        }
        appendToFileapp(AppGlobalData.FILE_NAMEapp, text.toString());
    }

    /**
     * A relative name is taken from the shared storage root. The file is never created here.
     */
    private static void appendToFileapp(String fileName, String text) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        File file = new File(fileName);
        // Relative names resolve against the external storage directory, not the process's working
        // directory.
        if (!file.isAbsolute()) {
            file = new File(Environment.getExternalStorageDirectory(), fileName);
        }
        // isFile is false for a missing path and for a directory, so both are skipped silently.
        if (!file.isFile()) {
            return;
        }
        FileWriter writer = null;
        try {
            // Append mode keeps earlier lines; the text is written in the platform default
            // charset.
            writer = new FileWriter(file, true);
            writer.write(text);
        } catch (IOException e) {
            // Write failures are logged and swallowed; callers are never told.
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
        // Below 1024 the count is shown whole, with no decimals.
        if (bytes < 1024) {
            return bytes + " B";
        }
        final String[] units = {"KB", "MB", "GB", "TB", "PB", "EB"};
        double value = bytes;
        // Starts at -1 because the loop divides at least once for 1024 and above, landing on KB.
        int unit = -1;
        // The loop stops at EB, so the index never passes the array: 1835008 bytes divides to 1792
        // (KB) and then 1.75 (MB), giving "1.75 MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal mark, which Double.parseDouble of the number part
        // needs.
        return String.format(Locale.US, "%.2f %s", value, units[unit]);
    }

    /**
     * The first epoch-millisecond string less the second, in milliseconds: "10000" and "4000" give
     * 6000, the other way round -6000, so a time still to come reads positive against now (the
     * reminder alarm's next slot). Either one null gives 90000000, and either one negative gives
     * 900000000.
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
        // Both values are non-negative here, so the difference always fits in a long.
        return first - second;
    }

    /**
     * The number part of convertBytesapp, for example "1.75" for 1.75 MB; Double.parseDouble
     * reads it.
     */
    public static String convertBytes_onlyapp(long bytes) {
        // Index 0 is the text before the single space; for 512 bytes it is "512".
        return convertBytesapp(bytes).split(" ")[0];
    }

    /**
     * The unit part of convertBytesapp, for example "MB" for 1.75 MB.
     */
    public static String convertBytes_unitapp(long bytes) {
        // Index 1 is the unit, "B" below 1024.
        return convertBytesapp(bytes).split(" ")[1];
    }

    /**
     * True when a system app with this label is not one the cleaner keeps, so callers leave it
     * out. Labels are compared without case.
     */
    public static boolean notInIgnoreListapp(String appLabel) {
        // A null label matches nothing and so gives true.
        for (String label : KEEP_SYSTEM_APPSapp) {
            if (label.equalsIgnoreCase(appLabel)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A duration as its non-zero parts from the largest, starting with a number, for example
     * "2 days 3 hours 5 minutes". With inHoursapp, days are counted as hours instead ("51 hours 5
     * minutes"). Seconds show only for durations under a minute; 0 gives "0 seconds".
     */
    public static String getDurationBreakdownapp(long millis, boolean inHoursapp) {
        // Negative durations show as "0 seconds"; 59999 ms shows "59 seconds".
        if (millis < 60000L) {
            return Math.max(0, millis / 1000) + " seconds";
        }
        // Worked example: 183900000 ms is 3065 minutes, that is 51 hours and 5 minutes; without
        // inHoursapp the 51 hours become 2 days and 3 hours.
        long minutes = millis / 60000L;
        long hours = minutes / 60;
        minutes %= 60;
        long days = 0;
        if (!inHoursapp) {
            days = hours / 24;
            hours %= 24;
        }
        StringBuilder text = new StringBuilder();
        appendPartapp(text, days, "day");
        appendPartapp(text, hours, "hour");
        appendPartapp(text, minutes, "minute");
        return text.toString();
    }

    /**
     * Zero parts are skipped, a space goes between parts, and an s is added unless the value is 1,
     * so 60000 ms reads "1 minute" and 3600000 ms "1 hour".
     */
    private static void appendPartapp(StringBuilder text, long value, String unit) {
        if (value == 0) {
            return;
        }
        if (text.length() > 0) {
            text.append(' ');
        }
        text.append(value).append(' ').append(unit);
        if (value != 1) {
            text.append('s');
        }
    }

    /**
     * True when a network with internet access is connected.
     */
    public static boolean isConnectingToInternetapp(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        }
        // getActiveNetwork needs API 23; older devices fall back to NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // NET_CAPABILITY_INTERNET means the network claims internet access, not that the
            // access has been checked to work.
            NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The battery's full capacity in mAh, worked out from the charge now held and the level; 0
     * when the device does not report them.
     */
    public static double getBatteryCapacityapp(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager == null) {
            return 0;
        }
        // Micro-ampere hours now held, and the level in percent.
        long chargeCounter = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // Non-positive readings are treated as unknown, which also rules out dividing by a zero
        // level.
        if (chargeCounter <= 0 || level <= 0) {
            return 0;
        }
        // Microampere-hours become mAh and are then scaled from the level to 100%: 2000000 at 50%
        // gives 2000 × 100 / 50 = 4000 mAh.
        return chargeCounter / 1000.0 * 100 / level;
    }

    /**
     * The theme's action-bar height in pixels, or 0 when the theme sets none.
     */
    public static int actionbarsizeapp(Context context) {
        TypedValue value = new TypedValue();
        // The resolved value is a dimension, converted with this context's display metrics.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }
    /**
     * Pixels for a size in dp, by the screen density of the device.
     */
    public static int dpToPxapp(int dp) {
        // Uses the system resources, so no context is needed; at density 2.75, 16 dp rounds to 44
        // pixels.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Saves the built-in battery profiles under "defaultbattery" and "sleepbattery" the first
     * time, so the battery screens find them stored. Profiles already saved are kept.
     */
    public static void setSavedPreferencesapp(Context context) {
        AppSharedPrefUtil sharedPrefUtilapp = new AppSharedPrefUtil(context);
        // The two keys are checked independently, so one missing profile is seeded even when the
        // other already exists.
        if (sharedPrefUtilapp.getStringapp(AppSharedPrefUtil.BATTERYPROFILE_DEFAULTSETTINGapp) == null) {
            sharedPrefUtilapp.saveStringDefault(AppSharedPrefUtil.BATTERYPROFILE_DEFAULTSETTINGapp, AppGlobalData.getDefaultBatterySettingapp());
        }
        if (sharedPrefUtilapp.getStringapp(AppSharedPrefUtil.BATTERYPROFILE_SLEEPSETTINGapp) == null) {
            sharedPrefUtilapp.saveStringSleep(AppSharedPrefUtil.BATTERYPROFILE_SLEEPSETTINGapp, AppGlobalData.getSleepBatterySettingapp());
        }
    }
}
