/*
 * Measures the file system holding a path with StatFs, and returns 0 instead of throwing for a
 * path it cannot stat.
 */
package com.belvafen.cleanup_app.util_app;

import android.os.StatFs;

import java.io.File;

/**
 * Size of the file system that holds a folder, in bytes.
 */
public class AppDiskUtils {

    /**
     * The whole size of the volume, or 0 when the path cannot be measured.
     */
    public static long getTotalMemorySizeapp(File path) {
        try {
            return new StatFs(path.getPath()).getTotalBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * The bytes an app may still write on the volume, or 0 when the path cannot be measured.
     */
    public static long getAvailableMemorySizeapp(File path) {
        try {
            return new StatFs(path.getPath()).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
