/*
 * Abstract base for cleaning tasks over a fixed list of storage items. Subclasses implement runapp
 * to work through itemsapp and may report each item to the optional progress listener, which
 * callers set before running.
 */
package com.belvafen.scan_app.clean_app.task_app;

import com.belvafen.scan_app.AppStorageItem;

import java.util.List;

public abstract class AppStorageCleanTask {
    /**
     * Holds the caller's list by reference, so runapp sees any later changes the caller makes to
     * it.
     */
    protected final List<? extends AppStorageItem> itemsapp;
    protected OnProgressListener progressListenerapp;

    protected AppStorageCleanTask(List<? extends AppStorageItem> itemsapp) {
        this.itemsapp = itemsapp;
    }

    /**
     * sets the progress listener, to notify about cleaning progress
     */
    public void setProgressListenerapp(OnProgressListener progressListenerapp) {
        this.progressListenerapp = progressListenerapp;
    }

    public OnProgressListener getProgressListener() {
        return this.progressListenerapp;
    }

    /**
     * executes the cleaning work
     */
    public abstract void runapp();

    public interface OnProgressListener {
        void onProgressapp(AppStorageItem appItem, int index, int total);
    }
}
