/*
 * Deletes files and tests folders for writing, first with plain File calls and then, from Android
 * 5, through the document tree the user granted. getDocumentFileapp maps a path to a document in
 * that tree by finding the mount point that holds it and stepping down the tree one name at a
 * time. Both deleteFileapp and isWritableNormalOrSaf use it as their fallback.
 */
package com.belvafen.cleanup_app.util_app;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.documentfile.provider.DocumentFile;

import com.belvafen.R;
import com.belvafen.cleanup_app.toolbox_module_app.AppFilesGridScreen;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * File deletion that falls back to the storage access tree the user granted for the SD card
 * (stored by AppFilesGridScreen under key_internal_uri_extsdcard_input).
 */
public class AppFileUtil {

    // Below Android 6 files are deleted with plain File calls only.
    public static boolean IsDeletionBelow6app() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public static boolean isKitKatapp() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT;
    }

    // Android 5 and later, where a granted document tree can be used to write to the SD card.
    public static boolean isSystemAndroid5app() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True when a probe file can be made in the folder with File calls, or else when the folder
     * is reached through the granted tree and that document can be written.
     */
    public static boolean isWritableNormalOrSaf(Context context, File folder) {
        if (folder == null || !folder.isDirectory()) {
            return false;
        }
        // The nanoTime suffix keeps the probe name from matching an existing file; if one does
        // match, createNewFile returns false and the tree check runs instead.
        File probeapp = new File(folder, ".probe" + System.nanoTime());
        try {
            if (probeapp.createNewFile()) {
                probeapp.delete();
                return true;
            }
        } catch (IOException | SecurityException e) {
            // not writable with File calls; the granted tree is tried below
        }
        DocumentFile documentapp = getDocumentFileapp(context, folder);
        return documentapp != null && documentapp.canWrite();
    }

    /**
     * Deletes with File.delete() first and then through the granted tree. True only when the file
     * is gone afterwards.
     */
    public static boolean deleteFileapp(Context context, File file) {
        // exists is checked as well, so a reported delete of a file that is still present counts
        // as a failure.
        if (file.delete() && !file.exists()) {
            return true;
        }
        if (!isSystemAndroid5app()) {
            return false;
        }
        DocumentFile documentapp = getDocumentFileapp(context, file);
        if (documentapp == null) {
            return false;
        }
        // Success again requires the File to be gone, not only the tree's report of a delete.
        return documentapp.delete() && !file.exists();
    }

    /**
     * Walks the granted tree from the storage root that holds the file down to the file, name by
     * name. Null when no tree was granted, the file is on no known root, or a name is missing.
     */
    private static DocumentFile getDocumentFileapp(Context context, File file) {
        Uri treeUriapp = AppFilesGridScreen.getSharedPreferenceUriapp(R.string.key_internal_uri_extsdcard_input, context);
        if (treeUriapp == null) {
            return null;
        }
        String pathapp = file.getAbsolutePath();
        String rootapp = null;
        ArrayList<String> mountPointsapp = AppMountPoints.returnMountPOintsapp();
        for (String mountPoint : mountPointsapp) {
            // The longest matching mount point wins, and the added slash keeps /a from matching
            // /ab/x. Example: /a/b/c.txt with roots /a and /a/b picks /a/b and leaves /c.txt.
            if ((pathapp.equals(mountPoint) || pathapp.startsWith(mountPoint + "/"))
                    && (rootapp == null || mountPoint.length() > rootapp.length())) {
                rootapp = mountPoint;
            }
        }
        if (rootapp == null) {
            return null;
        }
        DocumentFile documentapp = DocumentFile.fromTreeUri(context, treeUriapp);
        String relativeapp = pathapp.substring(rootapp.length());
        // The leading slash gives an empty first name, which is skipped; a path equal to the root
        // returns the tree root itself. A name that is not found makes findFile return null, which
        // is returned at the next step or at the end.
        for (String nameapp : relativeapp.split("/")) {
            if (nameapp.isEmpty()) {
                continue;
            }
            if (documentapp == null) {
                return null;
            }
            documentapp = documentapp.findFile(nameapp);
        }
        return documentapp;
    }
}
