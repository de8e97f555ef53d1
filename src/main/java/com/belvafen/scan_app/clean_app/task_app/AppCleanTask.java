/*
 * Performs a full clean in a fixed order: notify start, pause half a second, kill the listed
 * background processes, delete each junk package directory, run the internal cache clean, then
 * notify finish. A null list skips only its own step. The listener is called unconditionally at
 * both ends, so it must not be null.
 */
package com.belvafen.scan_app.clean_app.task_app;

import android.app.ActivityManager;
import android.content.Context;

import com.belvafen.scan_app.AppOnProgressListener;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.clean_app.cache_app.task_app.AppInternalCacheCleanTask;
import com.belvafen.scan_app.scan_app.AppProcessInfo;

import java.io.IOException;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class AppCleanTask implements Runnable {
    private static final String TAG = AppCleanTask.class.getCanonicalName();
    private final Context contextapp;
    private final List<AppProcessInfo> appProcessInfosapp;
    private final List<AppPackageInfo> junkPackagesapp;
    private final AppOnProgressListener onProgressListenerapp;

    public AppCleanTask(Context contextapp, AppOnProgressListener onProgressListenerapp,
                        List<AppProcessInfo> appProcessInfosapp, List<AppPackageInfo> junkPackagesapp) {
        this.contextapp = contextapp;
        this.appProcessInfosapp = appProcessInfosapp;
        this.onProgressListenerapp = onProgressListenerapp;
        this.junkPackagesapp = junkPackagesapp;
    }

    @Override
    public void run() {

        onProgressListenerapp.onCleanStartedapp();
        try {
            // If the pause is interrupted, the stack trace is printed and cleaning continues.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (appProcessInfosapp != null) {
            killAppProcessesapp(appProcessInfosapp);
        }
        if (junkPackagesapp != null) {
            deleteJunkapp(junkPackagesapp);
        }
        // Runs on every call, even when both lists are null.
        AppInternalCacheCleanTask appInternalCacheCleanTask = new AppInternalCacheCleanTask(contextapp.getPackageManager());
        appInternalCacheCleanTask.runapp();

        onProgressListenerapp.onCleanFinishedapp();
    }

    private void killAppProcessesapp(List<AppProcessInfo> appProcessInfosapp) {
        for (AppProcessInfo appProcessInfo : appProcessInfosapp) {
            killBackgroundProcessapp(appProcessInfo.getProcessNameapp());
        }
    }

    private void killBackgroundProcessapp(String processName) {
        ActivityManager activityManager = (ActivityManager) contextapp.getSystemService(Context.ACTIVITY_SERVICE);
        // Needs the KILL_BACKGROUND_PROCESSES permission, and the system kills only processes it
        // considers killable.
        activityManager.killBackgroundProcesses(processName);
    }

    private void deleteJunkapp(List<AppPackageInfo> packagesInfo) {
        for (AppPackageInfo appPackageInfo : packagesInfo) {
            try {
                // Commons IO deletes the directory recursively with all its contents. An
                // IOException on one package is printed, and the remaining packages are still
                // processed.
                FileUtils.deleteDirectory(appPackageInfo.getDirapp());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
