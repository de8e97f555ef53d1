/*
 * Runs a one-tap memory boost screen that plays a timed animation while ending other apps'
 * background processes, then opens a result screen. onCreate first checks the last boost time
 * stored in shared preferences and finishes early if the last boost was too recent. It then sizes
 * the views, starts the animations and runs an AsyncTask. The task measures used RAM, calls
 * boost() on a worker thread (or killServices() when too few processes are listed), and stores a
 * new timestamp. Handlers on the UI thread run the animation steps and, at five seconds, launch
 * the result activity with the amount freed.
 */
package com.belvafen.cleanup_app.shortcuts_app;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppImageUtil;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The screen's fields are shared between the UI thread and the AsyncTask's worker thread; a new
 * instance is created each time the boost screen opens.
 */
public class AppOneTapBoost extends AppCompatActivity {

    /**
     * Screen size in pixels, filled by setDeviceDimensions() before any layout margin or animation
     * offset is worked out from it.
     */
    private int deviceHeight, deviceWidth;
    private Animation animRotate, animRotateReverse;
    private ImageView imgInnerCircle, imgOuterCircle, roundBg, round1, round2, round3, round4, logo;
    /**
     * Used RAM in bytes, captured before the boost in onPreExecute.
     */
    private long preRam;
    /**
     * Bytes freed as measured by getRamSize(); replaced by totalPss in the final handler when that
     * is non-zero.
     */
    private long saved;
    /**
     * Set only when the boost is refused as too recent, so the five-second handler does not open
     * the result screen.
     */
    private boolean dontShowAdd = false;

    private void setDeviceDimensions() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        deviceHeight = metrics.heightPixels;
        deviceWidth = metrics.widthPixels;

    }

    /**
     * Sum in bytes of the PSS of every counted process; written by boost() on the worker thread
     * and read on the UI thread, hence volatile.
     */
    volatile int totalPss = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_tap_boost_app);
        try {
            // getSupportActionBar() returns null when the theme has no action bar, so the
            // NullPointerException is swallowed.
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
        setDeviceDimensions();
        final AppSharedPrefUtil app_sharedPrefUtil = new AppSharedPrefUtil(AppOneTapBoost.this);
        String lastBoostTime = app_sharedPrefUtil.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);
        if (lastBoostTime != null) {
            // The gap comes back in milliseconds, as absolute difference of the two stored
            // timestamps, so it is compared with boostPauseapp in those units.
            long diff = checkTimeDifferenceapp("" + System.currentTimeMillis(), lastBoostTime);
            if (diff < AppGlobalData.boostPauseapp) {
                Toast.makeText(AppOneTapBoost.this, "Just boosted! Your device is in good health", Toast.LENGTH_SHORT).show();
                dontShowAdd = true;
                // finish() does not return from onCreate, so the rest of setup still runs;
                // dontShowAdd is what stops the result screen from opening.
                finish();
            }
        }
        try {
            NotificationManager manager = (NotificationManager) AppOneTapBoost.this.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            // Cancels the notification with id 600 if it is showing; failures are logged and
            // ignored.
            manager.cancel(600);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgInnerCircle = findViewById(R.id.onetapcircleinapp);
        imgOuterCircle = findViewById(R.id.onetapcircleoutapp);
        roundBg = findViewById(R.id.onetapcirclebgapp);
        round1 = findViewById(R.id.circle1app);
        round2 = findViewById(R.id.circle2app);
        round3 = findViewById(R.id.circle3app);
        round4 = findViewById(R.id.circle4app);
        logo = findViewById(R.id.logoapp);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logo.getLayoutParams();
        // Bottom margin is action bar height plus a quarter of screen width minus half the
        // launcher icon height, e.g. 168 + 270 - 96 = 342 px on a 1080 px wide screen with a 192
        // px icon.
        params.setMargins(0, 0, 0, ((AppUtil.actionbarsizeapp(AppOneTapBoost.this)) + ((deviceWidth * 25 / 100)
                - BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher).getHeight() / 2)));
        logo.setLayoutParams(params);
        // Scales the background to a square of half the screen width, 540 px on a 1080 px screen.
        AppImageUtil.setScalledBackgroundPixelsapp(imgInnerCircle, AppOneTapBoost.this, R.drawable.round_app
                , (deviceWidth * 50 / 100), (deviceWidth * 50 / 100), 3);
        // A square of 40% of screen width, 432 px on a 1080 px screen.
        AppImageUtil.setScalledBackgroundPixelsapp(imgInnerCircle, AppOneTapBoost.this, R.drawable.round_inner_app,
                (deviceWidth * 40 / 100), (deviceWidth * 40 / 100), 3);
        setAnimation();

        final AsyncTask<String, String, String> asyncTask = new AsyncTask<String, String, String>() {

            @Override
            protected void onPreExecute() {
                preRam = getRamSize();
                // Used RAM logged in megabytes, e.g. 2147483648 bytes / 1048576 = 2048.
                AppUtil.appendLog("\n+>>> Before " + preRam / (1024 * 1024), "onetap.txt");
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                boost();
                // Saved as a millisecond string from the worker thread, so the next launch's check
                // in onCreate sees this boost.
                app_sharedPrefUtil.saveStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp, "" + System.currentTimeMillis());
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                long ram_after = getRamSize();
                // totalPss stays zero when the fallback kill path ran or no process was counted;
                // then the measured used RAM is logged, otherwise preRam minus the counted PSS is
                // logged as an estimate.
                if (totalPss == 0)
                    AppUtil.appendLog(">>> after " + ram_after / (1024 * 1024), "onetap.txt");
                else
                    AppUtil.appendLog(">>> after " + ((preRam - totalPss) / (1024 * 1024)), "onetap.txt");
                // Difference of two used-RAM readings in bytes; used as the freed amount only on
                // the fallback path.
                saved = preRam - ram_after;
                super.onPostExecute(s);
            }
        };
        asyncTask.execute();

    }

    /**
     * Returns used RAM in bytes as totalMem minus availMem; totalMem needs API 16, so older
     * devices get 0.
     */
    private long getRamSize() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        long ramSize = 0;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ramSize = memoryInfo.totalMem - memoryInfo.availMem;
        }

        return ramSize;

    }

    /**
     * The process list from the latest boost; volatile because the UI-thread handler reads it to
     * choose which freed figure to show.
     */
    volatile List<ActivityManager.RunningAppProcessInfo> runningProcesses;
    /**
     * Runs on the AsyncTask worker thread. For each listed process it skips three labels, adds the
     * PSS of background, service and visible processes to totalPss, and asks the system to kill
     * that process by name. All errors are logged and end or skip the work.
     */
    private void boost() {
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        PackageManager packageManager = this.getPackageManager();

        try {
            if (runningProcesses != null) {
                // Empties the list kept from an earlier run before it is replaced by a fresh
                // query.
                runningProcesses.clear();
            }
            runningProcesses = activityManager.getRunningAppProcesses();

            // When the call reports fewer than two processes, such as only this app's own, the
            // per-process loop would have nothing to work on, so killServices() works from
            // installed packages instead.
            if (runningProcesses.size() < 2) {
                killServices();
            } else {
                for (int i = 0; i < runningProcesses.size(); i++) {

                    try {
                        // The process name is looked up as a package name; if that fails the
                        // exception is logged and the process is still counted and killed.
                        String app_name = "" + packageManager.getApplicationLabel(packageManager.getApplicationInfo(runningProcesses.get(i).processName, PackageManager.GET_META_DATA));

                        if (app_name.equalsIgnoreCase("Google play services") ||
                                app_name.equalsIgnoreCase("Google play store") ||
                                app_name.equalsIgnoreCase(getString(R.string.app_name))) {
                            // Skips processes labelled as the two named Google apps or as this app
                            // itself, compared without case.
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int[] myMempid = new int[]{runningProcesses.get(i).pid};
                    // Asks for memory info of just this one pid, so the loops below see the
                    // entries returned for it.
                    Debug.MemoryInfo[] memInfoArray = activityManager.getProcessMemoryInfo(myMempid);
                    for (Debug.MemoryInfo pidMemoryInfo : memInfoArray) {

                        if (runningProcesses.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
                                || runningProcesses.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                                || runningProcesses.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                            // getTotalPss() is in kilobytes, so multiplying by 1024 gives bytes,
                            // e.g. 51200 KB adds 52428800.
                            totalPss += pidMemoryInfo.getTotalPss() * 1024;
                        }
                    }
                    // The kill runs for every process reaching here, whatever its importance; the
                    // importance test above only decides what is counted.
                    for (Debug.MemoryInfo pidMemoryInfo : memInfoArray) {
                        AppUtil.appendLog("killing " + runningProcesses.get(i).processName + "\n", "onetapprocesses.txt");
                        activityManager.killBackgroundProcesses(runningProcesses.get(i).processName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fallback that asks the system to kill background processes of each installed package that
     * lacks the system flag and is not this app.
     */
    private void killServices() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        //get a list of installed apps.
        packages = pm.getInstalledApplications(0);

        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo packageInfo : packages) {
            // FLAG_SYSTEM is bit 0, so a result of 1 marks a system app, which is skipped.
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1)
                continue;
            if (packageInfo.packageName.equals(getPackageName())) continue;
            mActivityManager.killBackgroundProcesses(packageInfo.packageName);
        }
    }

    /**
     * Parses two millisecond strings and returns the absolute gap, e.g. 10000 and 4000 give 6000.
     * A negative input returns a fixed large value so the caller treats it as long ago.
     * SECONDS.toSeconds returns its input unchanged, so the result stays in milliseconds; a
     * non-numeric string throws NumberFormatException.
     */
    public static long checkTimeDifferenceapp(String startDate, String endDate) {
        long difference;
        long start = Long.parseLong(startDate);
        long end = Long.parseLong(endDate);
        if (start < 0 || end < 0)
            return 900000000;
        Date date1 = new Date(start);
        Date date2 = new Date(end);
        if (start > end) {
            difference = date1.getTime() - date2.getTime();
        } else {
            difference = date2.getTime() - date1.getTime();
        }

        return TimeUnit.SECONDS.toSeconds(difference);
    }

    private void setAnimation() {
        animRotate = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate);
        animRotateReverse = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate_reverse);
        // The two circles spin in opposite directions for as long as the rotate resources run.
        imgInnerCircle.startAnimation(animRotate);
        imgOuterCircle.startAnimation(animRotateReverse);
        // The logo slides in over 750 ms from 10% of width left and 70% of height up, e.g. from
        // (-108, -1344) on a 1080 x 1920 screen; setFillBefore shows the start frame before the
        // first tick.
        TranslateAnimation translateAnimation = new TranslateAnimation(-deviceWidth * 10 / 100, 0.0f,
                -deviceHeight * 70 / 100, 0.0f);
        translateAnimation.setDuration(750);
        translateAnimation.setFillBefore(true);
        logo.startAnimation(translateAnimation);


        // Handlers built here post to the main looper, so each step runs on the UI thread at its
        // delay from this call: the small rounds fly out from 2 s to 4 s, the logo leaves at 4.5 s
        // and the result screen opens at 5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round1.setVisibility(View.VISIBLE);
                // Moves round1 70% of width right and 10% of height up, e.g. 756 px and -192 px on
                // a 1080 x 1920 screen.
                TranslateAnimation translateAnimation1 = new TranslateAnimation(0.0f, (deviceWidth * 70 / 100),
                        0.0f, -(deviceHeight * 10 / 100));
                translateAnimation1.setDuration(500);
                translateAnimation1.setFillBefore(true);
                round1.startAnimation(translateAnimation1);
            }
        }, 2000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round2.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, -(deviceWidth * 70 / 100),
                        0.0f, -(deviceHeight * 10 / 100));
                translateAnimation2.setDuration(500);
                translateAnimation2.setFillBefore(true);
                round2.startAnimation(translateAnimation2);
            }
        }, 2100);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round3.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation3 = new TranslateAnimation(0.0f, (deviceWidth * 70 / 100),
                        0.0f, (deviceHeight * 10 / 100));
                translateAnimation3.setDuration(500);
                translateAnimation3.setFillBefore(true);
                round3.startAnimation(translateAnimation3);
            }
        }, 2700);
        // round4 at 3000 ms shares its delay with the second round1 step, so both start together.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round4.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation4 = new TranslateAnimation(0.0f, -(deviceWidth * 70 / 100),
                        0.0f, (deviceHeight * 10 / 100));
                translateAnimation4.setDuration(500);
                translateAnimation4.setFillBefore(true);
                round4.startAnimation(translateAnimation4);
            }
        }, 3000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round1.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation1 = new TranslateAnimation(0.0f, (deviceWidth * 70 / 100),
                        0.0f, -(deviceHeight * 10 / 100));
                translateAnimation1.setDuration(500);
                translateAnimation1.setFillBefore(true);
                round1.startAnimation(translateAnimation1);
            }
        }, 3000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round2.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, -(deviceWidth * 70 / 100),
                        0.0f, -(deviceHeight * 10 / 100));
                translateAnimation2.setDuration(500);
                translateAnimation2.setFillBefore(true);
                round2.startAnimation(translateAnimation2);
            }
        }, 3100);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round3.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation3 = new TranslateAnimation(0.0f, (deviceWidth * 70 / 100),
                        0.0f, (deviceHeight * 10 / 100));
                translateAnimation3.setDuration(500);
                translateAnimation3.setFillBefore(true);
                round3.startAnimation(translateAnimation3);
            }
        }, 3600);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round4.setVisibility(View.VISIBLE);
                TranslateAnimation translateAnimation4 = new TranslateAnimation(0.0f, -(deviceWidth * 70 / 100),
                        0.0f, (deviceHeight * 10 / 100));
                translateAnimation4.setDuration(500);
                translateAnimation4.setFillBefore(true);
                round4.startAnimation(translateAnimation4);
            }
        }, 4000);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                round4.setVisibility(View.VISIBLE);
                // Sends the logo up by 90% of screen height, 1728 px on a 1920 px tall screen.
                TranslateAnimation translateAnimation5 = new TranslateAnimation(0.0f, 0.0f, 0.0f, -(deviceHeight * 90 / 100));
                translateAnimation5.setDuration(500);
                translateAnimation5.setFillBefore(true);
                logo.startAnimation(translateAnimation5);

            }
        }, 4500);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads totalPss, saved and runningProcesses as they stand when this five-second
                // step runs.
                if (!dontShowAdd) {
                    Intent mIntent = new Intent(AppOneTapBoost.this, AppCpuCoolerResultActivity.class);
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                    //save saved memory of all applications
                    if (totalPss != 0)
                        saved = totalPss;
                    // When totalPss is non-zero, saved was set to it just above, so either DATA
                    // branch reports the same counted PSS; otherwise the measured RAM difference
                    // is used.
                    mIntent.putExtra("TYPE", "BOOST");
                    if (runningProcesses == null || runningProcesses.size() < 2)
                        mIntent.putExtra("DATA", "" + AppUtil.convertBytesapp(saved));
                    else
                        mIntent.putExtra("DATA", "" + AppUtil.convertBytesapp(totalPss));
                    mIntent.putExtra("WIDGET", "1");
                    mIntent.putExtra("MSG", "Successfully Boosted");
                    // Opens the result activity with the freed amount, then closes this screen.
                    startActivity(mIntent);
                    finish();
                }
            }
        }, 5000);
    }
}
