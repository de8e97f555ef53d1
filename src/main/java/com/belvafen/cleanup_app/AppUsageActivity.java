/*
 * Shows which apps were in the foreground over a chosen range (day, week, month or year), with
 * each app's time, last use and share of the total, plus a yearly total in the header. onCreate
 * wires the views and the range spinner, and sends the user to the usage-access settings when
 * access is missing; onActivityResult then loads the first range or closes the screen. Each load
 * runs getStatsapp, whose AsyncTask queries UsageStatsManager off the main thread, filters the
 * entries and merges them by package. In onPostExecute it swaps the results into
 * notificationDataListapp and totalTimeSpentapp, which NotificationAdapter reads. onResume
 * requests a banner ad, and back navigation may lead to AppCleanerActivity.
 */
package com.belvafen.cleanup_app;

import android.app.AppOpsManager;
import android.app.ProgressDialog;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.model.AppUsageWrapper;
import com.belvafen.cleanup_app.notificationcleaner_app.AppSettingOverlayScreen;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.cleanup_app.util_app.AppUtilityList;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Holds the UI and the results of the last finished load; the row list and its total are replaced
 * together on the main thread, so the adapter reads a matching pair.
 */
public class AppUsageActivity extends AppCompatActivity {

    private LayoutInflater inflaterapp;
    private TextView tvrangeUsageapp, tvAppUsagetotalapp, uppertext_headingapp;
    private ListView listViewNotiapp;

    private String[] stringsapp;
    /**
     * Rows shown by NotificationAdapter; each finished load replaces the whole list and then sorts
     * it in place.
     */
    private ArrayList<AppUsageWrapper> notificationDataListapp;
    /**
     * Gates spinner selections: a load starts only once this is true. It becomes true when usage
     * access is already granted at start-up or when the user touches the spinner, so earlier
     * selection events start nothing.
     */
    private boolean selectedapp;
    /**
     * Taken from the NOTI_RESULT_BACK extra; when true, back navigation opens AppCleanerActivity
     * before this screen closes.
     */
    private boolean noti_result_backapp;
    private Spinner spinnerapp;
    private LinearLayout rangeLayoutapp;
    private ScrollView svapp;
    /**
     * Request code that ties the usage-access settings screen to onActivityResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATSapp = 30;
    /**
     * True until the yearly pass in doInBackground keeps at least one app; it turns false only
     * inside that loop, so a yearly pass that keeps nothing runs again on the next load.
     */
    private boolean firstTimeapp = true;
    private String TAGapp = "AppUsageActivity";
    /**
     * Sum of foreground time from the yearly pass, written on the background thread and shown
     * split across the two header views.
     */
    private long totalTimeSpentYearlyapp;
    /**
     * Progress dialog of the latest load; each load creates a new one and stores it here,
     * replacing the previous reference.
     */
    private ProgressDialog dialogapp = null;
    /**
     * Total foreground time of the rows on screen; each row's progress bar divides by it.
     */
    private long totalTimeSpentapp = 0;

    RelativeLayout adLAyoutapp;
    LinearLayout adViewapp;
    /**
     * Spinner labels; positions 0 to 3 are the range index that getFromDateapp and
     * getUsagePeriodapp take, and position 3 is the year.
     */
    String[] rangeapp = {
            "Day",
            "Week",
            "Month",
            "Year",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_usage);

        //Google admob Data
        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        Toolbar tb = (Toolbar) this.findViewById(R.id.toolbarapp);
        setSupportActionBar(tb);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // Must run before the spinner code below, since it assigns spinnerapp and the other view
        // fields.
        initapp();
        redirectToNotiapp();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, rangeapp);

        spinnerapp.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // With access already granted, any selection event, the first one included, may start a
        // load.
        if (hasPermissionapp()) {
            selectedapp = true;
        }
        // A touch marks the next selection as the user's; returning false lets the spinner handle
        // the touch as usual.
        spinnerapp.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                selectedapp = true;
                return false;
            }
        });
        // Analytics failures are caught so they cannot stop the screen from opening.
        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp(
                    "App Usage Screen", "App Usage Screen", "App Usage Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }
        spinnerapp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> av, final View view, final int i,
                                       long l) {
                try {
                    if (selectedapp) {
                        Log.d("NotificationCleativity", "here");
                        // The position is turned into an interval through the label at the same
                        // position in stringsapp, loaded from R.array.action_list; a label that
                        // matches no StatsUsageIntervalapp gives null and no load starts.
                        final StatsUsageIntervalapp interval = StatsUsageIntervalapp
                                .getValueapp(stringsapp[i]);
                        if (interval != null) {
                            // The load starts one second after the selection; the query range
                            // inside getStatsapp is derived from i.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        getStatsapp(i, interval.mIntervalapp);
                                    } catch (Exception ignore) {
                                    }
                                }
                            }, 1000);

                        }
                    }

                } catch (Exception ignore) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> av) {
            }
        });

        // Usage access is requested only after the listeners are set; the answer returns through
        // onActivityResult.
        if (!hasPermissionapp()) {
            requestPermissionapp();
        }
    }

    /**
     * Looks up the string array and views, then sizes the two header texts from screen height.
     * BaseActivity.displaymetricsapp is shared and measured only when still null, so later calls
     * reuse the first measurement.
     */
    private void initapp() {
        stringsapp = getResources().getStringArray(R.array.action_list);
        notificationDataListapp = new ArrayList<AppUsageWrapper>();
        inflaterapp = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        listViewNotiapp = (ListView) findViewById(R.id.listnotificationapp);
        tvAppUsagetotalapp = (TextView) findViewById(R.id.tv_appusagesumapp);
        tvrangeUsageapp = (TextView) findViewById(R.id.tvspinner_textapp);
        uppertext_headingapp = (TextView) findViewById(R.id.symboltextyapp);
        spinnerapp = (Spinner) findViewById(R.id.spinner_rangeapp);
        rangeLayoutapp = (LinearLayout) findViewById(R.id.layout_rangeapp);
        svapp = (ScrollView) findViewById(R.id.svapp);

        if (BaseActivity.displaymetricsapp == null) {
            BaseActivity.displaymetricsapp = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(BaseActivity.displaymetricsapp);
        }
        // Text sizes are fitted to 15% and 8% of screen height. For example, 1920 px gives 288 and
        // 153, since integer division drops the fraction.
        tvAppUsagetotalapp.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AppDetermineTextSize.determineTextSizeapp(tvAppUsagetotalapp.getTypeface(),
                        BaseActivity.displaymetricsapp.heightPixels * 15 / 100));

        uppertext_headingapp.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                AppDetermineTextSize.determineTextSizeapp(uppertext_headingapp.getTypeface(),
                        BaseActivity.displaymetricsapp.heightPixels * 8 / 100));
    }

    /**
     * Returns the package's icon, or this app's launcher icon when the package cannot be found.
     */
    private Drawable getAppimgapp(String pkg) {
        PackageManager pm = getApplicationContext().getPackageManager();
        ApplicationInfo packageInf = null;
        try {

            packageInf = pm.getApplicationInfo(pkg, 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        return packageInf != null ? packageInf.loadIcon(pm)
                : getResources().getDrawable(R.mipmap.ic_launcher);

    }

    /**
     * Returns the app's label, or an empty string when the package cannot be found, because
     * loadLabel on the null info throws and is caught. It also marks apps whose source path starts
     * with /data/app as non-system on the wrapper, which doInBackground checks right after.
     */
    private String getAppnameapp(AppUsageWrapper appNotInfo) {
        String name = "";
        PackageManager pm = getApplicationContext().getPackageManager();
        ApplicationInfo packageInf = null;
        try {

            packageInf = pm.getApplicationInfo(appNotInfo.pkgapp, 0);
        } catch (final PackageManager.NameNotFoundException e) {
        }
        try {
            name = name + packageInf.loadLabel(pm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // Only a path under /data/app sets the flag; any other path, or a missing package,
            // leaves it unchanged.
            if (packageInf.sourceDir.startsWith("/data/app/")) {
                appNotInfo.isNonSystemApp = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return name;

    }

    /**
     * Opens the notification-listener settings when this package is not among the enabled
     * listeners; below JELLY_BEAN_MR2 it does nothing.
     */
    private void checkPermissionAvailable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            boolean isAllowed = false;
            Set<String> s = NotificationManagerCompat.getEnabledListenerPackages(this);
            for (String each : s) {
                if (each.equals(getPackageName())) {
                    isAllowed = true;
                    break;
                }
            }
            if (!isAllowed) {
                //ask for permission
                Intent intent = new Intent(
                        "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                startActivity(intent);
            }
        }
    }

    /**
     * Loads the range named by the first label in stringsapp, or asks for usage access again while
     * it is still missing.
     */
    private void fillStatsapp() {
        if (hasPermissionapp()) {

            StatsUsageIntervalapp interval = StatsUsageIntervalapp.getValueapp(stringsapp[0]);

            getStatsapp(0, interval.mIntervalapp);

        } else {
            requestPermissionapp();

        }
    }

    /**
     * Handles the return from the usage-access settings: with access granted the first range
     * loads, otherwise the screen closes, since it can show nothing without that access.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("NotificationCleativity", "resultCode " + resultCode);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATSapp: {
                if (hasPermissionapp()) {
                    fillStatsapp();
                } else {
                    finish();
                }
            }

        }
    }

    /**
     * Opens the usage-access settings for a result, then two seconds later puts
     * AppSettingOverlayScreen on top with a hint naming this app, so the hint shows after the
     * settings screen has opened.
     */
    private void requestPermissionapp() {
        Intent i = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        startActivityForResult(i, MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATSapp);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent alertIntent = new Intent(AppUsageActivity.this, AppSettingOverlayScreen.class);
                alertIntent.putExtra("PERM_TEXT", "To check app usage, please enable " + getString(R.string.app_name));
                startActivity(alertIntent);
                overridePendingTransition(R.anim.slide_up, R.anim.slide_up);
            }
        }, 2000);

    }

    /**
     * Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and any other mode read as
     * missing access. checkOpNoThrow reports the mode without throwing.
     */
    private boolean hasPermissionapp() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;

    }

    /**
     * Runs one load for spinner position i. The query period and start time come from i through
     * getUsagePeriodapp and getFromDateapp; the interval argument is not read.
     */
    private void getStatsapp(final int i, int interval) {
        try {
            Log.d("CALLED", "1111");
            // Every load builds its own list and total from scratch for the chosen range. They
            // replace the shown ones only in onPostExecute, on the main thread.
            new AsyncTask<String, String, String>() {
                ArrayList<AppUsageWrapper> listapp = new ArrayList<AppUsageWrapper>();
                long totalapp = 0;

                @Override
                protected void onPreExecute() {

                    try {

                        // The dialog can be closed with back or its Cancel button; either way it
                        // only hides, and the task keeps running and still updates the list.
                        dialogapp = new ProgressDialog(AppUsageActivity.this);
                        dialogapp.setMessage("Loading...");
                        dialogapp.setCancelable(true);
                        dialogapp.setCanceledOnTouchOutside(false);
                        dialogapp.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        dialogapp.show();

                        AppUtil.appendLogcleanupmaster(TAGapp, "onPreExecute()", AppGlobalData.FILE_NAMEapp);
                    } catch (Exception ignore) {
                    }
                }

                @Override
                protected String doInBackground(String... params) {
                    try {
                        // Yearly pass: before the chosen range, it sums foreground time over the
                        // last year for the header. It adds nothing to the row list.
                        if (firstTimeapp) {
                            UsageStatsManager mUsageStatsManager = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
                            // INTERVAL_YEARLY is 3, so getFromDateapp takes its year case and the
                            // query starts one year back.
                            List<UsageStats> stats = mUsageStatsManager.queryUsageStats(
                                    UsageStatsManager.INTERVAL_YEARLY, getFromDateapp(UsageStatsManager.INTERVAL_YEARLY),
                                    System.currentTimeMillis());

                            final PackageManager pm = getPackageManager();
                            AppUsageWrapper appnotinfo;
                            for (UsageStats item : stats) {
                                appnotinfo = new AppUsageWrapper();
                                String pkg = "" + item.getPackageName();

                                long timeInForeground = item.getTotalTimeInForeground();
                                // Platform packages are dropped by name before any package lookup.
                                if (pkg.contains("com.android.")
                                        || pkg.contains("com.google.")
                                        || pkg.equalsIgnoreCase("android"))
                                    continue;

                                appnotinfo.pkgapp = pkg;

                                appnotinfo.appnameapp = getAppnameapp(appnotinfo);
                                if (appnotinfo.appnameapp.equals("")) {
                                    continue;
                                }
                                // Apps not marked as installed under /data/app are skipped when
                                // AppUtil.notInIgnoreListapp returns true for their label; the
                                // FLAG_SYSTEM check below applies the same label test.
                                if (!appnotinfo.isNonSystemApp) {

                                    if (AppUtil.notInIgnoreListapp("" + appnotinfo.appnameapp)) {
                                        continue;
                                    }
                                }
                                try {
                                    // A package that cannot be found here is kept, not skipped.
                                    ApplicationInfo applicationInformation = pm.getApplicationInfo(pkg, 0);
                                    // check if it is system app or not
                                    if ((applicationInformation.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && AppUtil.notInIgnoreListapp("" + appnotinfo.appnameapp)) {
                                        continue;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }

                                appnotinfo.firsttimestampapp = item.getFirstTimeStamp();

                                appnotinfo.lastTimeStampapp = AppUtil.getDurationBreakdownapp(AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), "" + item.getLastTimeStamp()), false) + " ago";
                                appnotinfo.timeInForegroundapp = timeInForeground;

                                int progress = (int) (timeInForeground * 100);

                                try {
                                    appnotinfo.progress = progress;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                totalTimeSpentYearlyapp = totalTimeSpentYearlyapp + timeInForeground;
                                // Cleared on every kept app, so one kept app is enough to stop
                                // this pass from running on later loads.
                                firstTimeapp = false;

                            }
                            // The duration text is split at its first space: the first word goes
                            // to the large total view and the rest, leading space included, to the
                            // heading. For a text like "12 hrs 5 min", s1 is "12" and s2 is " hrs
                            // 5 min".
                            String ret = AppUtil.getDurationBreakdownapp(totalTimeSpentYearlyapp, true);
                            Log.d("DATACHECK", ret + "  " + totalTimeSpentYearlyapp);
                            final String s1 = "" + ret.split(" ")[0];
                            Log.d("BREAK2", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                            final String s2 = "" + ret.substring(s1.length());
                            // Views are changed only on the UI thread; the header is updated
                            // before the chosen range has finished loading.
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    tvAppUsagetotalapp.setText(s1);
                                    uppertext_headingapp.setText("" + s2);
                                }
                            });
                            AppUtil.appendLogcleanupmaster(TAGapp, "doInBackground() first Time Call", AppGlobalData.FILE_NAMEapp);

                        }
                        // Range pass: the bucket size and start come from position i. For example,
                        // i = 1 asks for weekly buckets from seven days back until now.
                        UsageStatsManager mUsageStatsManager = (UsageStatsManager) getSystemService(USAGE_STATS_SERVICE);
                        List<UsageStats> stats = mUsageStatsManager.queryUsageStats(getUsagePeriodapp(i),
                                getFromDateapp(i), System.currentTimeMillis());

                        final PackageManager pm = getPackageManager();
                        AppUsageWrapper appnotinfo;
                        for (UsageStats item : stats) {
                            appnotinfo = new AppUsageWrapper();
                            String pkg = "" + item.getPackageName();

                            long timeInForeground = item.getTotalTimeInForeground();
                            // Besides the platform packages, entries under 30000 ms (thirty
                            // seconds) are dropped, so each kept row adds at least that much to
                            // totalapp.
                            if (timeInForeground < 30000 || pkg.contains("com.android.")
                                    || pkg.contains("com.google.")
                                    || pkg.equalsIgnoreCase("android"))
                                continue;

                            appnotinfo.pkgapp = pkg;

                            appnotinfo.appnameapp = getAppnameapp(appnotinfo);
                            if (appnotinfo.appnameapp.equals("")) {
                                continue;
                            }
                            if (!appnotinfo.isNonSystemApp) {

                                if (AppUtil.notInIgnoreListapp("" + appnotinfo.appnameapp)) {
                                    continue;
                                }
                            }
                            try {
                                ApplicationInfo applicationInformation = pm.getApplicationInfo(pkg, 0);
                                // check if it is system app or not
                                if ((applicationInformation.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && AppUtil.notInIgnoreListapp("" + appnotinfo.appnameapp)) {
                                    continue;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }

                            appnotinfo.firsttimestampapp = item.getFirstTimeStamp();

                            // Stored as text: the time from the last-use stamp to now, as computed
                            // and formatted by AppUtil, with " ago" appended.
                            appnotinfo.lastTimeStampapp = AppUtil.getDurationBreakdownapp(AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), "" + item.getLastTimeStamp()), false) + " ago";
                            appnotinfo.timeInForegroundapp = timeInForeground;

                            int progress = (int) (timeInForeground * 100);

                            try {
                                appnotinfo.progress = progress;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Each entry's time is added to the total even when it is merged
                            // below, so the total equals the sum of the rows' times.
                            totalapp = totalapp + timeInForeground;

                            // queryUsageStats can return several buckets for one package; these
                            // are merged into a single row instead of being listed twice.
                            if (!addTimeIfAlreadyExistsapp(listapp, appnotinfo, timeInForeground)) {
                                listapp.add(appnotinfo);
                            }
                        }
                        AppUtil.appendLogcleanupmaster(TAGapp, "doInBackground() secound time come", AppGlobalData.FILE_NAMEapp);
                        Log.d("CALLED", "33333");
                    } catch (Exception ignore) {
                    }
                    // Always returns null; results travel in listapp and totalapp. An exception
                    // anywhere in the scan ends it early, and onPostExecute still shows what was
                    // gathered up to that point.
                    return null;
                }

                @Override
                protected void onPostExecute(String str) {
                    try {
                        AppUtil.appendLogcleanupmaster(TAGapp, "onPostExecute()", AppGlobalData.FILE_NAMEapp);
                        // The list and total are swapped in before the adapter is created, so the
                        // adapter reads both from the same load.
                        notificationDataListapp = listapp;
                        totalTimeSpentapp = totalapp;
                        NotificationAdapter notificationAdapter = new NotificationAdapter();

                        // Longest foreground time first; Long.compare avoids the overflow that a
                        // subtraction cast to int could hit.
                        Collections.sort(notificationDataListapp,
                                new Comparator<AppUsageWrapper>() {
                                    public int compare(AppUsageWrapper a, AppUsageWrapper b) {
                                        return Long.compare(b.timeInForegroundapp, a.timeInForegroundapp);
                                    }
                                });

                        listViewNotiapp.setAdapter(notificationAdapter);
                        notificationAdapter.notifyDataSetChanged();

                        // The list's height is set through AppUtilityList after the adapter is
                        // attached, so it reflects the new rows.
                        AppUtilityList.setListViewHeightBasedOnChildrenapp(listViewNotiapp);
                        if (dialogapp.isShowing())
                            dialogapp.dismiss();

                        if (spinnerapp.getSelectedItemPosition() == 3) {
                            tvrangeUsageapp.setText("" + AppUtil.getDurationBreakdownapp(totalTimeSpentapp, false));
                        } else {
                            tvrangeUsageapp.setText("" + AppUtil.getDurationBreakdownapp(totalTimeSpentapp, false));
                        }
                        try {
                            // ScrollView clamps a target above its content to the top, so a
                            // negative result scrolls back to the start.
                            svapp.scrollTo(0, svapp.getTop() - 600);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        // After any failure the dialog is still dismissed, so it does not stay on
                        // screen.
                        try {
                            if (dialogapp != null && dialogapp.isShowing()) {
                                dialogapp.dismiss();
                            }
                        } catch (Exception ignore) {
                        }
                    }
                }
            }.execute();
        } catch (Exception e) {
            try {
                if (dialogapp != null && dialogapp.isShowing()) {
                    dialogapp.dismiss();
                }
            } catch (Exception ignore) {
            }
        }

    }

    /**
     * Maps the labels Daily, Weekly, Monthly and Yearly to the matching UsageStatsManager interval
     * constants.
     */
    enum StatsUsageIntervalapp {
        DAILY("Daily", UsageStatsManager.INTERVAL_DAILY),
        WEEKLY("Weekly", UsageStatsManager.INTERVAL_WEEKLY), MONTHLY(
                "Monthly", UsageStatsManager.INTERVAL_MONTHLY), YEARLY(
                "Yearly", UsageStatsManager.INTERVAL_YEARLY);
        private String mStringRepresentationapp;
        private int mIntervalapp;

        StatsUsageIntervalapp(String stringRepresentation, int interval) {
            mStringRepresentationapp = stringRepresentation;
            mIntervalapp = interval;
        }

        /**
         * Exact, case-sensitive match; returns null when nothing matches. For example, "Day" from
         * rangeapp matches none of the four labels.
         */
        static StatsUsageIntervalapp getValueapp(String stringRepresentation) {
            for (StatsUsageIntervalapp e : values()) {
                if (e.mStringRepresentationapp
                        .equals(stringRepresentation))
                    return e;
            }
            return null;
        }
    }

    /**
     * Returns the start of range position 0 to 3 in epoch milliseconds, counted back from now on
     * the local calendar; any other value returns 0. Calendar.add on MONTH or YEAR clamps the day
     * of month when the earlier month is shorter.
     */
    private long getFromDateapp(int range) {
        Calendar calendar=Calendar.getInstance();
        long from=0;
        switch (range) {
            case 0://day
                calendar.add(Calendar.DATE, -1);
                Log.d("Date = ", calendar.getTime().toString());
                from=calendar.getTime().getTime();
                break;
            case 1://week
                calendar.add(Calendar.DATE, -7);
                Log.d("Date = ", calendar.getTime().toString());
                from=calendar.getTime().getTime();
                break;
            case 2://month
                calendar.add(Calendar.MONTH, -1);
                Log.d("Date = ", calendar.getTime().toString());
                from=calendar.getTime().getTime();
                break;
            case 3://year
                calendar.add(Calendar.YEAR, -1);
                Log.d("Date = ", calendar.getTime().toString());
                from=calendar.getTime().getTime();
                break;
        }
        return from;
    }

    /**
     * Maps a position to the bucket size for queryUsageStats. The day uses INTERVAL_BEST, which
     * lets the system pick the bucket, and a position outside 0 to 3 falls back to daily.
     */
    private int getUsagePeriodapp(int range) {
        int usagePeriod=0;
        switch (range) {
            case 0://day
                usagePeriod = UsageStatsManager.INTERVAL_BEST;
                break;
            case 1://week
                usagePeriod = UsageStatsManager.INTERVAL_WEEKLY;
                break;
            case 2://month
                usagePeriod = UsageStatsManager.INTERVAL_MONTHLY;
                break;
            case 3://year
                usagePeriod = UsageStatsManager.INTERVAL_YEARLY;
                break;
            default:
                usagePeriod=UsageStatsManager.INTERVAL_DAILY;
                break;
        }
        return usagePeriod;
    }
    /**
     * Merges by package name, ignoring case: the new wrapper takes the old row's time plus
     * timeinForeground and replaces the old row at the same index, so the newer last-use text
     * wins. For example, a listed 40000 ms plus 50000 ms leaves one row of 90000 ms. Returns false
     * when no row matches, and the caller then appends.
     */
    private boolean addTimeIfAlreadyExistsapp(ArrayList<AppUsageWrapper> listapp, AppUsageWrapper appNotInfo, long timeinForeground) {
        for (int i = 0; i < listapp.size(); i++) {
            if (listapp.get(i).pkgapp.equalsIgnoreCase(""
                    + appNotInfo.pkgapp)) {
                appNotInfo.timeInForegroundapp = listapp
                        .get(i).timeInForegroundapp
                        + timeinForeground;
                listapp.set(i, appNotInfo);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads notificationDataListapp and totalTimeSpentapp directly, so it always shows the latest
     * finished load.
     */
    class NotificationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return notificationDataListapp.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = inflaterapp.inflate(R.layout.app_usage_item_app, null, true);
            TextView tvApp = (TextView) v.findViewById(R.id.tvapp);
            TextView tvAppmsg = (TextView) v.findViewById(R.id.tvappmsgapp);

            TextView tvlastArival = (TextView) v.findViewById(R.id.tvlastusedapp);
            ProgressBar pbar_appusageapp = (ProgressBar) v.findViewById(R.id.pbar_appusageapp);

            ImageView img = (ImageView) v.findViewById(R.id.img_appnotiapp);
            AppUsageWrapper appNotInfo = notificationDataListapp
                    .get(position);

            tvApp.setText(appNotInfo.appnameapp);
            tvAppmsg.setText("" + AppUtil.getDurationBreakdownapp(appNotInfo.timeInForegroundapp, false));
            tvlastArival.setText("Used " + appNotInfo.lastTimeStampapp);
            // Share of the total as a whole percent, truncated: 3600000 ms of 14400000 ms gives
            // 25. Multiplying before dividing keeps precision, and the divisor is non-zero
            // whenever rows exist, since each row adds at least 30000 ms to it.
            int progress = (int) ((appNotInfo.timeInForegroundapp * 100) / totalTimeSpentapp);
            pbar_appusageapp.setProgress(progress);
            // The icon is looked up on every bind, with the launcher icon as fallback.
            img.setImageDrawable(getAppimgapp(appNotInfo.pkgapp));

            return v;
        }

    }

    /**
     * Every menu item, the up arrow included, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();

        return true;
    }

    /**
     * Formats an epoch-millisecond time with the given SimpleDateFormat pattern, in the default
     * time zone and locale.
     */
    public static String getDateapp(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified
        // format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in
        // milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * With NOTI_RESULT_BACK set, it opens AppCleanerActivity before finishing; otherwise it only
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (noti_result_backapp) {
            Intent i = new Intent(getApplicationContext(), AppCleanerActivity.class);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    /**
     * A missing extra defaults to false, which makes back a plain finish.
     */
    private void redirectToNotiapp() {
        noti_result_backapp = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);
    }

    /**
     * On every resume AppCommon sets up its dialog and a banner ad is requested; the ad container
     * is shown when the ad loads and hidden when it fails.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppCommon.INSTANCE.setUpadDialogapp(AppUsageActivity.this);

        new AppAdsGlobalClassEveryTime().showBannerAdapp(AppUsageActivity.this, new AppadmobCloseEvent() {
            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setAdmobCloseEventapp() {

            }
        }, new AppMyPreferenceManager(AppUsageActivity.this).getGBannerIDapp(), adViewapp);
    }


}
