/*
 * Dispatches on the intent action. The memory branch runs AppMemoryScan and turns its callbacks
 * into inProgress and finished broadcasts. The storage branch first runs AppPackagesScan, then
 * builds an AppJunkScanTask whose per-file progress is broadcast, and hands that task to the
 * inherited scanapp. The onFinishedapp override receives a list of storage items, sizes its junk
 * and sends the junk finished broadcast.
 */
package com.belvafen.scan_app.scan_app.service_app;

import android.content.Intent;

import com.belvafen.scan_app.AppSCIntent;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.scan_app.AppStorageItem;
import com.belvafen.scan_app.scan_app.AppProcessInfo;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkDir;
import com.belvafen.scan_app.scan_app.junk_app.AppJunkFile;
import com.belvafen.scan_app.scan_app.junk_app.task_app.AppJunkScanTask;
import com.belvafen.scan_app.scan_app.memory_app.AppMemoryScanResult;
import com.belvafen.scan_app.scan_app.memory_app.task_app.AppMemoryScan;
import com.belvafen.scan_app.scan_app.packages_app.task_app.AppPackagesScan;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cleaner's scans. ACTION_START_MEMORY_SCAN runs the memory scan; ACTION_START_STORAGE_SCAN
 * runs the package scan and then the junk scan. Each reports through the broadcasts that
 * AppMemoryScanReceiver, AppStorageScanReceiver and AppJunkScanReceiver listen for; only this
 * app's receivers hear them. Nothing is deleted here: that is the clean's work.
 */
public class AppCleanerScanService extends AppScanService {

    public AppCleanerScanService() {
        super(AppCleanerScanService.class.getName());
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        super.onHandleIntent(intent);
        // An intent with any other action, or with none, matches neither branch, since equals on
        // the constant returns false for null, and nothing further happens here.
        if (AppSCIntent.ACTION_START_MEMORY_SCAN.equals(intent.getAction())) {
            new AppMemoryScan(this, new AppMemoryScan.OnProgressListener() {
                @Override
                public void onStartedapp() {
                    sendapp(new Intent("cleaner.scan.memory.inProgress"));
                }

                @Override
                public void onFinishedapp(long availableRam, long totalRam, List<AppProcessInfo> myAppProcesses,
                                          List<AppProcessInfo> otherAppProcesses) {
                    // myAppProcesses is stored through setRunningAppProcessesapp and
                    // otherAppProcesses through setRunningAppServicesapp, so receivers must read
                    // them under those names.
                    AppMemoryScanResult result = new AppMemoryScanResult();
                    result.setAvailableRAMapp(availableRam);
                    result.setTotalRAMapp(totalRam);
                    result.setRunningAppProcessesapp(myAppProcesses);
                    result.setRunningAppServicesapp(otherAppProcesses);
                    sendapp(new Intent("cleaner.scan.memory.finished").putExtra("result", result));
                }
            }).run();
        } else if (AppSCIntent.ACTION_START_STORAGE_SCAN.equals(intent.getAction())) {
            new AppPackagesScan(getPackageManager(), new AppPackagesScan.OnProgressListener() {
                @Override
                public void onPackageScanStartedapp() {
                    sendapp(new Intent("cleaner.scan.storage.inProgress"));
                }

                @Override
                public void onPackageScanFinishedapp(List<AppPackageInfo> packageInfoList, long totalCacheSize) {
                    // The list is copied into an ArrayList because putExtra needs a Serializable
                    // value and the List type does not promise one.
                    sendapp(new Intent("cleaner.scan.storage.finished")
                            .putExtra("packagesInfo", new ArrayList<>(packageInfoList))
                            .putExtra("internalCacheSize", totalCacheSize));
                }
            }, this).run();
            // run() was called directly on the package scan above, so that call has returned
            // before the junk task is built and handed to scanapp.
            AppJunkScanTask junkScanTask = new AppJunkScanTask(getPackageManager());
            junkScanTask.setProgressListenerapp(new AppJunkScanTask.OnProgressListener() {
                @Override
                public void onProgressapp(File file, Integer totalFiles, Integer currentFileIndex, float totalFilesSize) {
                    // The "totalSize" key carries totalFiles, a count of files, not bytes; the
                    // float byte size goes under "totalJunkFileSize".
                    sendapp(new Intent("cleaner.scan.junk.inProgress").putExtra("file", file)
                            .putExtra("totalSize", totalFiles).putExtra("currentI", currentFileIndex)
                            .putExtra("totalJunkFileSize", totalFilesSize));
                }
            });
            scanapp(junkScanTask);
        }
    }

    @Override
    protected void onStartedapp() {
        // The junk scan's progress goes out file by file from its own listener.
    }

    /**
     * items is null when the storage is not mounted; that is reported as no junk.
     */
    @Override
    protected void onFinishedapp(List<? extends AppStorageItem> items) {
        // A folder that only holds junk counts its junk, not the other files beside it: the files
        // that Clean deletes.
        List<AppJunkFile> junkFiles = new ArrayList<>();
        AppJunkDir.addJunkFilesapp((List<AppJunkFile>) items, junkFiles);
        // The sizes are summed as float bytes through FileUtils.sizeOf, which adds up a folder's
        // contents recursively. For example, files of 1,000 and 2,500 bytes give 3500.0.
        float totalJunkFileSize = 0;
        for (AppJunkFile junkFile : junkFiles) {
            totalJunkFileSize += FileUtils.sizeOf(junkFile.getFileapp());
        }
        // totalJunk counts the reported items, not the flattened junkFiles, so a folder counts
        // once; a null list gives 0.
        sendapp(new Intent("cleaner.scan.junk.finished").putExtra("junkFiles", (Serializable) items)
                .putExtra("totalJunk", items == null ? 0 : items.size())
                .putExtra("totalJunkFileSize", totalJunkFileSize));
    }

    private void sendapp(Intent intent) {
        // Every broadcast from this service passes through here, so no branch can send one without
        // the package restriction.
        sendBroadcast(intent.setPackage(getPackageName()));
    }
}
