/*
 * Carries the outcome of a storage scan as one Serializable intent extra. calculateTotalJunkapp
 * combines the package list with the internal cache size, and getAvailableStoragePercentageapp
 * combines the two storage figures.
 */
package com.belvafen.scan_app.scan_app;

import com.belvafen.scan_app.AppPackageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What a storage scan found: the packages holding cache or junk, the app's own cache size, and
 * free and total external storage. Sent as the "storageResult" extra, so it stays Serializable.
 */
public class AppStorageScanResult implements Serializable {

    /**
     * Starts empty, so the total can be computed before any list is set; the setter stores the
     * caller's list itself rather than a copy.
     */
    private List<AppPackageInfo> junkPackagesInfo = new ArrayList<>();
    private long totalInternalCacheSize;
    private double availableStorage;
    private double totalStorage;

    public List<AppPackageInfo> getJunkPackagesInfoapp() {
        return junkPackagesInfo;
    }

    public void setJunkPackagesInfoapp(List<AppPackageInfo> junkPackagesInfo) {
        this.junkPackagesInfo = junkPackagesInfo;
    }

    public void setTotalInternalCacheSizeapp(long totalInternalCacheSize) {
        this.totalInternalCacheSize = totalInternalCacheSize;
    }

    public void setAvailableStorageapp(double availableStorage) {
        this.availableStorage = availableStorage;
    }

    public void setTotalStorageapp(double totalStorage) {
        this.totalStorage = totalStorage;
    }

    /**
     * Free storage as a percentage of the total, e.g. 16e9 free of 64e9 gives 25.0.
     */
    public double getAvailableStoragePercentageapp() {
        // If totalStorage is still 0, the double division gives NaN or Infinity instead of
        // throwing.
        return availableStorage / totalStorage * 100;
    }

    /**
     * Bytes that cleaning would free: the internal cache plus every package's cache and junk.
     */
    public long calculateTotalJunkapp() {
        // The sum is kept in a long. For example, 1,000 bytes of internal cache plus packages of
        // 200+50 and 300+0 gives 1,550.
        long total = totalInternalCacheSize;
        for (AppPackageInfo packageInfo : junkPackagesInfo) {
            total += packageInfo.getCacheSizeapp() + packageInfo.getJunkSizeapp();
        }
        return total;
    }
}
