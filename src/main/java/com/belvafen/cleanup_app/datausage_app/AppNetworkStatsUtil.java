/*
 * Reads network byte counts from NetworkStatsManager for the window from a caller-given start time
 * up to the moment of the call. The four device-wide methods call querySummaryForDevice and return
 * either the received or the sent bytes of the single bucket, or -1 on RemoteException. The four
 * per-package methods call querySummary and add up the buckets whose uid equals packageUidapp,
 * returning 0 when none match or the query fails. Mobile queries need a Context to get the
 * subscriber id; Wi-Fi queries do not.
 */
package com.belvafen.cleanup_app.datausage_app;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

public class AppNetworkStatsUtil {

    NetworkStatsManager networkStatsManagerapp;
    /**
     * The per-package methods compare this uid with each bucket's uid. It is set only by the
     * two-argument constructor.
     */
    int packageUidapp;

    /**
     * Sets only the manager, so packageUidapp keeps the int default of 0 and the per-package
     * methods on such an instance add up buckets of uid 0.
     */
    public AppNetworkStatsUtil(
            NetworkStatsManager networkStatsManager) {
        networkStatsManagerapp = networkStatsManager;
    }

    public AppNetworkStatsUtil(
            NetworkStatsManager networkStatsManager,
            int packageUid) {
        networkStatsManagerapp = networkStatsManager;
        packageUidapp = packageUid;
    }

    // get all rx bytes mobile data
    public long getAllRxBytesMobile(final Context context,final long startTime) {
        NetworkStats.Bucket bucket;
        try {
            // startTime and the end are epoch milliseconds, and the end is read at call time.
            // Calling the rx and tx methods with the same startTime therefore queries two slightly
            // different windows.
            bucket = networkStatsManagerapp.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE,
                    getSubscriberId(context,ConnectivityManager.TYPE_MOBILE),
                    startTime,
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            // -1 marks a failed query, separate from a real total of 0 bytes, so callers that add
            // results together must check for it first.
            return -1;
        }
        return bucket.getRxBytes();
    }


    // get all tx bytes mobile data
    public long getAllTxBytesMobile(final Context context,final long startTime) {
        NetworkStats.Bucket bucket;
        try {
            bucket = networkStatsManagerapp.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE,
                    getSubscriberId(context,ConnectivityManager.TYPE_MOBILE),
                    startTime,
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getTxBytes();
    }

    // get all rx bytes wifi
    public long getAllRxBytesWifi(final long startTime) {
        NetworkStats.Bucket bucket;
        try {
            // Wi-Fi skips getSubscriberId, so this method needs no Context.
            bucket = networkStatsManagerapp.querySummaryForDevice(ConnectivityManager.TYPE_WIFI,
                    "",
                    startTime,
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getRxBytes();
    }

    // get all tx bytes wifi
    public long getAllTxBytesWifi(final long startTime) {
        NetworkStats.Bucket bucket;
        try {
            bucket = networkStatsManagerapp.querySummaryForDevice(ConnectivityManager.TYPE_WIFI,
                    "",
                    startTime,
                    System.currentTimeMillis());
        } catch (RemoteException e) {
            return -1;
        }
        return bucket.getTxBytes();
    }

    // get package rx bytes mobile
    public long getPackageRxBytesMobileapp(final Context context,final long startTime) {
        NetworkStats networkStats;
        long packageRxBytes = 0;
        try {
            // Scans every bucket of the summary and sums those whose uid equals packageUidapp. The
            // result stays 0 when no bucket matches or the query throws RemoteException.
            networkStats = networkStatsManagerapp.querySummary(ConnectivityManager.TYPE_MOBILE,
                    getSubscriberId(context, ConnectivityManager.TYPE_MOBILE),
                    startTime,
                    System.currentTimeMillis());
            // Each pass fills a fresh Bucket and tests hasNextBucket only after reading it, so the
            // body runs at least once per summary.
            do {
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                networkStats.getNextBucket(bucket);

                int bucketUid = bucket.getUid();
                // Buckets for other uids are read and skipped. For example, buckets for uids 0,
                // 10123 and 10123 with packageUidapp 10123 add only the last two.
                if (bucketUid == packageUidapp) {
                    packageRxBytes += bucket.getRxBytes();
                }
            } while (networkStats.hasNextBucket());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return packageRxBytes;
    }

    // get package tx bytes mobile
    public long getPackageTxBytesMobileapp(final Context context,final long startTime) {
        NetworkStats networkStats;
        long packageTxBytes = 0;
        try {
            // As with the rx variant, only matching-uid buckets are added. A RemoteException from
            // querySummary is printed and leaves the total at 0.
            networkStats = networkStatsManagerapp.querySummary(ConnectivityManager.TYPE_MOBILE,
                    getSubscriberId(context,ConnectivityManager.TYPE_MOBILE),
                    startTime,
                    System.currentTimeMillis());
            do {
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                networkStats.getNextBucket(bucket);

                int bucketUid = bucket.getUid();
                if (bucketUid == packageUidapp) {
                    packageTxBytes += bucket.getTxBytes();
                }
            } while (networkStats.hasNextBucket());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return packageTxBytes;
    }

    // get package rx bytes wifi
    public long getPackageRxBytesWifiapp(final long startTime) {
        NetworkStats networkStats;
        long packageRxBytes = 0;
        try {
            // Same uid filtering as the mobile variant, over Wi-Fi buckets and with no subscriber
            // id lookup.
            networkStats = networkStatsManagerapp.querySummary(ConnectivityManager.TYPE_WIFI,
                    "",
                    startTime,
                    System.currentTimeMillis());
            do {
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                networkStats.getNextBucket(bucket);

                int bucketUid = bucket.getUid();
                if (bucketUid == packageUidapp) {
                    packageRxBytes += bucket.getRxBytes();
                }
            } while (networkStats.hasNextBucket());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return packageRxBytes;
    }

    // get package tx bytes wifi
    public long getPackageTxBytesWifiapp(final long startTime) {
        NetworkStats networkStats;
        long packageTxBytes = 0;
        try {
            // Sends and sums Wi-Fi tx bytes for packageUidapp. A failed query is printed and
            // returns 0, not -1.
            networkStats = networkStatsManagerapp.querySummary(ConnectivityManager.TYPE_WIFI,
                    "",
                    startTime,
                    System.currentTimeMillis());
            do {
                NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                networkStats.getNextBucket(bucket);

                int bucketUid = bucket.getUid();
                if (bucketUid == packageUidapp) {
                    packageTxBytes += bucket.getTxBytes();
                }
            } while (networkStats.hasNextBucket());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return packageTxBytes;
    }

    /**
     * All callers pass TYPE_MOBILE. TelephonyManager.getSubscriberId needs phone-state permission,
     * and a SecurityException from it is not caught by the RemoteException handlers, so it reaches
     * the caller.
     */
    private String getSubscriberId(Context context, int networkType) {
        if (ConnectivityManager.TYPE_MOBILE == networkType) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSubscriberId();
        }
        return "";
    }

}
