/*
 * Shows how much network data each installed app used over a chosen range (daily, weekly, monthly
 * or yearly), along with download, upload and combined totals. onCreate asks for phone-state
 * permission, binds the views in init and wires the range spinner, and executeTaskapp then runs an
 * AsyncTask. Its background step, calculateDataUsageapp via fillUsageListapp, walks the installed
 * packages and reads per-uid byte counts, using NetworkStatsManager from Marshmallow on and
 * TrafficStats before that. onPostExecute then fills the totals and the sorted list on the main
 * thread. Usage access is checked through AppOpsManager; when it is missing, the system
 * usage-access settings open with a hint overlay on top.
 */
package com.belvafen.cleanup_app.datausage_app;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.ProgressDialog;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.model.DataUsageWrapper;
import com.belvafen.cleanup_app.notificationcleaner_app.AppSettingOverlayScreen;
import com.belvafen.cleanup_app.util_app.AppBounceScrollView;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppRuntimePermissionsActivity;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.cleanup_app.util_app.AppUtilityList;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AppDataUsageActivity extends AppRuntimePermissionsActivity {

    /**
     * The spinner position is used directly as the index into getFromDateapp, so this order must
     * match its cases 0 to 3.
     */
    String[] rangeapp = {"Daily", "Weekly", "Monthly", "Yearly"};
    private TextView tvDataUsagetotalapp, tv_downloadapp, tv_download_unitapp, tv_uploadapp, tv_upload_unitapp;
    /**
     * These are device-wide TrafficStats counters; only totaldatausageapp is ever displayed, and
     * only below Marshmallow in setAdapterapp.
     */
    private long totalReceivedBytesapp;
    private long totalUploadedBytesapp;
    private long totaldatausageapp;
    private ListView listViewDataUsageapp;
    /**
     * The background task replaces this list with a new one on every run, and the main thread
     * reads it only after onPostExecute.
     */
    private ArrayList<DataUsageWrapper> dataUsageListapp;
    private AsyncTask<String, String, String> calculateUsageTaskapp;
    private Spinner spinnerapp;
    /**
     * selectedIndexapp is the user's latest pick. loadingIndexapp is the snapshot the running load
     * actually uses, so a pick made mid-load does not change the range halfway through the package
     * loop.
     */
    private int selectedIndexapp = 0;
    private int loadingIndexapp = 0;
    /**
     * Setting the adapter fires an initial selection callback; this gate drops that callback
     * unless the user has touched the spinner or usage access is already granted.
     */
    private boolean selectedapp;
    private AppBounceScrollView scrollvapp;
    private TextView tvPermapp;
    /**
     * Only onBackPressed reads this flag, and it stays false unless redirectToNoti copies the
     * intent extra into it.
     */
    private boolean noti_result_backapp;
    private boolean isExecutingapp = false;
    private String TAGapp = "DataUsageActivity";
    LinearLayout linearLayoutapp;
    private static final int REQUEST_PERMISSIONSapp = 909;
    private static final int READ_PHONE_STATE_REQUEST = 3000;
    private RelativeLayout hiddenPermissionLayoutapp;
    private ProgressDialog progressDialogapp;

    LinearLayout adViewapp;
    RelativeLayout adLAyoutapp;




    @Override
    protected void onResume() {
        // This branch applies only from API 23 up. Because onResume also runs right after
        // onCreate, a first launch that has phone state but lacks usage access goes straight to
        // the settings screen.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (hasPermissionToReadPhoneStatsapp()) {
                if (hiddenPermissionLayoutapp != null)
                    hiddenPermissionLayoutapp.setVisibility(View.GONE);
            }
            // When the shared flag marks a return from the usage-access settings, the screen
            // closes if access is still missing and otherwise loads the data.
            if (AppGlobalData.fromDatausageSettingapp) {
                if (!hasPermissionToReadNetworkHistoryapp()) {
                    finish();
                } else {
                    executeTaskapp();
                }
            } else {
                if (hasPermissionToReadPhoneStatsapp()) {
                    if (!hasPermissionToReadNetworkHistoryapp()) {
                        requestReadNetworkHistoryAccessapp();
                    }
                }
            }
        }


        AppCommon.setUpadDialogapp(this);
        // The banner callbacks toggle the ad container, hiding it on failure and showing it on
        // success.
        new AppAdsGlobalClassEveryTime().showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setAdmobCloseEventapp() {

            }

            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), adViewapp);

        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_usage_app);

        adLAyoutapp=findViewById(R.id.adLAyoutapp);
        adViewapp=findViewById(R.id.adViewapp);

        // Keep the screen on while usage is being calculated
        try {
            // The two flags are distinct bits, so adding them equals OR-ing them. Only
            // KEEP_SCREEN_ON is cleared again, in onPostExecute.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON + WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();

        }

        Toolbar toolbarapp = (Toolbar) findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbarapp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        AppGlobalData.phone_state_Permissionapp = true;
        // The base class handles the READ_PHONE_STATE request; a grant comes back through
        // onPermissionsGrantedapp using request code 909.
        super.requestAppPermissionsapp(new
                        String[]{Manifest.permission.READ_PHONE_STATE},
                R.string.runtime_permissions_phonestate, REQUEST_PERMISSIONSapp);

        // init must run before the spinner block below, because it assigns spinnerapp.
        init();

        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("Data Usage Screen", "Data Usage Screen", "Data Usage Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (spinnerapp.getAdapter() == null) {
            if (hasPermissionToReadNetworkHistoryapp())
                selectedapp = true;

            // Returning false leaves the touch to the spinner so its dropdown still opens; the
            // touch only opens the selection gate.
            spinnerapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    selectedapp = true;
                    return false;
                }
            });
            spinnerapp.setAdapter(new ArrayAdapter(AppDataUsageActivity.this, android.R.layout.simple_list_item_1, rangeapp));
            spinnerapp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(
                        AdapterView<?> adapterView, View view, int pos, long id) {

                    if (selectedapp) {
                        selectedIndexapp = pos;
                        executeTaskapp();
                    }
                }

                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });
        }

        // Below Marshmallow there is no usage-access check, so loading starts at once; from
        // Marshmallow both permissions must already be held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            executeTaskapp();
        else if (hasPermissionToReadPhoneStatsapp() && hasPermissionToReadNetworkHistoryapp()) {
            executeTaskapp();
        }

        // Swallow touches so the views behind the permission layout stay inactive
        if (hiddenPermissionLayoutapp != null)
            hiddenPermissionLayoutapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
    }

    @Override
    public void onPermissionsGrantedapp(final int requestCode) {
        // Once phone state is granted, the blocking permission layout is hidden and the
        // settings-return flag is reset, so that onResume does not treat the next resume as a
        // return from settings.
        if (hiddenPermissionLayoutapp != null && hiddenPermissionLayoutapp.getVisibility() == View.VISIBLE)
            hiddenPermissionLayoutapp.setVisibility(View.GONE);
        AppGlobalData.fromDatausageSettingapp = false;
        if (hasPermissionToReadNetworkHistoryapp())
            executeTaskapp();
        Log.d("TTTTT", " onresume 6");
    }

    private void executeTaskapp() {
        // The guard is set in onPreExecute and cleared in onPostExecute, both on the main thread.
        // A call made while a load is running is ignored, but a range picked meanwhile is loaded
        // once the running load ends.
        if (!isExecutingapp) {
            calculateUsageTaskapp = new AsyncTask<String, String, String>() {

                @Override
                protected void onPreExecute() {
                    isExecutingapp = true;
                    // The background step reads loadingIndexapp, not selectedIndexapp, so the
                    // range is fixed for the whole run.
                    loadingIndexapp = selectedIndexapp;
                    showProgressDialogapp("Please wait...", "Loading..");
                    AppUtil.appendLogcleanupmaster(TAGapp, "onPreExecute() calculateUsageTask",
                            AppGlobalData.FILE_NAMEapp);
                }

                @Override
                protected String doInBackground(String... strings) {
                    // This runs off the main thread and touches only data fields and the package
                    // manager, never views.
                    calculateDataUsageapp();
                    AppUtil.appendLogcleanupmaster(TAGapp, "doInBackground() calculateDataUsage(); method call",
                            AppGlobalData.FILE_NAMEapp);
                    return null;
                }

                @Override
                protected void onPostExecute(String s) {
                    AppUtil.appendLogcleanupmaster(TAGapp, "onPostExecute()",
                            AppGlobalData.FILE_NAMEapp);
                    try {
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (progressDialogapp != null && progressDialogapp.isShowing()) {
                            progressDialogapp.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // From Marshmallow, setAdapterapp calls fillNetworkStatsAllapp, which writes
                    // the same total fields again from the same list. Below it, the combined total
                    // is overwritten with the device-wide TrafficStats sum.
                    setdataussapp();
                    setAdapterapp();
                    try {
                        scrollvapp.scrollTo(0, scrollvapp.getTop() - 600);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    isExecutingapp = false;
                    // Example: a load for Daily (index 0) is running when the user picks Monthly
                    // (2), and that executeTaskapp call is ignored. Here 0 != 2, so Monthly loads
                    // next. The isFinishing check stops a reload after the screen has closed.
                    if (loadingIndexapp != selectedIndexapp && !isFinishing()) {
                        executeTaskapp();
                    }
                }

            }.execute();
        }
    }

    private void setAdapterapp() {
        // From Marshmallow, the totals come from summing the listed apps. Below it, only the
        // combined total is replaced, with download plus upload since boot for the whole device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillNetworkStatsAllapp();
            AppUtil.appendLogcleanupmaster(TAGapp, "setAdapter() fillNetworkStatsAll()",
                    AppGlobalData.FILE_NAMEapp);
        } else {
            tvDataUsagetotalapp.setText(AppUtil.convertBytesapp(totaldatausageapp));
        }

        // The empty-state view is shown only when both permissions are held; without them the
        // permission layout is what explains the blank list.
        if (dataUsageListapp.size() == 0) {
            if (hasPermissionToReadNetworkHistoryapp() && hasPermissionToReadPhoneStatsapp()) {
                listViewDataUsageapp.setVisibility(View.GONE);
                findViewById(R.id.nolistviewapp).setVisibility(View.VISIBLE);
            }
        } else {
            listViewDataUsageapp.setVisibility(View.VISIBLE);
            findViewById(R.id.nolistviewapp).setVisibility(View.GONE);
        }

        // String.compareTo is case-sensitive, so labels starting with uppercase letters sort
        // before lowercase ones, for example "Zoom" before "alarm".
        Collections.sort(dataUsageListapp, new Comparator<DataUsageWrapper>() {
            @Override
            public int compare(DataUsageWrapper o1, DataUsageWrapper o2) {
                return o1.appname.compareTo(o2.appname);
            }
        });

        AppDataUsageAdapter adapter = new AppDataUsageAdapter(this, R.layout.content_app_usage, dataUsageListapp);
        listViewDataUsageapp.setAdapter(adapter);
        // The list sits inside a scroll view, so its height is stretched to fit every row instead
        // of scrolling on its own.
        AppUtilityList.setListViewHeightBasedOnChildrenapp(listViewDataUsageapp);
        listViewDataUsageapp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }


    private void init() {
        linearLayoutapp = (LinearLayout) findViewById(R.id.layout_rangeapp);
        tvDataUsagetotalapp = (TextView) findViewById(R.id.tvspinner_text_totapp);
        tv_downloadapp = findViewById(R.id.datausage_downloadapp);
        tv_uploadapp = findViewById(R.id.datausage_uploadapp);
        hiddenPermissionLayoutapp = (RelativeLayout) findViewById(R.id.hiddenpermissionlayoutapp);
        tvPermapp = (TextView) findViewById(R.id.tv_permapp);
        tvPermapp.setText("" + getResources().getString(R.string.permission_phone));
        tv_download_unitapp = findViewById(R.id.datausage_download_unitapp);
        tv_upload_unitapp = findViewById(R.id.datausage_upload_unitapp);
        scrollvapp = (AppBounceScrollView) findViewById(R.id.svapp);
        listViewDataUsageapp = (ListView) findViewById(R.id.listview_datausage_apps_duapp);
        spinnerapp = (Spinner) findViewById(R.id.spinner_rangeapp);

        // The range selector is shown only from API 23, matching the version where onResume
        // handles usage access.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            linearLayoutapp.setVisibility(View.VISIBLE);
        else
            linearLayoutapp.setVisibility(View.GONE);

        // The display metrics are cached in a shared static field and measured only the first time
        // any screen finds them null.
        if (BaseActivity.displaymetricsapp == null) {
            BaseActivity.displaymetricsapp = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(BaseActivity.displaymetricsapp);
        }
        // Target heights are 8% of the screen height for the digits and 4% for the units. On a
        // 1920 px tall screen, integer math gives 1920*8/100 = 153 and 1920*4/100 = 76 px.
        tv_downloadapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_downloadapp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 8 / 100));
        tv_uploadapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_uploadapp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 8 / 100));
        tv_download_unitapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_download_unitapp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 4 / 100));
        tv_upload_unitapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(tv_upload_unitapp.getTypeface(), BaseActivity.displaymetricsapp.heightPixels * 4 / 100));


        // The close button on the permission layout leaves the screen without loading anything.
        findViewById(R.id.permission_close_btnapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void calculateDataUsageapp() {
        // A fresh list is created per run, so old entries never leak into a new range.
        dataUsageListapp = new ArrayList<>();
        totalReceivedBytesapp = TrafficStats.getTotalRxBytes();
        totalUploadedBytesapp = TrafficStats.getTotalTxBytes();
        totaldatausageapp = totalReceivedBytesapp + totalUploadedBytesapp;
        fillUsageListapp();
    }

    private void setdataussapp() {
        double upload_unitl = 0, download_unitl = 0;
        int download_digit = 0;
        int upload_digit = 0;
        long download_l = 0, upload_l = 0;
        for (int i = 0; i < dataUsageListapp.size(); i++) {
            download_l = download_l + dataUsageListapp.get(i).totDownapp;
            upload_l = upload_l + dataUsageListapp.get(i).totUpapp;
        }
        // The helper's string is parsed as a double and truncated to the digits shown, for example
        // 2.75 becomes 2. The unit text comes from a separate helper call.
        download_unitl = Double.parseDouble(AppUtil.convertBytes_onlyapp(download_l));
        download_digit = (int) download_unitl;

        upload_unitl = Double.parseDouble(AppUtil.convertBytes_onlyapp(upload_l));

        upload_digit = (int) upload_unitl;
        Log.e(TAGapp, "download" + download_digit + " or " + AppUtil.convertBytes_onlyapp(download_l) + "\n and upload data" + upload_digit + "////" + AppUtil.convertBytes_onlyapp(upload_l));
        Log.e(TAGapp, upload_digit + "////" + AppUtil.convertBytes_onlyapp(upload_l));

        tv_downloadapp.setText("" + download_digit);
        tv_download_unitapp.setText("" + AppUtil.convertBytes_unitapp(download_l));


        tv_uploadapp.setText("" + upload_digit);
        tv_upload_unitapp.setText("" + AppUtil.convertBytes_unitapp(upload_l));

        tvDataUsagetotalapp.setText(AppUtil.convertBytesapp(download_l + upload_l));
    }

    private void fillUsageListapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, "get Data Stasts fillUsageList()",
                AppGlobalData.FILE_NAMEapp);
        PackageManager pmapp = getPackageManager();
        // Every installed package is visited; entries are filtered below by system flag, errors
        // and zero traffic.
        List<PackageInfo> packs = pmapp.getInstalledPackages(PackageManager.GET_META_DATA);

        for (PackageInfo pack : packs) {
            DataUsageWrapper datasageapp = new DataUsageWrapper();
            ApplicationInfo appinfoapp;
            try {

                // A lookup failure jumps to the outer catch, which skips just this package.
                appinfoapp = pmapp.getApplicationInfo(pack.packageName, PackageManager.GET_META_DATA);
                if (appinfoapp == null) {
                    continue;
                }
                try {

                    datasageapp.appname = appinfoapp.loadLabel(pmapp) + "";
                    // System apps are skipped when notInIgnoreListapp returns true for their
                    // label; non-system apps always continue.
                    if ((appinfoapp.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                        if (AppUtil.notInIgnoreListapp(datasageapp.appname + "")) {
                            continue;
                        }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                datasageapp.pkgapp = pack.packageName;
                datasageapp.uidapp = appinfoapp.uid;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    NetworkStatsManager networkStatsManagerapp = (NetworkStatsManager) getApplicationContext().getSystemService(NETWORK_STATS_SERVICE);
                    // The helper is keyed by uid, so packages sharing a uid each report that uid's
                    // full totals. Mobile and Wi-Fi bytes since the start time are summed for each
                    // direction.
                    AppNetworkStatsUtil networkStatsHelperapp = new AppNetworkStatsUtil(networkStatsManagerapp, datasageapp.uidapp);
                    datasageapp.totDownapp = networkStatsHelperapp.getPackageRxBytesMobileapp(this, getFromDateapp(loadingIndexapp)) +
                            networkStatsHelperapp.getPackageRxBytesWifiapp(getFromDateapp(loadingIndexapp));
                    datasageapp.totUpapp = networkStatsHelperapp.getPackageTxBytesMobileapp(this, getFromDateapp(loadingIndexapp)) +
                            networkStatsHelperapp.getPackageTxBytesWifiapp(getFromDateapp(loadingIndexapp));
                } else {
                    // Below Marshmallow, the per-uid counters are not limited to the chosen range.
                    datasageapp.totDownapp = AppTrafficStatsUtil.getPackageRxBytesapp(datasageapp.uidapp);
                    datasageapp.totUpapp = AppTrafficStatsUtil.getPackageTxBytesapp(datasageapp.uidapp);
                }

                // Only apps with positive combined traffic are listed; a sum of zero or less is
                // dropped.
                if (datasageapp.totDownapp + datasageapp.totUpapp > 0) {
                    dataUsageListapp.add(datasageapp);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void fillNetworkStatsAllapp() {
        long download_l = 0, upload_l = 0;
        for (int i = 0; i < dataUsageListapp.size(); i++) {
            download_l = download_l + dataUsageListapp.get(i).totDownapp;
            upload_l = upload_l + dataUsageListapp.get(i).totUpapp;
        }

        double upload_unitl = 0, download_unitl = 0;
        int download_digit = 0;
        int upload_digit = 0;

        download_unitl = Double.parseDouble(AppUtil.convertBytes_onlyapp(download_l));
        download_digit = (int) download_unitl;

        upload_unitl = Double.parseDouble(AppUtil.convertBytes_onlyapp(upload_l));

        upload_digit = (int) upload_unitl;

        Log.e(TAGapp, "download" + download_digit + " or " + AppUtil.convertBytes_onlyapp(download_l) + "\n and upload data" + upload_digit + "////" + AppUtil.convertBytes_onlyapp(upload_l));
        Log.e(TAGapp, upload_digit + "////" + AppUtil.convertBytes_onlyapp(upload_l));

        tv_downloadapp.setText("" + download_digit);
        tv_download_unitapp.setText("" + AppUtil.convertBytes_unitapp(download_l));


        tv_uploadapp.setText("" + upload_digit);
        tv_upload_unitapp.setText("" + AppUtil.convertBytes_unitapp(upload_l));
        tvDataUsagetotalapp.setText(AppUtil.convertBytesapp(download_l + upload_l));
        AppUtil.appendLogcleanupmaster(TAGapp, "fillNetworkStatsAll() " +
                "Build version M Avilable", AppGlobalData.FILE_NAMEapp);
    }

    /**
     * Returns the range start in epoch milliseconds; any index outside 0 to 3 returns 0. Example:
     * Monthly on 31 March subtracts one month, and Calendar clamps the day to the end of February.
     */
    private long getFromDateapp(int index) {
        Calendar calendarapp = Calendar.getInstance();
        long timeapp = 0;
        switch (index) {
            case 0:
                calendarapp.add(Calendar.DAY_OF_MONTH, -1);
                timeapp = calendarapp.getTime().getTime();
                break;
            case 1:
                calendarapp.add(Calendar.DAY_OF_MONTH, -7);
                timeapp = calendarapp.getTime().getTime();
                break;
            case 2:
                calendarapp.add(Calendar.MONTH, -1);
                timeapp = calendarapp.getTime().getTime();
                break;
            case 3:
                calendarapp.add(Calendar.YEAR, -1);
                timeapp = calendarapp.getTime().getTime();
                break;
        }
        return timeapp;
    }

    /**
     * Only usage access is requested here; phone state goes through requestAppPermissionsapp in
     * onCreate.
     */
    private void requestPermissions() {
        if (!hasPermissionToReadNetworkHistoryapp()) {
            requestReadNetworkHistoryAccessapp();
            return;
        }
    }

    private boolean hasPermissionToReadPhoneStatsapp() {
        // The comparison is against DENIED, so any other result counts as granted.
        return ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_DENIED;
    }

    private boolean hasPermissionToReadNetworkHistoryapp() {
        // Below Marshmallow, history access is treated as granted. From Marshmallow, only
        // MODE_ALLOWED passes, so MODE_DEFAULT returns false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        final AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName());
        Log.d("TTTTT", " " + (AppOpsManager.MODE_ALLOWED == mode));
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Every menu item, including the toolbar's up arrow, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // When the flag is set, the cleaner screen is opened before this one closes.
        if (noti_result_backapp) {
            startActivity(new Intent(getApplicationContext(), AppCleanerActivity.class));
            finish();
        } else {
            finish();
        }
    }


    private void requestReadNetworkHistoryAccessapp() {
        startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        // Show the hint overlay on top of the settings screen once it has opened
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent it = new Intent(AppDataUsageActivity.this, AppSettingOverlayScreen.class);
                it.putExtra("PERM_TEXT", "To check data usage" + ", please enable " + getString(R.string.app_name));
                startActivity(it);
            }
        }, 2000);
        return;
    }


    /**
     * A new dialog is built on each load. Back can cancel it, but canceling does not stop the
     * task, whose onPostExecute still fills the views.
     */
    private void showProgressDialogapp(String title, String message) {
        progressDialogapp = new ProgressDialog(this);
        progressDialogapp.setTitle(title);
        progressDialogapp.setMessage(message);
        progressDialogapp.setCancelable(true);
        progressDialogapp.setCanceledOnTouchOutside(false);
        progressDialogapp.show();
    }


    private void redirectToNoti() {
        // The extra defaults to false, in which case back only finishes this screen.
        noti_result_backapp = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);
    }
}
