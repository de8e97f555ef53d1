/*
 * Gathers a snapshot of memory use and hands it to an OnProgressListener. run calls onStartedapp,
 * reads running processes and up to 100 running services from ActivityManager, and filters both
 * lists. Each remaining process is wrapped in an AppProcessInfo whose memory usage comes from the
 * shared AppMemoryFreedPredication instance, looked up by pid. run then reads free RAM from
 * ActivityManager.MemoryInfo and total RAM from /proc/meminfo, and reports both with the process
 * list through onFinishedapp. All work, including both listener callbacks, happens on whatever
 * thread runs this Runnable.
 */
package com.belvafen.scan_app.scan_app.memory_app.task_app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.belvafen.scan_app.scan_app.AppProcessInfo;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryFreedPredication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AppMemoryScan implements Runnable {

    private final OnProgressListener listener;
    private final Context context;

    public AppMemoryScan(Context context, OnProgressListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStartedapp();

        ActivityManager activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        // Processes are filtered before the info objects are built, so system apps and this app
        // itself never get a memory prediction.
        List<ActivityManager.RunningAppProcessInfo> apps = filterProcesses(activityManager.getRunningAppProcesses());
        List<ActivityManager.RunningServiceInfo> running = filterServices(activityManager.getRunningServices(100));
        List<AppProcessInfo> runningProcesses = createProcessInfosFromRunningApps(apps);
        createProcessInfosFromRunningServices(running);

        long available = calculateAvailableRam();
        long total = calculateTotalRAMapp();

        // Both RAM values are in bytes, and total is -1 if /proc/meminfo could not be read. The
        // fourth argument is always a fresh empty list.
        listener.onFinishedapp(available, total, runningProcesses, new ArrayList<AppProcessInfo>());

    }

    private List<AppProcessInfo> createProcessInfosFromRunningApps(
            List<ActivityManager.RunningAppProcessInfo> list) {

        //  Prediction cache for memory usage
        AppMemoryFreedPredication predication = AppMemoryFreedPredication.getInstanceapp(context);
        //    Process info list in current running
        List<AppProcessInfo> totalSoftwareList = new ArrayList<>();


        for (ActivityManager.RunningAppProcessInfo processInfo : list) {

            //   Simple process info memory occupation
            AppProcessInfo temp = new AppProcessInfo(processInfo);


            // Memory usage is taken per pid from the prediction cache, not measured here.
            temp.setMemoryUsageapp(predication.calculateMemoryUsageapp(processInfo.pid));

            totalSoftwareList.add(temp);
        }
        return totalSoftwareList;
    }

    private List<AppProcessInfo> createProcessInfosFromRunningServices(
            List<ActivityManager.RunningServiceInfo> list) {

        //  Prediction cache for memory usage
        AppMemoryFreedPredication predication = AppMemoryFreedPredication.getInstanceapp(context);
        //    Process info list in current running
        List<AppProcessInfo> totalSoftwareList = new ArrayList<>();

        for (ActivityManager.RunningServiceInfo processInfo : list) {

            //   Simple process info memory occupation
            AppProcessInfo temp = new AppProcessInfo(processInfo);

            temp.setMemoryUsageapp(predication.calculateMemoryUsageapp(processInfo.pid));

            totalSoftwareList.add(temp);
        }
        return totalSoftwareList;
    }

    public long calculateTotalRAMapp() {
//   /proc/meminfo read memory information
        FileReader fr = null;
        try {
            fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            // Only the first line is read, which in /proc/meminfo is the MemTotal entry.
            String line = br.readLine();

//    Output
            String[] arrayOfString = line.split("\\s+");
            for (String num : arrayOfString) {
                Log.i(line, num + "\t");
            }
//   Convert the kB value to bytes
            long totalMemorySize = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;
            br.close();
            return totalMemorySize;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     *    Calculate free RAM
     *
     * @return    Available RAM in bytes
     */
    private long calculateAvailableRam() {
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.getMemoryInfo(memInfo);
        // availMem is the available memory in bytes as reported by ActivityManager, read fresh on
        // every call.
        return memInfo.availMem;
    }

    /***
     *    filter  App process
     *
     * @param unfiltered Total process
     * @return Processes without system apps and this app
     */
    private List<ActivityManager.RunningAppProcessInfo> filterProcesses(
            List<ActivityManager.RunningAppProcessInfo> unfiltered) {
        List<ActivityManager.RunningAppProcessInfo> filtered = new ArrayList<ActivityManager.RunningAppProcessInfo>();
        for (ActivityManager.RunningAppProcessInfo info : unfiltered) {
            try {
                // The process name is used as a package name. A process whose name is not an
                // installed package, such as one with a ":suffix", throws NameNotFoundException
                // and is dropped by the catch below.
                ApplicationInfo appInfo = this.getApplicationInfo(info.processName);
                // System apps are skipped.
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                    continue;
                }
                // Excludes this app's own package so the scan never reports itself.
                if (!appInfo.packageName.equals(context.getPackageName())) {
                    filtered.add(info);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // only consider user apps
            }
        }
        return filtered;
    }

    private List<ActivityManager.RunningServiceInfo> filterServices(
            List<ActivityManager.RunningServiceInfo> unfiltered) {

        List<ActivityManager.RunningServiceInfo> filtered = new ArrayList<ActivityManager.RunningServiceInfo>();

        for (ActivityManager.RunningServiceInfo info : unfiltered) {
            // This is a substring match on the process name: a process containing "com.google" or
            // "com.android" anywhere is dropped, not only one whose name starts with it.
            boolean googlePackaged = info.process.contains("com.google") || info.process.contains("com.android");
            if (!googlePackaged) {
                filtered.add(info);
            }
        }

        return filtered;
    }

    /*
     *Get application information from package name
     */

    private ApplicationInfo getApplicationInfo(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, 0);
    }

    public interface OnProgressListener {

        void onFinishedapp(long availableRam, long totalRam, List<AppProcessInfo> myAppProcesses,
                           List<AppProcessInfo> otherAppProcesses);

        void onStartedapp();

    }
}
