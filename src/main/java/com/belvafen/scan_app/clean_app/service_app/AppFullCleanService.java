/*
 * Reads the three scan results from the intent and copies the junk file list through
 * AppJunkDir.addJunkFilesapp. It then runs the app clean task and the junk clean task, refreshes
 * the free storage figure and announces the finish. The service is its own progress listener, but
 * both callbacks are empty. The screen learns the outcome only from the final broadcast, which
 * carries both updated results.
 */
package com.belvafen.scan_app.clean_app.service_app;

import android.content.Intent;

import com.belvafen.scan_app.AppOnProgressListener;
import com.belvafen.scan_app.clean_app.junk_app.task_app.AppJunkCleanTask;
import com.belvafen.scan_app.clean_app.task_app.AppCleanTask;
import com.belvafen.scan_app.scan_app.AppStorageScanResult;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkDir;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkFile;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;
import com.belvafen.scan_app.scan_app.utils_app.AppScanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Cleans what the scan screen found, given as the extras "memoryResult", "storageResult" and
 * "junkFiles": stops the running apps, deletes the package junk and the app caches, then the junk
 * files. Ends with the sticky broadcast cleaner.clean.finished that AppCleanReceiver hears, so a
 * screen that was not listening at that moment still gets it when it registers.
 */
public class AppFullCleanService extends AppCleanService implements AppOnProgressListener {

    public AppFullCleanService() {
        super(AppFullCleanService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppMemoryScanResult memoryResult = intent.getParcelableExtra("memoryResult");
        AppStorageScanResult storageResult = (AppStorageScanResult) intent.getSerializableExtra("storageResult");
        List<AppJunkFile> junkFiles = new ArrayList<>();
        // The junk clean works on this new list, which addJunkFilesapp fills from the list in the
        // extra.
        AppJunkDir.addJunkFilesapp((List<AppJunkFile>) intent.getSerializableExtra("junkFiles"), junkFiles);

        // run() is called directly, so the process and package cleaning finishes on this thread
        // before the junk files are touched.
        new AppCleanTask(this, this, memoryResult.getRunningProcessesapp(), storageResult.getJunkPackagesInfoapp()).run();
        cleanapp(new AppJunkCleanTask(junkFiles));

        // The results show the free storage as the clean left it.
        storageResult.setAvailableStorageapp(AppScanUtils.getAvailableStorageapp());
        // setPackage keeps the broadcast inside this app. Both results travel with it, so the
        // results screen needs no further lookup.
        sendStickyBroadcast(new Intent("cleaner.clean.finished").setPackage(getPackageName())
                .putExtra("memoryResult", memoryResult).putExtra("storageResult", storageResult));
    }

    @Override
    public void onCleanStartedapp() {
        // nothing to do
    }

    @Override
    public void onCleanFinishedapp() {
        // nothing to do: the broadcast goes out once every step is done
    }
}
