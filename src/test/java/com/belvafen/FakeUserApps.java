/*
 * Sets up two user apps, Notes and Radio, that the app's storage, usage and data-usage code can
 * find. install() first resets the network-stats service and the size map, and publishes a
 * storage-stats binder that answers from that map. It then installs both packages, and finally
 * grants usage access, the phone-state permission and a subscriber id. For each package it creates
 * an APK file of the given size, package and launcher entries, an icon, a backup archive entry,
 * storage sizes, usage stats for every interval, and three traffic records.
 */
package com.belvafen;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.IStorageStatsManager;
import android.app.usage.StorageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.telephony.TelephonyManager;

import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Two user apps installed on the host as a device has them: each with its APK file, uid and launcher activity, its
 * sizes in the "storagestats" service (Robolectric answers no uid query), its foreground time in
 * UsageStatsManager and its traffic in FakeNetworkStatsService; the host's package parser reads
 * their backups in the app manager's backup folder. The app has usage access and may read the
 * phone state; the phone has a SIM.
 */
public final class FakeUserApps {
    public static final String NOTES = "com.example.notes";
    public static final String RADIO = "com.example.radio";
    /**
     * The sizes are keyed by uid and filled in by the per-package install.
     */
    private static final Map<Integer, StorageStats> SIZES = new HashMap<>();

    private FakeUserApps() {
    }

    public static void install(Application app) {
        FakeNetworkStatsService.install();
        SIZES.clear();
        // Only queryStatsForUid gets an answer, and its second argument is the uid. A uid with no
        // entry gets null, as do all other methods.
        ShadowServiceManager.addBinderService(Context.STORAGE_STATS_SERVICE, IStorageStatsManager.class,
                (IStorageStatsManager) Proxy.newProxyInstance(IStorageStatsManager.class.getClassLoader(),
                        new Class<?>[] {IStorageStatsManager.class},
                        (proxy, method, args) -> method.getName().equals("queryStatsForUid")
                                ? SIZES.get((Integer) args[1]) : null));
        // Notes has uid 10201, a 6 MiB APK (6 << 20 = 6291456 bytes), 45 minutes in the foreground
        // and a 3 MiB traffic base. Radio has 2 MiB, 20 minutes and 1 MiB.
        install(app, NOTES, "Notes", 10201, 6 << 20, 45 * 60_000L, 3 << 20);
        install(app, RADIO, "Radio", 10202, 2 << 20, 20 * 60_000L, 1 << 20);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("310260000000001");
    }

    private static void install(Application app, String pkg, String label, int uid, int apkBytes,
                                long foreground, long traffic) {
        // The APK goes in an "app" folder next to the data directory, at app/<package>/base.apk.
        File apk = new File(app.getDataDir().getParentFile(), "app/" + pkg + "/base.apk");
        apk.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // The file is filled with zeros so that its length equals the code size reported for
            // the package.
            out.write(new byte[apkBytes]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.installLocation = PackageInfo.INSTALL_LOCATION_AUTO;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.installPackage(info);
        Bitmap icon = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        // An even uid gives a teal icon and an odd uid an orange one, so Notes (10201) is orange
        // and Radio (10202) is teal.
        icon.eraseColor(uid % 2 == 0 ? Color.rgb(0, 150, 136) : Color.rgb(255, 152, 0));
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        packages.setApplicationIcon(pkg, new BitmapDrawable(app.getResources(), icon));
        // The backup path is registered as an archive under the app's label, for example
        // AndroidCleanerSample/backup/Notes.apk, so parsing that file returns this PackageInfo.
        packages.setPackageArchiveInfo(new File(Environment.getExternalStorageDirectory(),
                "AndroidCleanerSample/backup/" + label + ".apk").getPath(), info);

        StorageStats sizes = new StorageStats();
        sizes.codeBytes = apkBytes;
        // Data is half of the code size and cache a quarter; for Notes that is 3 MiB of data and
        // 1.5 MiB of cache.
        sizes.dataBytes = apkBytes / 2;
        sizes.cacheBytes = apkBytes / 4;
        SIZES.put(uid, sizes);

        long now = System.currentTimeMillis();
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));
        // The stats are added for every interval from daily to best, so a query finds them
        // whichever interval it asks for.
        for (int interval = UsageStatsManager.INTERVAL_DAILY; interval <= UsageStatsManager.INTERVAL_BEST; interval++) {
            usage.addUsageStats(interval, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                    .setPackageName(pkg).setFirstTimeStamp(now - 10 * 3600_000L).setLastTimeStamp(now - 3600_000L)
                    .setLastTimeUsed(now - 3600_000L).setTotalTimeInForeground(foreground).build());
        }

        // Today on Wi-Fi and mobile, and three days ago on Wi-Fi: the week counts more than the day.
        FakeNetworkStatsService.add(ConnectivityManager.TYPE_WIFI, uid, now - 2 * 3600_000L, traffic, traffic / 4);
        // For Notes, the mobile record has 1.5 MiB received and 384 KiB sent, while the Wi-Fi
        // record two hours ago has 3 MiB received and 768 KiB sent.
        FakeNetworkStatsService.add(ConnectivityManager.TYPE_MOBILE, uid, now - 3600_000L, traffic / 2, traffic / 8);
        // This record is three days old, so it is inside a week's range but outside a day's.
        FakeNetworkStatsService.add(ConnectivityManager.TYPE_WIFI, uid, now - 3 * 24 * 3600_000L, traffic, traffic);
    }
}
