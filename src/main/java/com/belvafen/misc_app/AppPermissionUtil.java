/*
 * Tells whether the app may write shared storage, checking all-files access first and the classic
 * runtime permission second.
 */
package com.belvafen.misc_app;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Storage permission checks.
 */
public class AppPermissionUtil {

    /**
     * True with all-files access (API 30 and later) or with the write storage permission.
     */
    public static boolean hasStoragePermissionapp(Context context) {
        // The version test runs first, so isExternalStorageManager, which exists only from API 30,
        // is never called on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
