/*
 * Base for intent services that run a storage clean task. cleanapp installs the service as the
 * task's progress listener, calls the start hook, runs the task on the same thread, then calls the
 * finish hook.
 */
package com.belvafen.scan_app.clean_app.service_app;

import android.app.IntentService;

import com.belvafen.scan_app.AppStorageItem;
import com.belvafen.scan_app.clean_app.task_app.AppStorageCleanTask;

public abstract class AppCleanService extends IntentService implements AppStorageCleanTask.OnProgressListener {

    public AppCleanService(String name) {
        super(name);
    }

    protected void cleanapp(AppStorageCleanTask task) {
        // Must be set before runapp so that progress for the very first item reaches this service.
        task.setProgressListenerapp(this);
        this.onCleanStartedapp();
        task.runapp();
        onCleanFinishedapp();
    }

    protected abstract void onCleanFinishedapp();

    protected abstract void onCleanStartedapp();

    /**
     * Does nothing unless a subclass overrides it.
     */
    @Override
    public void onProgressapp(AppStorageItem item, int cleaned, int total) {

    }
}
