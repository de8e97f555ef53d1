/*
 * Two static lookups by uid wrap TrafficStats, and each clamps the platform's answer to zero or
 * more so callers always get a plain byte count.
 */
package com.belvafen.cleanup_app.datausage_app;

import android.net.TrafficStats;

/**
 * Bytes an app has moved over all networks since the device started, for devices without
 * NetworkStatsManager.
 */
public class AppTrafficStatsUtil {

    /**
     * Bytes received by the app with this uid, or 0 when the device does not count them.
     */
    public static long getPackageRxBytesapp(int uid) {
        // TrafficStats reports a uid it does not count with a negative value; Math.max maps that
        // to 0.
        return Math.max(0, TrafficStats.getUidRxBytes(uid));
    }

    /**
     * Bytes sent by the app with this uid, or 0 when the device does not count them.
     */
    public static long getPackageTxBytesapp(int uid) {
        return Math.max(0, TrafficStats.getUidTxBytes(uid));
    }
}
