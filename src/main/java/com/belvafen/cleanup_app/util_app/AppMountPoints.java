/*
 * Builds a list of storage root paths by taking the primary storage directory and then scanning
 * the folders directly under /storage.
 */
package com.belvafen.cleanup_app.util_app;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/**
 * Storage roots of the device, primary storage first.
 */
public class AppMountPoints {

    /**
     * The primary storage path, then each readable volume folder under /storage (removable cards),
     * leaving out the emulated and self links to the primary one.
     */
    public static ArrayList<String> returnMountPOintsapp() {
        ArrayList<String> mountPointsapp = new ArrayList<>();
        String primaryapp = Environment.getExternalStorageDirectory().getAbsolutePath();
        mountPointsapp.add(primaryapp);
        // listFiles gives null when /storage cannot be listed, and the list then holds the primary
        // path alone.
        File[] volumesapp = new File("/storage").listFiles();
        if (volumesapp != null) {
            for (File volume : volumesapp) {
                String nameapp = volume.getName();
                // Entries that are plain files or cannot be read are dropped too, since nothing
                // under them could be listed.
                if (nameapp.equals("emulated") || nameapp.equals("self") || !volume.isDirectory() || !volume.canRead()) {
                    continue;
                }
                String pathapp = volume.getAbsolutePath();
                // Skips a path already listed, such as one equal to the primary path.
                if (!mountPointsapp.contains(pathapp)) {
                    mountPointsapp.add(pathapp);
                }
            }
        }
        return mountPointsapp;
    }
}
