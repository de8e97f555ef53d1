/*
 * Asks the system to free cache storage by reflectively calling a method named freeStorage on the
 * PackageManager instance. runapp is the only entry point, and it passes a byte target of 1024 to
 * the fourth power.
 */
package com.belvafen.scan_app.clean_app.cache_app.task_app;

import android.content.pm.PackageManager;

import com.belvafen.scan_app.clean_app.task_app.AppStorageCleanTask;

import java.lang.reflect.Method;

public class AppInternalCacheCleanTask extends AppStorageCleanTask {

    private static final long DESIRED_CACHE_STORAGE = (long) Math.pow(1024, 4); // 1 TeraByte, any number greater than the biggest cache size will do
    private final PackageManager packageManager;

    public AppInternalCacheCleanTask(PackageManager packageManager) {
        super(null);
        this.packageManager = packageManager;
    }

    @Override
    public void runapp() {
        freeStorage(DESIRED_CACHE_STORAGE);
    }

    private void freeStorage(long desiredStorage) {

        // Only the first declared method with that name is tried; a failed call is printed and not
        // retried, and if no such method exists nothing happens.
        for (Method method : packageManager.getClass().getDeclaredMethods()) {

            if (!method.getName().equals("freeStorage")) {
                continue;
            }

            try {
                method.invoke(packageManager, desiredStorage, null);
            } catch (Exception e){
                e.printStackTrace();
            }
            break;
        }

    }

}
