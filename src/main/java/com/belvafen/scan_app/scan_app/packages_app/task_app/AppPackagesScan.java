/*
 * Measures the storage that apps use and reports it to an OnProgressListener. run signals the
 * start and resets the shared largeFilesapp list. When external storage is mounted, it walks each
 * folder under Android/data and builds an AppPackageInfo with a cache size (the "cache" subfolder)
 * and a junk size (everything else). It then sums the cache bytes of every installed application
 * through the platform storage APIs and passes the folder list and that total to
 * onPackageScanFinishedapp. Results are also written to static fields of AppDocumentsApplication,
 * so readers of those fields see the latest run.
 */
package com.belvafen.scan_app.scan_app.packages_app.task_app;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.Environment;
import android.os.RemoteException;
import android.os.storage.StorageManager;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.scan_app.AppPackageInfo;
import com.belvafen.utils_app.AppLoggerMKt;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.apache.commons.io.FileUtils;

public class AppPackagesScan implements Runnable {

    @SuppressWarnings("unused")
    private static final String TAG = AppPackagesScan.class.getCanonicalName();
    private static final String CACHE_DIR = "cache";
    private final PackageManager packageManager;
    private final OnProgressListener listener;
    private final Context context;

    public AppPackagesScan(PackageManager packageManager, OnProgressListener listener, Context context) {
        this.packageManager = packageManager;
        this.listener = listener;
        this.context = context;

        AppLoggerMKt.print("tagScanSequence", "PackagesScan() called");

    }

    @Override
    public void run() {
        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called");

        listener.onPackageScanStartedapp();

        // A new list is created at the start of each run, so files gathered by an earlier scan are
        // discarded even when this run finds no external storage.
        AppDocumentsApplication.largeFilesapp = new ArrayList<>();

        List<AppPackageInfo> packageInfoList = new ArrayList<>();

        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called packageInfoList " + packageInfoList.size());

        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called isExternalStorageAvailable() " + isExternalStorageAvailable());

        if (isExternalStorageAvailable()) {

            File packageDir = getPackagesDir();
            // listFiles returns null when the folder is missing or cannot be listed; the list then
            // stays empty and only the internal cache total is reported.
            File[] packageFiles = packageDir.listFiles();
            if (packageFiles != null) {

                AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called packageFiles != null");

                for (File folderOrFile : packageFiles) {
                    if (folderOrFile.isDirectory()) {
                        // The folder name is used as the package name, since Android/data folders
                        // are named after packages.
                        AppPackageInfo temp = new AppPackageInfo(folderOrFile.getName());
                        temp.setDirapp(folderOrFile);
                        temp.setCacheSizeapp(calculatePackageCache(folderOrFile));
                        temp.setJunkSizeapp(calculatePackageJunkSize(folderOrFile));

                        // Each folder whose name contains "whatsapp" replaces the previous match,
                        // so with several matches the last one listed wins, and listFiles order is
                        // unspecified.
                        if (folderOrFile.getName().contains("whatsapp")) {
                            AppDocumentsApplication.packageInfoWhatsApp = temp;
                        }
                        packageInfoList.add(temp);
                    } else if (folderOrFile.isFile()) {//To Check large file enough
                        if (folderOrFile.length() > 0) {
                            if (folderOrFile.length() / 1024L == 20L) {
                                AppDocumentsApplication.largeFilesapp.add(folderOrFile);

                            }
                        }
                    }
                }


            } else {
                AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called packageFiles == null");

            }
        }

        // This runs even when external storage is unavailable, so the listener always receives a
        // cache total.
        long totalInternalCacheSize = calculateTotalInternalCacheSize();
        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called totalInternalCacheSize " + totalInternalCacheSize);


        listener.onPackageScanFinishedapp(packageInfoList, totalInternalCacheSize);
    }

    /**
     * Sums cache bytes over all installed apps. On Android O and later the sum comes synchronously
     * from StorageStatsManager. Earlier versions add to the total from an observer callback, and
     * each call waits for its callback before the next app is asked.
     */
    private long calculateTotalInternalCacheSize() {

        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called calculateTotalInternalCacheSize() called ");

        // The semaphore starts with zero permits, so acquireUninterruptibly blocks until an
        // observer callback releases one, and each request waits for its own result. Only the
        // pre-O path uses it.
        Semaphore sem = new Semaphore(0, true);
        // A one-element array lets the anonymous observers add to the total, because they can only
        // capture effectively final locals.
        final long[] totalCache = {0};
        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called packageManager.getInstalledApplications(PackageManager.GET_META_DATA).size() called " + packageManager.getInstalledApplications(PackageManager.GET_META_DATA).size());

        // Each app is handled in its own try block, so an app that fails does not stop the sum for
        // the others.
        for (ApplicationInfo appInfo : packageManager.getInstalledApplications(PackageManager.GET_META_DATA)) {
            try {
                AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called appInfo.packageName  ");
                AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called appInfo.packageName  ");
                AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called appInfo.packageName  " + appInfo.packageName);
                // The same last-match rule as for folders applies: the last installed app whose
                // package name contains "whatsapp" is kept.
                if (appInfo.packageName.contains("whatsapp")) {
                    AppDocumentsApplication.applicationInfoWhatsApp = appInfo;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE); // get system resource
                    StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

                    try {
                        long cacheSize = 0;
                        long dataSize = 0;
                        long apkSize = 0;


                        ApplicationInfo ai = context.getPackageManager().getApplicationInfo(appInfo.packageName, 0);
                        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called ai.storageUuid called " + ai.storageUuid);
                        // Stats are queried by uid on the volume where the app is installed, so
                        // packages that share a uid are reported together.
                        StorageStats storageStats = storageStatsManager.queryStatsForUid(ai.storageUuid, appInfo.uid);
                        cacheSize = storageStats.getCacheBytes();
                        dataSize = storageStats.getDataBytes();
                        apkSize = storageStats.getAppBytes();

                        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called cacheSize " + cacheSize);
                        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called dataSize " + dataSize);
                        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called apkSize " + apkSize);

                        // Only cache bytes enter the total; data and APK sizes are logged and then
                        // dropped.
                        totalCache[0] += cacheSize;
                    } catch (Exception e) {
                        AppLoggerMKt.print("tagScanSequence", "PackagesScan() run called error in for loop " + e.getMessage());
                        e.printStackTrace();
                    }
                } else {

                    //getPackageSizeInfo is a hidden method, so it is called through reflection.
                    try {
                        // Looks up getPackageSizeInfo(String, IPackageStatsObserver) on the
                        // concrete PackageManager class at run time.
                        Method mGetSize = context.getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, Class.forName("android.content.pm.IPackageStatsObserver"));

                        mGetSize.invoke(context.getPackageManager(), appInfo.packageName, new IPackageStatsObserver.Stub() {
                            @Override
                            public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                                totalCache[0] += pStats.cacheSize;
                                sem.release();
                            }
                        });
                        // The loop moves to the next app only after onGetStatsCompleted has added
                        // this app's cache and released a permit.
                        sem.acquireUninterruptibly();
                    } catch (Exception e) {
                        // Retry the reflective call once
                        try {
                            Method mGetSize = context.getPackageManager().getClass().getMethod("getPackageSizeInfo", String.class, Class.forName("android.content.pm.IPackageStatsObserver"));

                            mGetSize.invoke(context.getPackageManager(), appInfo.packageName, new IPackageStatsObserver.Stub() {
                                @Override
                                public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                                    totalCache[0] += pStats.cacheSize;
                                    sem.release();
                                }
                            });
                            sem.acquireUninterruptibly();
                        } catch (Exception e1) {
                            AppLoggerMKt.print("tagScanSequence", "PackagesScan() error called " + e1.getMessage());
                            e1.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                AppLoggerMKt.print("tagScanSequence", "PackagesScan() error called 2 " + e.getMessage());
                e.printStackTrace(System.err);
            }


        }
        // The sum is in bytes; apps whose query failed add nothing.
        return totalCache[0];
    }

    private long calculatePackageJunkSize(File packageDir) {
        long size = 0;

        // Example: a folder holding cache/ of 5 MB, files/ of 2 MB and a.txt of 1 KB gives a junk
        // size of 2 MB + 1 KB, while calculatePackageCache gives 5 MB. Together the two cover the
        // whole folder.
        if (packageDir.exists()) {
            File[] files = packageDir.listFiles();
            File cache = new File(packageDir, CACHE_DIR);
            if (files != null) {
                for (File file : files) {
                    // The cache subfolder is skipped here because calculatePackageCache counts it,
                    // so no byte is counted twice.
                    if (!file.equals(cache))
                        size += file.isDirectory() ? FileUtils.sizeOfDirectory(file) : file.length();
                }
            }
        }

        return size;
    }

    private long calculatePackageCache(File packageDir) {
        File cacheDir = new File(packageDir, CACHE_DIR);
        // A missing cache folder, or a plain file named "cache", yields 0.
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            return FileUtils.sizeOfDirectory(cacheDir);
        }

        return 0;
    }

    private boolean isExternalStorageAvailable() {
        // Read-write and read-only mounted states both count as available, since the walk only
        // reads sizes.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState());
    }

    private File getCacheDir(String packageName) {
        return new File(getPackageDir(packageName), CACHE_DIR);
    }

    private File getPackageDir(String packageName) {
        return new File(getPackagesDir(), packageName);
    }

    private File getPackagesDir() {
        // All package paths here resolve under <external storage>/Android/data; for example,
        // getCacheDir("a.b") gives Android/data/a.b/cache.
        return new File(Environment.getExternalStorageDirectory(), "Android/data");
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Any package the PackageManager can resolve counts as installed; a
            // NameNotFoundException maps to false.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public interface OnProgressListener {

        void onPackageScanFinishedapp(List<AppPackageInfo> packageInfoList, long totalCacheSize);

        void onPackageScanStartedapp();

    }
}
