/*
 * Service that ignores the intent's contents and, for each intent it handles, builds an internal
 * cache clean task from its PackageManager and passes it to the inherited cleanapp routine. Its
 * start and finish hooks do nothing.
 */
package com.belvafen.scan_app.clean_app.cache_app.service_app;

import android.content.Intent;

import com.belvafen.scan_app.clean_app.cache_app.task_app.AppInternalCacheCleanTask;
import com.belvafen.scan_app.clean_app.service_app.AppCleanService;

public class AppCacheCleanService extends AppCleanService {

    private static final String TAG = AppCacheCleanService.class.getName();

    public AppCacheCleanService() {
        // Uses the fully qualified class name as the name given to the base service.
        super(TAG);
    }

    @Override
    protected void onCleanStartedapp() {
        // nothing to do
    }

    @Override
    protected void onCleanFinishedapp() {
        // nothing to do
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        cleanapp(new AppInternalCacheCleanTask(getPackageManager()));
    }

}
