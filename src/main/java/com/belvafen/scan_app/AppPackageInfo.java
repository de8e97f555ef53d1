/*
 * Holds one package folder found by the scan. The scan fills in its directory and its two sizes
 * through the setters. The total that the base class asks for is the sum of those two sizes. Being
 * Serializable lets these objects travel inside the AppStorageScanResult that AppFullCleanService
 * receives.
 */
package com.belvafen.scan_app;

import java.io.File;
import java.io.Serializable;

/**
 * One package folder found by the storage scan (Android/data/<package>), with the sizes of its
 * cache and junk. Sent in the "packagesInfo" list extra, so it stays Serializable.
 */
public class AppPackageInfo extends AppStorageItem implements Serializable {

    /**
     * Set once, in the constructor. Every other field stays empty until the scan sets it.
     */
    private final String packageName;
    /**
     * Null until setDirapp is called.
     */
    private File dir;
    /**
     * Cache and junk are kept apart, so each can be read alone while getSizeapp gives their total.
     */
    private long cacheSize;
    private long junkSize;

    public AppPackageInfo(String packageName) {
        this.packageName = packageName;
    }

    public File getDirapp() {
        return dir;
    }

    public void setDirapp(File dir) {
        this.dir = dir;
    }

    public void setCacheSizeapp(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setJunkSizeapp(long junkSize) {
        this.junkSize = junkSize;
    }

    public long getCacheSizeapp() {
        return cacheSize;
    }

    public long getJunkSizeapp() {
        return junkSize;
    }

    /**
     * Cache plus junk, e.g. 4096 + 1024 = 5120; both stay 0 until set.
     */
    @Override
    protected long getSizeapp() {
        return cacheSize + junkSize;
    }
}
