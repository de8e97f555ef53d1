/*
 * Lists apps that spent at least one second in the foreground during a usage-stats window. Each
 * row shows the app label, its icon and an elapsed-time text ending in " ago". onCreate fills the
 * shared list through fillStatsapp before it attaches the adapter. Without usage access the list
 * stays empty and the user is sent to the usage access settings screen. When that screen returns
 * with access granted, onActivityResult queries the stats again and tells the adapter to redraw.
 */
package com.belvafen.cleanup_app;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import com.belvafen.R;
import com.belvafen.cleanup_app.model.AppUsageWrapper;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class AppInfrequentlyUsedApps extends AppCompatActivity {
    private ListView listViewNotiapp;
    private ArrayList<AppUsageWrapper> notificationDataListapp;
    /**
     * Same value as the literal request code 30 that requestPermissionapp passes and
     * onActivityResult checks.
     */
    private static final int MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATSapp = 30;

    @Override
    protected void onCreate(Bundle savedInstanceStateapp) {
        super.onCreate(savedInstanceStateapp);
        setContentView(R.layout.activity_app_usage);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbarapp));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Created before fillStatsapp runs, since getStatsapp appends to it and the adapter reads
        // its size and rows.
        notificationDataListapp = new ArrayList();
        listViewNotiapp = (ListView) findViewById(R.id.listnotificationapp);
        // Runs before the adapter is set; if access is missing it only launches settings, and the
        // list stays empty.
        fillStatsapp();
        NotificationAdapter notificationAdapter = new NotificationAdapter();
        listViewNotiapp.setAdapter(notificationAdapter);
    }

    /**
     * Rows come straight from notificationDataListapp by position, so the count and the shown data
     * follow whatever getStatsapp has added.
     */
    class NotificationAdapter extends BaseAdapter {
        NotificationAdapter() {
        }

        public Object getItem(int positionapp) {
            return null;
        }

        public long getItemId(int positionapp) {
            return 0;
        }

        public int getCount() {
            return notificationDataListapp.size();
        }

        public View getView(int positionapp, View convertViewapp, ViewGroup parentapp) {
            // Inflated fresh for every row with no parent, then filled from the wrapper at this
            // position.
            View viewapp = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.app_usage_item_app, (ViewGroup) null, true);
            TextView tvapp = viewapp.findViewById(R.id.tvapp);
            TextView tvappmsgapp = viewapp.findViewById(R.id.tvappmsgapp);
            ImageView imgnotiapp = viewapp.findViewById(R.id.img_appnotiapp);
            AppUsageWrapper current = notificationDataListapp.get(positionapp);
            tvapp.setText(current.appnameapp);
            tvappmsgapp.setText(current.lastTimeStampapp);
            // The icon is looked up per row from the package name at display time rather than
            // stored in the wrapper.
            imgnotiapp.setImageDrawable(getAppimgapp(current.pkgapp));
            return viewapp;
        }
    }

    /**
     * Returns the installed app's icon, or the launcher mipmap when the package lookup throws
     * NameNotFoundException.
     */
    private Drawable getAppimgapp(String app_packageapp) {
        PackageManager pmapp = getApplicationContext().getPackageManager();
        ApplicationInfo ai_appapp;
        try {
            ai_appapp = pmapp.getApplicationInfo(app_packageapp, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ai_appapp = null;
        }
        return ai_appapp != null ? ai_appapp.loadIcon(pmapp) : getResources().getDrawable(R.mipmap.ic_launcher);
    }

    /**
     * Returns the app's label as a String, falling back to the raw package name when the package
     * is not installed.
     */
    private String getAppnameapp(String app_packageapp) {
        PackageManager pmapp = getApplicationContext().getPackageManager();
        ApplicationInfo ai_appapp;
        try {
            ai_appapp = pmapp.getApplicationInfo(app_packageapp, 0);
        } catch (PackageManager.NameNotFoundException e) {
            ai_appapp = null;
        }
        return ai_appapp != null ? "" + ai_appapp.loadLabel(pmapp) : app_packageapp;
    }

    private void checkPermissionAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        boolean enabled = false;
        for (String name_appapp : NotificationManagerCompat.getEnabledListenerPackages(this)) {
            if (name_appapp.equals(getPackageName())) {
                enabled = true;
            }
        }
        if (!enabled) {
            startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
        }
    }

    /**
     * Chooses between reading the stats now and sending the user to grant usage access.
     */
    private void fillStatsapp() {
        if (hasPermissionapp()) {
            getStatsapp();
        } else {
            requestPermissionapp();
        }
    }

    /**
     * Only the usage access request code counts, and the stats are reloaded only if access was
     * actually granted on return; notifyDataSetChanged makes the ListView pick up the new rows.
     */
    protected void onActivityResult(int requestCodeapp, int resultCodeapp, Intent dataapp) {
        super.onActivityResult(requestCodeapp, resultCodeapp, dataapp);
        Log.d("NotificationCleanerAc", "resultCode " + resultCodeapp);
        if (requestCodeapp == 30 && hasPermissionapp()) {
            getStatsapp();
            ((BaseAdapter) listViewNotiapp.getAdapter()).notifyDataSetChanged();
        }
    }

    private void requestPermissionapp() {
        Toast.makeText(this, "Need to request permission", Toast.LENGTH_SHORT).show();
        // Usage access cannot be granted through a runtime dialog, so the user switches it on in
        // the system settings screen and the result arrives in onActivityResult.
        startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 30);
    }

    private boolean hasPermissionapp() {
        // Any mode but MODE_ALLOWED, including default, counts as not granted.
        return ((AppOpsManager) getSystemService("appops")).checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    // Collects non-system apps used in the foreground for at least one second during the queried window
    private void getStatsapp() {
        UsageStatsManager usmapp = (UsageStatsManager) getSystemService("usagestats");
        // The window runs from 24 hours ago to 24 hours ahead, a 48-hour span, so buckets stamped
        // up to now are included.
        for (UsageStats appusageapp : usmapp.queryUsageStats(UsageStatsManager.INTERVAL_BEST, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1), System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))) {
            AppUsageWrapper appUsageWrapper = new AppUsageWrapper();
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // a null reference, so contains below does not throw.
            String pkgapp = appusageapp.getPackageName() + "";
            long timeInforegapp = appusageapp.getTotalTimeInForeground();
            // Example: "com.android.chrome" is dropped because "com.android." appears anywhere in
            // the name, and an app with 999 ms in the foreground is dropped while one with 1000 ms
            // is kept.
            if (!pkgapp.contains("com.android.") && timeInforegapp >= 1000) {
                appUsageWrapper.pkgapp = pkgapp;
                appUsageWrapper.appnameapp = getAppnameapp(pkgapp);
                appUsageWrapper.firsttimestampapp = appusageapp.getFirstTimeStamp();
                // Both timestamps are passed as strings, and the elapsed text compares now with
                // the bucket's last timestamp before " ago" is added for the row subtitle.
                appUsageWrapper.lastTimeStampapp = AppUtil.getDurationBreakdownapp(AppUtil.checkTimeDifferenceapp(System.currentTimeMillis() + "", appusageapp.getLastTimeStamp() + ""), false) + " ago";
                notificationDataListapp.add(appUsageWrapper);
            }
        }
    }

    /**
     * Every menu item, including the toolbar up arrow enabled in onCreate, simply acts as the back
     * button.
     */
    public boolean onOptionsItemSelected(MenuItem itemapp) {
        onBackPressed();
        return true;
    }
}
