/*
 * Chooses the name to show for a running process's package.
 */
package com.belvafen.cleanup_app.processlist_app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Names shown for running processes.
 */
public class AppNames {

    /**
     * The app label of the package, or its package name when it has no label.
     */
    public static String getLabelapp(PackageManager packageManager, PackageInfo packageInfo) {
        // applicationInfo may be null on a PackageInfo, so the label is read only when it is
        // present.
        CharSequence label = packageInfo.applicationInfo == null ? null
                : packageInfo.applicationInfo.loadLabel(packageManager);
        if (label == null || label.length() == 0) {
            return packageInfo.packageName;
        }
        return label.toString();
    }
}
