/*
 * Records one package's cache sizes and reports their sum as its storage size. The internal size
 * is fixed at construction, and the external size can be set later.
 */
package com.belvafen.scan_app;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppPackageCache extends AppStorageItem implements Serializable {

    private final String packageName;
    private final long cacheSize;
    private long externalCacheSize;

    public AppPackageCache(String packageName, long cacheSize) {
        this.packageName = packageName;
        this.cacheSize = cacheSize;
    }

    public long getExternalCacheSize() {
        return externalCacheSize;
    }

    public void setExternalCacheSizeapp(long externalCacheSize) {
        this.externalCacheSize = externalCacheSize;
    }

    public String getPackageNameapp() {
        return packageName;
    }

    public long getCacheSizeapp() {
        return cacheSize;
    }

    public List<File> getAllCacheFiles() {
        return new ArrayList<>();
    }

    @Override
    protected long getSizeapp() {
        // External size stays 0 until set, so 300 internal alone gives 300; after setting 200
        // external, the result is 500.
        return cacheSize + externalCacheSize;
    }
}
