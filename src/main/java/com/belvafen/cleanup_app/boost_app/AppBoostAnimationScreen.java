/*
 * Runs a timed phone-boost screen: it decides whether a boost is due, scans running processes in
 * the background, animates a 0–100 arc, and then opens the next screen. onCreate starts the scan
 * (unless a recent boost makes it skip) and a self-reposting runnable that advances the arc. The
 * runnable reads what the scan left behind: alreadyBoosted, processesReceived, the shared
 * AppGlobalData.processDataListapp and the freed-memory figure in saved. On platform versions up
 * to M the scan only collects processes for a list screen; above M it kills background processes
 * and measures used RAM before and after. If the arc finishes while the activity is paused,
 * onResume performs the same redirect.
 */
package com.belvafen.cleanup_app.boost_app;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppBoostListActivity;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.AppJunkDeleteAnimationScreen;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.circleProgress_app.AppArcProgress;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.model.ProcessWrapper;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppBoostAnimationScreen extends Hilt_AppBoostAnimationScreen {

    private static final String TAG = "BoostAnimationScreen";
    /**
     * Frame animation taken from the root layout's background in onCreate; started in onResume and
     * stopped in onPause, so it only runs while the screen is visible.
     */
    AnimationDrawable anim;
    private AppArcProgress cvBoost;
    private RelativeLayout linearMainLayout;
    private TextView tvSize;
    private TextView tvStatus;
    /**
     * Arc position from 0 to 100, advanced by the runnable posted in onCreate; onResume treats 100
     * or more as "animation finished, redirect now".
     */
    private int progress;
    private Handler handlerProgress;
    /**
     * Used RAM as a whole percentage of total RAM, set by getRamSize; for example, 3 GiB used of 4
     * GiB gives 75.
     */
    private long ramSaveSize = 0;
    /**
     * Used RAM in bytes (total minus available), overwritten on each getRamSize call.
     */
    private long ramFillSpace = 0;
    /**
     * Snapshot of ramFillSpace taken just before killServices, so the later reading can be
     * subtracted from it.
     */
    private long sizeBefore = 0;
    /**
     * Bytes freed by the boost, computed as sizeBefore minus the used RAM after killing; it is
     * negative if usage rose in between, and stays 0 until the post-kill task has run.
     */
    private long saved = 0;
    private Context context;
    /**
     * Processes killed by getProcessesList; cleared at the start of each run of that task.
     */
    ArrayList<ProcessWrapper> processDataList = new ArrayList<>();
    /**
     * Set when the last boost was too recent, so no scan runs and the finished arc goes straight
     * to the "already boosted" result.
     */
    boolean alreadyBoosted = false;
    /**
     * True between onPause and onResume; the runnable skips its redirect while this is set,
     * leaving it to onResume.
     */
    private boolean isInBackground = false;
    /**
     * Records which redirect is due once the arc completes ("alreadyBoost" or "normal"), so
     * onResume can repeat it after a pause; it stays empty until progress reaches 100.
     */
    private String statusProgress = "";
    RelativeLayout adLayout;
    /**
     * Set when the process list is ready or the scan was skipped; only the path for M and below
     * reads it, to slow the arc while it waits.
     */
    private volatile boolean processesReceived = false;
    private AppArcProgress cvBoostOuter;
    LinearLayout adView;
    AppAdsGlobalClassEveryTime admobObj = new AppAdsGlobalClassEveryTime();
    /**
     * Number of entries the system reported as running, set in getProcessesList.
     */
    int totProcess = 0;
    /**
     * Counts every memory record visited in getProcessesList, including those later skipped by the
     * filters.
     */
    int killedProcessCount = 0;
    private String data;
    /**
     * Reset to 0 at the start of each getProcessesList run.
     */
    private long totBoostSize;
    /**
     * The next three flags are read from the launching intent by redirectToHome; the back dialog's
     * continue button opens AppCleanerActivity if any of them is true.
     */
    private boolean redirectToHome;
    private boolean redirectToNoti;
    private boolean notiResultBack;

    /**
     * Supplied by Hilt before onCreate's body runs.
     */
    @Inject
    AppMyPreferenceManager myPreferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost_animation_screen_app);
        linearMainLayout = (RelativeLayout) findViewById(R.id.content_boost_animation_screenapp);
        // Clears the shared list before scanning so that entries from an earlier run cannot drive
        // this run's choice between the list screen and the result screen.
        AppUtil.isHomeapp = false;
        AppGlobalData.processDataListapp.clear();
        // Order matters: init binds the arc views, which setDimensions resizes and the runnable
        // updates, and it also sets context, which the scan tasks use.
        init();
        setDimensions();
        performScanningAsPerCondition();

        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("BoostAnimation Screen", "BoostAnimation Screen", "BoostAnimation Screen");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The root layout's background must be an AnimationDrawable; any other drawable makes this
        // cast throw.
        anim = (AnimationDrawable) linearMainLayout.getBackground();
        // Cross-fades each frame out over 1500 ms instead of cutting hard between frames.
        anim.setExitFadeDuration(1500);
        final Handler handler = new Handler();
        progress = 0;
        // Ticks the arc by 1 after an initial 700 ms delay and then reposts itself; at 90 ms per
        // tick, 100 ticks take about 9 seconds.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (progress < 100) {
                    progress++;
                    cvBoostOuter.setProgressapp(progress);
                    // Above M nothing waits on the scan, so the arc always ticks at 90 ms.
                    if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
                        handler.postDelayed(this, 90);
                    } else {
                        // On M and below, from 80% on, the arc slows to one step every 2 s until
                        // setProcessList's onPostExecute sets processesReceived, so the list is
                        // normally ready by 100.
                        if ((progress >= 80) && (!processesReceived))
                            handler.postDelayed(this, 2000);
                        else
                            handler.postDelayed(this, 90);
                    }
                } else {
                    // At 100 the runnable stops reposting and picks the destination; the pick is
                    // stored in statusProgress before the background check so onResume can act on
                    // it.
                    if (alreadyBoosted) {
                        statusProgress = "alreadyBoost";
                        if (!isInBackground) {
                            AppUtil.appendLogcleanupmaster(TAG, "alreadyBoost", "");
                            Intent i = new Intent(AppBoostAnimationScreen.this, AppCpuCoolerResultActivity.class);
                            i.putExtra("REDIRECTNOTI", true);
                            i.putExtra("DATA", "Phone Boosted");
                            i.putExtra("TYPE", "BOOST");
                            finish();
                            AppGlobalData.afterDeleteapp = true;
                            AppGlobalData.loadAdsapp = false;
                            startActivity(i);
                        }
                    } else {
                        statusProgress = "normal";
                        if (!isInBackground) {

                            // On M and below, an empty shared list leads to the "Phone Boosted"
                            // result screen, and a non-empty list opens AppBoostListActivity so
                            // the user can pick what to kill.
                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
                                if (AppGlobalData.processDataListapp.size() == 0) {
                                    AppUtil.appendLogcleanupmaster(TAG, " statusProgress = normal", "");
                                    Intent intent = new Intent(AppBoostAnimationScreen.this, AppCpuCoolerResultActivity.class);
                                    intent.putExtra("DATA", "Phone Boosted");
                                    intent.putExtra("TYPE", "BOOST");
                                    intent.putExtra("REDIRECTNOTI", true);
                                    AppGlobalData.afterDeleteapp = true;
                                    AppGlobalData.loadAdsapp = false;
                                    AppUtil.appendLogcleanupmaster(TAG, " CpuCoolerResultActivity called ", "");
                                    startActivity(intent);
                                } else {
                                    AppUtil.appendLogcleanupmaster(TAG, " BoostListActivity called ", "");
                                    Intent intent = new Intent(context, AppBoostListActivity.class);
                                    intent.putExtra("REDIRECTNOTI", true);
                                    intent.putExtra("NOTI_RESULT_BACK", true);
                                    startActivity(intent);
                                }
                                finish();

                            } else {
                                // Above M the kill has already happened in the background, so the
                                // freed amount in saved is formatted and passed on to the
                                // animation screen.
                                AppUtil.appendLogcleanupmaster(TAG, "" + AppUtil.convertBytesapp(saved), "");
                                Intent intent = new Intent(context, AppJunkDeleteAnimationScreen.class);
                                intent.putExtra("DATA", "" + AppUtil.convertBytesapp(saved));
                                intent.putExtra("TYPE", "BOOST");
                                intent.putExtra("REDIRECTNOTI", true);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                }
            }
        }, 700);
        // Runs right after scheduling the runnable; none of these calls wait on the animation.
        clearNotification();
        trackIfFromNotification();
        AppUtil.appendLogcleanupmaster(TAG, " oncreate ends", "");


        // Reads the launch flags only after the scan has been started; they are needed later, by
        // the back dialog.
        redirectToHome();

    }

    /**
     * Stores the REDIRECTHOME, REDIRECTNOTI and NOTI_RESULT_BACK extras, each defaulting to false
     * when the extra is absent.
     */
    private void redirectToHome() {
        redirectToHome = getIntent().getBooleanExtra("REDIRECTHOME", false);
        redirectToNoti = getIntent().getBooleanExtra("REDIRECTNOTI", false);
        notiResultBack = getIntent().getBooleanExtra("NOTI_RESULT_BACK", false);

    }

    /**
     * Scans unless a boost happened recently; a null timestamp (never boosted) always leads to a
     * scan. Versions up to M only list processes, while later versions kill and measure.
     */
    private void performScanningAsPerCondition() {

        AppUtil.appendLogcleanupmaster(TAG, " method:performScanningAsPerCondition ", "");
        AppSharedPrefUtil prefutil = new AppSharedPrefUtil(this);
        // Within this class, only the post-kill task started by getProcessesList stores this
        // timestamp, as System.currentTimeMillis() text.
        String lastBoostTime = prefutil.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);
        if (lastBoostTime != null) {
            long difftime = AppUtil.checkTimeDifferenceapp("" + System.currentTimeMillis(), lastBoostTime);
            // The gap between now and the stored time, as computed by
            // AppUtil.checkTimeDifferenceapp, must exceed AppGlobalData.boostPauseapp for a new
            // boost to run.
            if (difftime > AppGlobalData.boostPauseapp) {
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
                    setProcessList();
                } else {
                    getProcessesList();
                }
            } else {
                // processesReceived is also set so the M-and-below arc does not drop into its 2 s
                // polling with no scan running.
                alreadyBoosted = true;
                processesReceived = true;
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
                setProcessList();
            } else {
                getProcessesList();
            }
        }

    }

    /**
     * Cancels the notification posted under id 600; any exception is logged and ignored, so a
     * failure here does not stop onCreate.
     */
    private void clearNotification() {
        AppUtil.appendLogcleanupmaster(TAG, " method:clearNotification ", "");
        try {
            NotificationManager notifyManager = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            notifyManager.cancel(600);
        } catch (Exception ex) {
            AppUtil.appendLogcleanupmaster(TAG, " method:clearNotification exception !!!!!!!!!!!", "");
            ex.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The ad dialog and banner are set up again on every resume; the callbacks only show or
        // hide adLayout.
        AppCommon.INSTANCE.setUpadDialogapp(this);

        new AppAdsGlobalClassEveryTime().showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setSuccessapp() {
                adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void setFailedapp() {
                adLayout.setVisibility(View.GONE);
            }

            @Override
            public void setAdmobCloseEventapp() {

            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), adView);

        AppUtil.appendLogcleanupmaster(TAG, " onResume", "");
        // Cleared before the progress check so that a completed arc seen here is handled in this
        // method and not again by the runnable, which has already stopped.
        isInBackground = false;
        // Catches the case where the arc reached 100 while paused: the runnable saw isInBackground
        // and only recorded statusProgress, so the redirect happens here.
        if ((progress >= 100)) {
            if (statusProgress.equalsIgnoreCase("alreadyBoost")) {
                Intent intent = new Intent(AppBoostAnimationScreen.this, AppCpuCoolerResultActivity.class);
                intent.putExtra("DATA", "Phone Boosted");
                intent.putExtra("TYPE", "BOOST");
                intent.putExtra("REDIRECTNOTI", true);
                AppGlobalData.afterDeleteapp = true;
                AppGlobalData.loadAdsapp = false;
                AppUtil.appendLogcleanupmaster(TAG, "alreadyBoost OnResume", "");
                startActivity(intent);
                finish();
            } else if (statusProgress.equalsIgnoreCase("normal")) {

                // Unlike the runnable, this path always opens the list screen on M and below,
                // whatever the size of the shared list.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    AppUtil.appendLogcleanupmaster(TAG, " normal   OnResume", "");
                    Intent intent = new Intent(context, AppBoostListActivity.class);
                    intent.putExtra("REDIRECTNOTI", true);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(context, AppJunkDeleteAnimationScreen.class)
                            .putExtra("DATA", "" + AppUtil.convertBytesapp(saved))
                            .putExtra("TYPE", "BOOST")
                            .putExtra("REDIRECTNOTI", true);
                    AppUtil.appendLogcleanupmaster(TAG, "OnResume" + AppUtil.convertBytesapp(saved) + " SAVED ", "");
                    startActivity(intent);
                    finish();
                }
            }
        }
        // Restarts the background animation that onPause stopped.
        if (anim != null && !anim.isRunning())
            anim.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the progress runnable not to start activities while the screen is hidden.
        isInBackground = true;
        if (anim != null && anim.isRunning())
            anim.stop();
    }

    @Override
    public void onClick(View view) {
        // Receives clicks because init registers this activity as the back icon's listener; the
        // back icon goes through the same confirmation dialog as the system back key.
        super.onClick(view);
        if (view.getId() == R.id.iv_back_boostapp) {
            onBackPressed();
        }
    }

    /**
     * Sizes the outer and inner arcs as percentages of the screen size held in
     * BaseActivity.displaymetricsapp, with small pixel offsets. Branches are checked in order, so
     * the first match wins, and exceptions (for example, null layout params) are logged and leave
     * the XML sizes in place.
     */
    private void setDimensions() {

        AppUtil.appendLogcleanupmaster(TAG, " method:setDimensions ", "");
        try {
            /**
             * to take care of different resolutions
             */
            if ((BaseActivity.displaymetricsapp.heightPixels <= 780 || BaseActivity.displaymetricsapp.heightPixels >= 1000) && (BaseActivity.displaymetricsapp.heightPixels <= 1000 || BaseActivity.displaymetricsapp.heightPixels > 1442) && BaseActivity.displaymetricsapp.heightPixels > 1443) {

            }
            // Checked before the general height-1280 branch, so 720x1280 gets its own sizes: outer
            // 396x388 (1280*31/100 and 720*54/100 in integer division), inner 357x351 (384-27 and
            // 345+6).
            if (BaseActivity.displaymetricsapp.heightPixels == 1280 && BaseActivity.displaymetricsapp.widthPixels == 720) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 31 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 54 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100 - 27;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 48 / 100 + 6;
            } else if (BaseActivity.displaymetricsapp.widthPixels == 1200 && BaseActivity.displaymetricsapp.heightPixels >= 1800) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 34 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 52 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100 + 10;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 47 / 100;
            } else if (BaseActivity.displaymetricsapp.widthPixels >= 1536 && BaseActivity.displaymetricsapp.widthPixels <= 1600) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 35 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 47 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 31 / 100 + 10;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 42 / 100;
            } else if (BaseActivity.displaymetricsapp.heightPixels == 1280) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 32 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 50 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100 - 8;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 46 / 100 - 4;
            } else if (BaseActivity.displaymetricsapp.widthPixels == 1800 && BaseActivity.displaymetricsapp.heightPixels >= 2400) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 37 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 52 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 33 / 100 + 10;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 47 / 100;
            } else if (BaseActivity.displaymetricsapp.heightPixels == 1920) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 52 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 27 / 100 + 10;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 47 / 100;
            } else if (BaseActivity.displaymetricsapp.heightPixels > 1750 && BaseActivity.displaymetricsapp.heightPixels < 1900) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100 + 5;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 50 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 29 / 100 - 33;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 45 / 100;
            } else if (BaseActivity.displaymetricsapp.heightPixels >= 782 && BaseActivity.displaymetricsapp.heightPixels < 1000) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 31 / 100 + 10;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 52 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100 - 6;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 47 / 100 + 2;

            } else if (BaseActivity.displaymetricsapp.heightPixels == 2417) {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 32 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 52 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100 - 20;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 47 / 100;
            } else {
                cvBoostOuter.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 30 / 100;
                cvBoostOuter.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 50 / 100;

                cvBoost.getLayoutParams().height = BaseActivity.displaymetricsapp.heightPixels * 29 / 100 - 20;
                cvBoost.getLayoutParams().width = BaseActivity.displaymetricsapp.widthPixels * 45 / 100;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Used above M: lists running processes, kills each qualifying one, and then a second task
     * records the boost time and measures RAM before and after killing every non-system package.
     */
    private void getProcessesList() {
        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                // Counters and the kill list are reset on the UI thread before the background scan
                // starts.
                totBoostSize = 0;
                totProcess = 0;
                killedProcessCount = 0;
                processDataList.clear();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                PackageManager packageManager = getPackageManager();
                try {

                    List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                    // If one process or none is reported, the loop is skipped, and nothing is
                    // killed here or reported as "Boosted"; onPostExecute still runs the RAM task.
                    totProcess = runningProcesses.size();
                    if (totProcess > 1) {
                        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                            // getProcessMemoryInfo is called with one pid, so the inner loop
                            // normally runs once per process.
                            for (Debug.MemoryInfo memoryInfo : am.getProcessMemoryInfo(new int[]{processInfo.pid})) {
                                ProcessWrapper processObject = new ProcessWrapper();
                                killedProcessCount++;
                                try {
                                    // A process name that is not an installed package makes
                                    // getApplicationInfo throw; the catch then uses the raw
                                    // process name as the label and carries on.
                                    processObject.appname = packageManager.getApplicationLabel(packageManager.getApplicationInfo(processInfo.processName, PackageManager.GET_META_DATA)) + "";
                                    // Processes with either of these two labels are skipped and
                                    // never killed.
                                    if (processObject.appname.equalsIgnoreCase("Google play services")) {
                                        continue;
                                    }
                                    if (processObject.appname.equalsIgnoreCase("Google play store")) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    processObject.appname = processInfo.processName;
                                }
                                processObject.name = processInfo.processName;
                                // Never kills this app's own process.
                                if (processObject.name.equalsIgnoreCase(getPackageName())) {
                                    continue;
                                }
                                // Only service, visible and background processes are killed;
                                // foreground and other importance levels are left alone.
                                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE ||
                                        processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE ||
                                        processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                                ) {
                                    // Total PSS is reported in kilobytes; multiplying by 1024
                                    // gives bytes, so 2048 kB becomes 2097152.
                                    processObject.size = memoryInfo.getTotalPss() * 1024;
                                    processObject.pid = processInfo.pid;
                                    publishProgress(processObject.size + "", "Process : " + processObject.name);
                                    processDataList.add(processObject);
                                    // killBackgroundProcesses takes a package name, and this
                                    // passes the process name, which matches the package only for
                                    // a package's main process.
                                    am.killBackgroundProcesses(processObject.name);
                                }
                            }
                        }
                        // Progress messages have no visible effect because onProgressUpdate only
                        // calls super.
                        publishProgress("0", "Boosted");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(String s) {

                // A second background task runs after the scan, so the RAM snapshots are taken off
                // the UI thread and after the per-process kills.
                new AsyncTask<String, String, String>() {
                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    protected String doInBackground(String... strings) {
                        AppSharedPrefUtil prefutil = new AppSharedPrefUtil(AppBoostAnimationScreen.this);
                        // Stores the boost time first, so performScanningAsPerCondition treats
                        // this run as a boost even if a later step throws.
                        prefutil.saveStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp, "" + System.currentTimeMillis());

                        getRamSize();
                        // Used RAM is captured before killServices and read again afterwards; the
                        // difference becomes saved.
                        sizeBefore = ramFillSpace;
                        killServices();
                        prefutil.saveStringapp("RAMPAUSE", "" + System.currentTimeMillis());
                        getRamSize();
                        // Stores the post-kill used percentage, rounded, under a separate key,
                        // along with the RAMPAUSE time saved just before.
                        prefutil.saveStringapp("RAMATPAUSE", Math.round(ramSaveSize) + "");
                        long sizeAfter = ramFillSpace;
                        saved = sizeBefore - sizeAfter;

                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {

                    }
                }.execute();
            }
        }.execute();
    }

    /**
     * Binds the views and colours, and sets context to this activity, which the scan tasks need
     * before they run.
     */
    private void init() {
        adLayout = findViewById(R.id.adLAyoutapp);
        adView = findViewById(R.id.adViewapp);
        AppUtil.appendLogcleanupmaster(TAG, " init ", "");
        context = AppBoostAnimationScreen.this;
        tvSize = (TextView) findViewById(R.id.boostsizeapp);
        tvStatus = (TextView) findViewById(R.id.booststatusapp);
        cvBoost = (AppArcProgress) findViewById(R.id.arc_boost_junkapp);
        cvBoostOuter = (AppArcProgress) findViewById(R.id.arc_boost_junkouterapp);
        cvBoost.setFinishedStrokeColorapp(ContextCompat.getColor(this, R.color.colorAppColor2));
        cvBoost.setTextColorapp(ContextCompat.getColor(this, R.color.white));
        cvBoostOuter.setFinishedStrokeColorapp(ContextCompat.getColor(this, R.color.colorAppColor2));
        cvBoostOuter.setTextColorapp(ContextCompat.getColor(this, R.color.white));
        // Shows the device model from Build.MODEL while the scan runs.
        tvStatus.setText("Analyzing your " + Build.MODEL);
        handlerProgress = new Handler();
        ((ImageView) findViewById(R.id.iv_back_boostapp)).setOnClickListener(this);
    }


    /**
     * Asks the system to kill background processes of every installed non-system package except
     * this app; packages flagged FLAG_SYSTEM are skipped.
     */
    private void killServices() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        packages = pm.getInstalledApplications(0);

        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ApplicationInfo packageInfo : packages) {
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                continue;
            }
            if (packageInfo.packageName.equals(getPackageName())) continue;
            am.killBackgroundProcesses(packageInfo.packageName);
        }

    }

    /**
     * Reads system memory figures and fills ramFillSpace (bytes in use) and ramSaveSize
     * (percentage in use); below Jelly Bean neither field changes.
     */
    private void getRamSize() {
        ActivityManager actManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

            long totalMemory = memInfo.totalMem / 1048576L;
            long availMemory = memInfo.availMem / 1048576L;
            ramFillSpace = memInfo.totalMem - memInfo.availMem;
            // Multiplying by 100 before dividing keeps the percentage integral without rounding to
            // 0; for example, 3 GiB used of 4 GiB gives 300/4 = 75.
            ramSaveSize = ((memInfo.totalMem - memInfo.availMem) * 100) / (memInfo.totalMem);
        }
    }

    /**
     * Used on M and below: fills AppGlobalData.processDataListapp with pre-checked entries for the
     * list screen and kills nothing; onPostExecute sets processesReceived to release the arc.
     */
    private void setProcessList() {
        AppUtil.appendLogcleanupmaster(TAG, "setprocesslist", "");
        new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                AppUtil.appendLogcleanupmaster(TAG, "onPreExecute", "");
                // Cleared on the UI thread before the background fill, so the shared list holds
                // only this scan's entries.
                AppGlobalData.processDataListapp.clear();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                AppUtil.appendLogcleanupmaster(TAG, "doInBackground", "");
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                PackageManager packageManager = getPackageManager();
                try {

                    List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                    AppDetails appSystemDetails = new AppDetails(context);
                    // Labels of installed system apps; processes matching one of them are left out
                    // of the list.
                    ArrayList<PackageInfoStruct> systemList = appSystemDetails.getInstalledSystemApps();
                    // If the system reports more than one process, those are used; otherwise the
                    // fallback reads processes through the AndroidProcesses library. A null list
                    // throws, and the catch below keeps whatever was collected.
                    if (runningProcesses.size() > 1) {
                        AppUtil.appendLogcleanupmaster(TAG, " doInBackground runningProcesses > 1 " + runningProcesses.size(), "");
                        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                            for (Debug.MemoryInfo memoryInfo : am.getProcessMemoryInfo(new int[]{processInfo.pid})) {
                                ProcessWrapper processObject = new ProcessWrapper();

                                try {
                                    processObject.appname = packageManager.getApplicationLabel(packageManager.getApplicationInfo(processInfo.processName, PackageManager.GET_META_DATA)) + "";
                                    if (processObject.appname.equalsIgnoreCase("Google play services")) {
                                        continue;
                                    }
                                    if (processObject.appname.equalsIgnoreCase("Google play store")) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    processObject.appname = processInfo.processName;
                                    // Unlike getProcessesList, a process whose package cannot be
                                    // resolved is dropped here.
                                    continue;
                                }

                                boolean process = false;
                                for (int i = 0; i < systemList.size(); i++) {
                                    // A process is excluded when a system app has the same label
                                    // (ignoring case) and AppUtil.notInIgnoreListapp accepts that
                                    // label.
                                    if (systemList.get(i).appnameapp.equalsIgnoreCase(processObject.appname + "") && AppUtil.notInIgnoreListapp(processObject.appname + "")) {
                                        process = true;
                                        break;
                                    }
                                }
                                if (process) continue;
                                processObject.name = processInfo.processName;
                                if (processObject.name.equalsIgnoreCase(getPackageName()))
                                    continue;

                                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE ||
                                        processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE ||
                                        processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                                    processObject.size = memoryInfo.getTotalPss() * 1024;
                                    processObject.pid = processInfo.pid;
                                    publishProgress(processObject.size + "", "Process : " + processObject.name);
                                    // Entries start checked, so the list screen offers them all by
                                    // default.
                                    processObject.ischecked = true;
                                    AppGlobalData.processDataListapp.add(processObject);
                                }
                            }
                        }
                    } else {
                        AppUtil.appendLogcleanupmaster(TAG, " doInBackground runningProcesses == 1 ", "");
                        // The fallback uses the library's process list and looks up memory per pid
                        // through ActivityManager.
                        List<AndroidAppProcess> androidAppProcesses = AndroidProcesses.getRunningAppProcesses();
                        Log.d("BCHECK", androidAppProcesses.size() + "");
                        for (int idex = 0; idex < androidAppProcesses.size(); idex++) {
                            AndroidAppProcess appProcess = androidAppProcesses.get(idex);
                            for (Debug.MemoryInfo memoryInfo : am.getProcessMemoryInfo(new int[]{appProcess.pid})) {
                                ProcessWrapper processObject = new ProcessWrapper();

                                try {
                                    processObject.appname = packageManager.getApplicationLabel(packageManager.getApplicationInfo(appProcess.name, PackageManager.GET_META_DATA)) + "";
                                    if (processObject.appname.equalsIgnoreCase("Google play services")) {
                                        continue;
                                    }
                                    if (processObject.appname.equalsIgnoreCase("Google play store")) {
                                        continue;
                                    }
                                } catch (Exception ex) {
                                    processObject.appname = appProcess.name;
                                    continue;
                                }

                                boolean process = false;
                                for (int i = 0; i < systemList.size(); i++) {
                                    if (systemList.get(i).appnameapp.equalsIgnoreCase(processObject.appname + "") && AppUtil.notInIgnoreListapp(processObject.appname + "")) {
                                        process = true;
                                        break;
                                    }
                                }
                                if (process) continue;
                                processObject.name = appProcess.name;
                                if (processObject.name.equalsIgnoreCase(getPackageName()))
                                    continue;

                                // This path has no importance filter; it drops entries with zero
                                // PSS, which the primary path keeps.
                                processObject.size = memoryInfo.getTotalPss() * 1024;
                                if (processObject.size == 0)
                                    continue;
                                Log.d("SIZEEEE", AppUtil.convertBytesapp(processObject.size) + "");
                                processObject.pid = appProcess.pid;
                                processObject.ischecked = true;
                                AppGlobalData.processDataListapp.add(processObject);
                            }
                        }
                        Log.d("BCHECK", AppGlobalData.processDataListapp.size() + "");
                    }
                } catch (Exception e) {
                    AppUtil.appendLogcleanupmaster(TAG, "doInBackground exception !!!!!!!!!", "");
                    e.printStackTrace();
                }
                AppUtil.appendLogcleanupmaster(TAG, "doInBackground ends", "");
                return null;
            }

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(String s) {
                AppUtil.appendLogcleanupmaster(TAG, "onPostExecute", "");
                // Runs on the UI thread once the list is complete, including when the scan threw,
                // so the arc never waits forever.
                processesReceived = true;
            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(AppBoostAnimationScreen.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        dialog.setContentView(R.layout.dialog_junk_cancel_app);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((ImageView) dialog.findViewById(R.id.dialog_imgapp)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.dg_phone_boost_app));
        ((TextView) dialog.findViewById(R.id.dialog_titleapp)).setText(getResources().getString(R.string.phone_boost_small));
        ((TextView) dialog.findViewById(R.id.dialog_msgapp)).setText(getResources().getString(R.string.boost_scan_txt));

        ((Button) dialog.findViewById(R.id.btn_cancelapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; the scan and arc keep running.
                dialog.dismiss();
            }
        });

        ((Button) dialog.findViewById(R.id.btn_countinueapp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    handlerProgress.removeMessages(0);
                    dialog.dismiss();
                    AppUtil.appendLogcleanupmaster(TAG, "backpressed dialog finish ", "");
                    // Empties the shared list on leaving, so a later screen does not see a partial
                    // scan.
                    AppGlobalData.processDataListapp.clear();
                    AppBoostAnimationScreen.this.finish();
                    // If the screen was opened with any of the three redirect flags, leaving goes
                    // to AppCleanerActivity rather than back to the previous screen.
                    if (redirectToHome || redirectToNoti || notiResultBack) {
                        startActivity(new Intent(context, AppCleanerActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();

    }

    /**
     * Called from onCreate and has no body, so it currently does nothing.
     */
    private void trackIfFromNotification() {
    }

}
