/*
 * Collects cache sizes of installed applications by asking the package manager for each package's
 * size statistics one at a time, keeping packages that have internal or external cache. The
 * package list comes from the base scan task. A one-permit semaphore is taken before each request
 * and given back by the stats callback, so a new request starts only after the previous callback
 * has finished. Progress goes to an optional listener from inside each callback.
 */
package com.belvafen.scan_app.scan_app.cache_app.task_app;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Build;
import android.os.RemoteException;

import com.belvafen.scan_app.AppPackageCache;
import com.belvafen.scan_app.AppStorageItem;
import com.belvafen.scan_app.scan_app.task_app.AppScanTask;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public class AppCacheScanTask extends AppScanTask {


    public AppCacheScanTask(PackageManager packageManager) {
        super(packageManager);
    }

    public interface OnProgressListener {
        public void onProgressapp(ApplicationInfo pack, int i, int max);
    }

    protected OnProgressListener progressListenerapp;

    public void setProgressListenerapp(OnProgressListener progressListener) {
        this.progressListenerapp = progressListener;
    }

    @Override
    public List<? extends AppStorageItem> runapp() {
        final List<AppPackageCache> caches = new ArrayList<AppPackageCache>();
        // One permit: each loop pass takes it, and the callback or an error handler returns it,
        // which keeps the asynchronous size requests strictly one after another.
        final Semaphore mutex = new Semaphore(1);
        List<ApplicationInfo> packages = getInstalledApplicationsapp();
        // Runs one pass past the last index. That extra acquire blocks until the final callback
        // has released the permit, so the list is complete before it is returned. With no
        // packages, the single pass acquires at once and returns an empty list.
        for (int i = 0; i <= packages.size(); i++) {
            try {
                // Waits until the stats callback of the previous package has released the permit
                mutex.acquire();
                if (i == packages.size()) {
                    Thread.sleep(100);
                    break;
                }
                try {
                    final ApplicationInfo app = packages.get(i);
                    final Integer i1 = i;
                    getPackageSizeInfoMethod().invoke(packageManagerapp, app.packageName, new IPackageStatsObserver.Stub() {
                        @Override
                        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) throws RemoteException {
                            // The reported count is one-based: the package at index 2 reports 3 of
                            // the list size.
                            onProgressapp(app, i1 + 1, packages.size());
                            long externalCacheSize = 0L;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                externalCacheSize += pStats.externalCacheSize;
                            }
                            // Packages whose internal and external caches are both zero are left
                            // out.
                            if (pStats.cacheSize > 0L || externalCacheSize > 0L) {
                                AppPackageCache cache = new AppPackageCache(app.packageName, pStats.cacheSize);
                                cache.setExternalCacheSizeapp(externalCacheSize);
                                caches.add(cache);
                            }
                            mutex.release();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace(System.err);
                    // Without this release, the next acquire would block forever after a failed
                    // reflective call.
                    mutex.release();
                }
            } catch (InterruptedException e) {
                e.printStackTrace(System.err);
                mutex.release();
            }
        }
        return caches;
    }

    private Method getPackageSizeInfoMethod() throws NoSuchMethodException {
        Method getPackageSizeInfo = packageManagerapp.getClass().getMethod(
                "getPackageSizeInfo",
                new Class[]{String.class, IPackageStatsObserver.class});
        return getPackageSizeInfo;
    }

    protected void onProgressapp(ApplicationInfo pack, int i, int max) {
        if (progressListenerapp != null) {
            progressListenerapp.onProgressapp(pack, i, max);
        }
    }
}
