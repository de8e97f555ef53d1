/*
 * Builds a fresh list of File objects, one per mount-point path, and can drop the path that equals
 * the primary external storage directory.
 */
package com.belvafen.cleanup_app.util_app;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Storage volumes of the device as folders.
 */
public class AppStorageHelper {

    /**
     * The mounted storage roots found by AppMountPoints, primary storage first. With
     * includePrimaryapp false the primary storage is left out, leaving only removable volumes.
     */
    public static List<File> getStoragesapp(boolean includePrimaryapp) {
        List<File> storagesapp = new ArrayList<>();
        String primaryapp = Environment.getExternalStorageDirectory().getAbsolutePath();
        for (String path : AppMountPoints.returnMountPOintsapp()) {
            // The comparison is exact string equality with the absolute primary path, so a mount
            // point written differently, for example with a trailing slash, is kept.
            if (!includePrimaryapp && path.equals(primaryapp)) {
                continue;
            }
            storagesapp.add(new File(path));
        }
        return storagesapp;
    }
}
