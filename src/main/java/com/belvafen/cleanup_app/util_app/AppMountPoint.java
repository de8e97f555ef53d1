/*
 * Describes a storage volume by its root path. getMountPointsapp derives each root from the
 * per-volume app folders the system reports, while getHoneycombSdcardapp checks only the primary
 * shared storage.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One storage volume the app can write to, found through the app's own folders on it.
 */
public class AppMountPoint {

    /**
     * Marker cut from each app folder path to leave the volume root.
     */
    private static final String APP_FOLDERapp = "/Android/data/";

    /**
     * Root folder of the volume, for example "/storage/emulated/0".
     */
    public final String rootapp;

    public AppMountPoint(String rootapp) {
        this.rootapp = rootapp;
    }

    /**
     * Root of the built-in shared storage when it is emulated on internal memory, as on devices
     * since Honeycomb, or null when it is a removable card or not mounted.
     */
    public static String getHoneycombSdcardapp(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && Environment.isExternalStorageEmulated()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return null;
    }

    /**
     * Every mounted volume, keyed by its root, primary storage first. Each root is the part of
     * the app's files folder on that volume before "/Android/data/".
     */
    public static Map<String, AppMountPoint> getMountPointsapp(Context context) {
        Map<String, AppMountPoint> mountPoints = new LinkedHashMap<>();
        // The system gives one folder per volume, primary first, with null entries for volumes it
        // cannot use.
        for (File filesDir : context.getExternalFilesDirs(null)) {
            // A volume that is not mounted has no folder.
            if (filesDir == null) {
                continue;
            }
            String path = filesDir.getAbsolutePath();
            int index = path.indexOf(APP_FOLDERapp);
            // Requires text before the marker; "/storage/emulated/0/Android/data/<package>/files"
            // gives the root "/storage/emulated/0".
            if (index > 0) {
                String root = path.substring(0, index);
                // Keeps insertion order; a repeated root replaces its entry in place.
                mountPoints.put(root, new AppMountPoint(root));
            }
        }
        return mountPoints;
    }
}
