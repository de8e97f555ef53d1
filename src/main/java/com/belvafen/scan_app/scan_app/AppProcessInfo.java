/*
 * Wraps a running process as a storage item, keeping its pid and process name. These come from
 * either a running app process record or a running service record. getSizeapp reports the memory
 * usage as the item's size, so the size stays 0 until setMemoryUsageapp is called.
 */
package com.belvafen.scan_app.scan_app;

import android.app.ActivityManager;

import com.belvafen.scan_app.AppStorageItem;

import java.io.Serializable;

public class AppProcessInfo extends AppStorageItem implements Serializable {
    private final int pidapp;
    private final String processNameapp;
    private int memoryUsageapp;

    public AppProcessInfo(ActivityManager.RunningAppProcessInfo appProcessInfo) {
        pidapp = appProcessInfo.pid;
        processNameapp = appProcessInfo.processName;
    }

    /**
     * For a service the name comes from its process field, not processName.
     */
    public AppProcessInfo(ActivityManager.RunningServiceInfo appProcessInfo) {
        pidapp = appProcessInfo.pid;
        processNameapp = appProcessInfo.process;
    }

    @Override
    public long getSizeapp() {
        return memoryUsageapp;
    }

    public void setMemoryUsageapp(int memoryUsageapp) {
        this.memoryUsageapp = memoryUsageapp;
    }

    public String getProcessNameapp() {
        return processNameapp;
    }

    public int getPidapp() {
        return pidapp;
    }

}
