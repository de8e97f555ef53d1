/*
 * Reads the memory use of running processes through the system ActivityManager and formats byte
 * counts for display. A single shared instance is created on the first request and keeps the
 * ActivityManager taken from the first context passed in. getPids lists process IDs from the
 * running-process list, calculateMemoryUsageapp totals the proportional set size of one process,
 * and formatFileSizeapp turns a numeric string into a size label.
 */
package com.belvafen.scan_app.scan_app.memory_app;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class AppMemoryFreedPredication {

    private static AppMemoryFreedPredication INSTANCE;
    private ActivityManager activityManager;

    /**
     * Later calls return the cached instance and ignore their context argument.
     */
    public static AppMemoryFreedPredication getInstanceapp(Context context) {
        AppMemoryFreedPredication memoryFreedPredication = INSTANCE;
        if (memoryFreedPredication != null) {
            return memoryFreedPredication;
        } else {
            memoryFreedPredication = new AppMemoryFreedPredication(context);
            INSTANCE = memoryFreedPredication;

            return memoryFreedPredication;
        }
    }

    private AppMemoryFreedPredication(Context context) {
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    private int[] getPids(String packageName) {

        List runningAppProcesses = activityManager.getRunningAppProcesses();
        // The array has one slot per running process; when a package name is given, slots for
        // processes whose name differs stay 0, so the result keeps each process's position rather
        // than listing only the matches.
        int[] pids = new int[runningAppProcesses.size()];

        if (TextUtils.isEmpty(packageName)) {
            for (int i = 0; i < runningAppProcesses.size(); i++) {
                pids[i] = ((ActivityManager.RunningAppProcessInfo) runningAppProcesses.get(i)).pid;
                Log.i(getClass().getName(), "process name: " + ((ActivityManager.RunningAppProcessInfo) runningAppProcesses.get(i)).processName + " PID: " + ((ActivityManager.RunningAppProcessInfo) runningAppProcesses.get(i)).pid);
            }
        } else {
            for (int i = 0; i < runningAppProcesses.size(); i++) {

                if (((ActivityManager.RunningAppProcessInfo) runningAppProcesses.get(i)).processName.equalsIgnoreCase(packageName)) {
                    pids[i] = ((ActivityManager.RunningAppProcessInfo) runningAppProcesses.get(i)).pid;
                }
                Log.i(getClass().getName(), "process name: " + ((ActivityManager.RunningAppProcessInfo) runningAppProcesses.get(i)).processName + " PID: " + ((ActivityManager.RunningAppProcessInfo) runningAppProcesses.get(i)).pid);
            }
        }

        return pids;
    }

    public int calculateMemoryUsageapp(int pid) {

        int totalMemUsage = 0;

        for (Debug.MemoryInfo memInfo : activityManager.getProcessMemoryInfo(new int[]{pid})) {
            // Dalvik, native and other PSS are reported in kilobytes, so the total is multiplied
            // by 1024 to give bytes.
            totalMemUsage += (memInfo.dalvikPss + memInfo.nativePss + memInfo.otherPss);
        }

        return totalMemUsage * 1024;
    }

    public static String formatFileSizeapp(String argSize) {
        String preFix[] = {"B", "KB", "MB", "GB"};
        short i = 0;
        // Any value below 1024, including 0, returns "1 KB" rather than a byte count.
        if (Double.parseDouble(argSize) < 1024) {
            return String.format("%s %s", new Object[]{Integer.valueOf(1), preFix[1]});
        }
        double d = Double.parseDouble(argSize);
        // Divides by 1024 until the value drops below 1024 or GB is reached; for example "1572864"
        // becomes 1536.0 KB, then 1.5 MB, rounded to two decimals. Larger values stay in GB, as in
        // 2048 GB.
        while (d >= 1024) {
            if (i + 1 < preFix.length) {
                d /= 1024.0d;
                i++;
            } else {
                break;
            }
        }
        return String.format("%s %s", new Object[]{Double.valueOf(((double) Math.round(d * 100.0d)) / 100.0d), preFix[i]});
    }
}
