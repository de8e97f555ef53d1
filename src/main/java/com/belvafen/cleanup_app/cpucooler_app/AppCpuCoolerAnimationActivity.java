/*
 * Runs a CPU "cooling" scan screen that animates a progress count for about ten seconds, then
 * forwards the user to either the process list screen or the cooler result screen. On Android 6.0
 * (M) and lower, onCreate first reads thermal zone temperatures synchronously into maxapp, minapp
 * and maxcooledapp. It also starts a background task that fills AppGlobalData.processDataListapp
 * with running non-system processes. A Handler runnable advances progressapp and, past 100,
 * chooses the destination from saved cool/boost times and maxapp. onPause and onResume share
 * progressapp, isInBackgroundapp and progressStatusapp, so a decision reached while the screen was
 * hidden is carried out on return.
 */
package com.belvafen.cleanup_app.cpucooler_app;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppCpuCoolerResultActivity;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.model.AppDetails;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.model.ProcessWrapper;
import com.belvafen.cleanup_app.processlist_app.AppNames;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.leopard_app.interfaces_app.AppadmobCloseEvent;
import com.belvafen.leopard_app.main_app.AppAdsGlobalClassEveryTime;
import com.belvafen.leopard_app.utils_app.AppCommon;
import com.belvafen.leopard_app.utils_app.AppMyPreferenceManager;
import com.belvafen.scan_app.activity_app.AppCleanerActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppCpuCoolerAnimationActivity extends BaseActivity {

    ImageView img_shdowapp, imgbeforeapp, img_afterapp;
    TextView textView_scanapp;
    private Handler handlerapp;
    /**
     * Counts scan steps; it stays at 101 after the runnable finishes in the background, which is
     * what onResume checks to finish the hand-off. Each navigation resets it to 0.
     */
    private int progressapp = 1;
    private int deviceHeightapp, deviceWidthapp;
    private RelativeLayout relativeLayoutapp;
    /**
     * Set in onPause and cleared in onResume; while true the runnable records its decision but
     * starts no activity.
     */
    boolean isInBackgroundapp = false;
    /**
     * Holds "list" or "normal" once the runnable decides, so onResume can start the matching
     * screen; empty means no decision yet.
     */
    private String progressStatusapp = "";
    /**
     * Upper bound for a reading to count toward maxapp, and the default maxapp when no usable
     * reading exists.
     */
    private static final int MAX_HOTapp = 45;
    /**
     * Temperature cut-off between the list route (maxapp above it) and the result route, and the
     * default for maxcooledapp.
     */
    private static final int MAXCOOLED_VALapp = 40;
    private boolean executionFinishedapp = false;
    private ArrayList<String> valuesapp = new ArrayList<>();
    /**
     * Filled by check_maxapp from the thermal readings; all stay 0 when the readings are skipped
     * on newer Android versions.
     */
    private int minapp, maxapp, maxcooledapp;
    private StringBuilder textapp;
    /**
     * True when this screen was opened with the NOTI_RESULT_BACK extra; it is forwarded to the
     * list screen and changes what the back dialog's continue button does.
     */
    private boolean noti_result_backapp;
    RelativeLayout adLAyoutapp;
    LinearLayout adViewapp;
    Context contextapp;

    @Override
    protected void onCreate(Bundle savedInstanceStateapp) {
        super.onCreate(savedInstanceStateapp);
        setContentView(R.layout.activity_cpu_cooler_animation_app);
        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarapp);
        AppUtil.isHomeapp=false;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        // Empties the shared process list so entries from an earlier scan are not reused; on
        // versions above M nothing refills it here.
        AppGlobalData.processDataListapp.clear();
        contextapp = AppCpuCoolerAnimationActivity.this;
        getidapp();
        redirectToNotiapp();
        setdimensitonapp();
        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("CpuCoolerAnimation Screen", "CpuCoolerAnimation Screen", "CpuCoolerAnimation Screen");
        } catch (Exception e){
            e.printStackTrace();
        }


        // Process and temperature collection only run up to Android 6.0 (M). Above it maxapp stays
        // 0, which sends the runnable to the list route unless a recent cool or boost applies.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            setprocesslistapp();
            // Runs on the main thread and completes before the first runnable tick, so maxapp is
            // set before the decision at progress 101.
            cputempapp();

        }

        // load the animation
        Animation animationapp = AnimationUtils.loadAnimation(this, R.anim.anim_cpu_scanning);
        // Starting the scan animation fades out the "after" image, and when it ends the shadow
        // image is hidden.
        animationapp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Animation fadeOutappapp = AnimationUtils.loadAnimation(AppCpuCoolerAnimationActivity.this, R.anim.fade_out);
                img_afterapp.startAnimation(fadeOutappapp);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                img_shdowapp.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        img_shdowapp.startAnimation(animationapp);

        handlerapp = new Handler();
        // The first tick comes after 110 ms and each later one 100 ms apart. progressapp goes from
        // 2 to 101 in 100 ticks, about ten seconds, after which the runnable stops reposting
        // itself.
        handlerapp.postDelayed(new Runnable() {
            public void run() {
                progressapp++;
                if (progressapp > 100) {
                    try {
                        Log.e("-----progress == 100", "" + progressapp);
                        final AppSharedPrefUtil prefsapp = new AppSharedPrefUtil(AppCpuCoolerAnimationActivity.this);

                        String appLastTime = prefsapp.getStringapp("LASTCOOLTIME");
                        String boostLastTime = prefsapp.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);

                        // A cool or boost run within its pause window skips the scan result and
                        // goes straight to the "normal temperature" result screen.
                        if ((showSavedTempapp(appLastTime, boostLastTime))) {
                            Log.e("position : ", "1");
                            progressStatusapp = "normal";
                            if (!isInBackgroundapp) {
                                // Resetting to 0 keeps onResume from repeating this navigation; in
                                // the background the 101 is kept so onResume can do it.
                                progressapp = 0;
                                if (maxcooledapp == 0)
                                    maxcooledapp = MAXCOOLED_VALapp;

                                // AFTERCOOLTEMP is written only when absent, so an existing saved
                                // value is not overwritten. The format is e.g. "40°C" for the
                                // default maxcooledapp.
                                if(prefsapp.getStringapp("AFTERCOOLTEMP")==null)
                                    prefsapp.saveStringapp("AFTERCOOLTEMP", (maxcooledapp + "\u00B0C"));

                                Log.e("positionc : ", "1  "+maxcooledapp);

                                Intent intentapp = new Intent(AppCpuCoolerAnimationActivity.this, AppCpuCoolerResultActivity.class);
                                intentapp.putExtra("DATA", getResources().getString(R.string.normaltemp));
                                intentapp.putExtra("TYPE", "COOLER");

                                AppGlobalData.loadAdsapp=false;
                                startActivity(intentapp);
                                finish();
                            }


                        } else {
                            // maxapp of 0 (no readings on newer versions) or above 40 means the
                            // device counts as hot, so the process list screen is opened. Example:
                            // readings 38 and 52 give maxapp 45 via check_maxapp, so this branch
                            // is taken.
                            if(maxapp==0||maxapp>MAXCOOLED_VALapp) {
                                Log.e("position : ", "2");
                                progressStatusapp = "list";
                                if (!isInBackgroundapp) {
                                    progressapp = 0;
                                    Log.e("CALLED : ", "HERE");
                                    // The NOTI_RESULT_BACK flag is passed on so the list screen
                                    // knows this flow started from a notification.
                                    if (noti_result_backapp) {
                                        Intent intentapp = new Intent(getApplicationContext(), AppCpuCoolerActivity.class);
                                        intentapp.putExtra("NOTI_RESULT_BACK", true);
                                        startActivity(intentapp);
                                        finish();
                                    } else {
                                        Intent intentapp = new Intent(getApplicationContext(), AppCpuCoolerActivity.class);
                                        startActivity(intentapp);
                                        finish();
                                    }
                                }
                            } else {
                                // Reached only when maxapp is between 1 and 40. That value is
                                // stored as text like "38 C" in the shared temperaryTempapp before
                                // the result screen opens.
                                Log.e("position : ", "3");
                                progressStatusapp = "normal";
                                if (!isInBackgroundapp) {
                                     progressapp = 0;
                                    if(maxapp==0)
                                        maxapp = MAXCOOLED_VALapp-1;

                                    AppGlobalData.temperaryTempapp = maxapp + " " + "C";

                                    Intent intentapp = new Intent(AppCpuCoolerAnimationActivity.this, AppCpuCoolerResultActivity.class);
                                    intentapp.putExtra("DATA", getResources().getString(R.string.normaltemp));
                                    intentapp.putExtra("TYPE", "COOLER");
                                    AppGlobalData.loadAdsapp=false;
                                    startActivity(intentapp);
                                    finish();
                                }
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.e("-----", "" + progressapp);

                    String text = progressapp + "% Completed \n Analyzing the CPU Temperature";
                    SpannableStringBuilder str = new SpannableStringBuilder(text);
                    // The spans cover characters 0 to 14. For "10% Completed " that is exactly the
                    // first line, while for "100" it covers "100% Completed" and for one-digit
                    // values it also includes the line break.
                    str.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.setSpan(new RelativeSizeSpan(1.8f), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    str.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (progressapp <= 100) {
                        textView_scanapp.setText(str);
                    }

                    // Reposts the same runnable, keeping one pending tick at a time.
                    handlerapp.postDelayed(this, 100);
                }
            }
        },110);
    }

    private void getidapp() {
        img_shdowapp = (ImageView) findViewById(R.id.scan_shadowapp);
        imgbeforeapp = (ImageView) findViewById(R.id.scan_beforeapp);
        img_afterapp = (ImageView) findViewById(R.id.scan_afterapp);
        textView_scanapp = (TextView) findViewById(R.id.text_scanningapp);
        relativeLayoutapp = (RelativeLayout) findViewById(R.id.top_layoapp);
    }

    /**
     * Sizes the scan area from screen pixels. On a 1080x1920 screen the top layout gets height
     * 672, top margin 480 and side margins of 21, and both images get height 614.
     */
    private void setdimensitonapp() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        deviceHeightapp = displayMetrics.heightPixels;
        deviceWidthapp = displayMetrics.widthPixels;

        RelativeLayout.LayoutParams paramsapp = (RelativeLayout.LayoutParams) relativeLayoutapp.getLayoutParams();
        paramsapp.height = ((deviceHeightapp * 35) / 100);
        paramsapp.setMargins((deviceWidthapp) * 2/100, (deviceHeightapp * 25) / 100, (deviceWidthapp * 2)/100,0);
        relativeLayoutapp.setLayoutParams(paramsapp);

        // The same LayoutParams object is assigned to both the after and before images, so they
        // always share one height.
        RelativeLayout.LayoutParams paramsWithoutMar = (RelativeLayout.LayoutParams) img_afterapp.getLayoutParams();
        paramsWithoutMar.height = ((deviceHeightapp * 32) / 100);

        img_afterapp.setLayoutParams(paramsWithoutMar);
        imgbeforeapp.setLayoutParams(paramsWithoutMar);
    }

    @Override
    protected void onResume() {
        AppCommon.setUpadDialogapp(this);
        // Shows a banner in adViewapp, revealing its container on success and hiding it on
        // failure.
        new AppAdsGlobalClassEveryTime().showBannerAdapp(this, new AppadmobCloseEvent() {
            @Override
            public void setFailedapp() {
                adLAyoutapp.setVisibility(View.GONE);
            }

            @Override
            public void setSuccessapp() {
                adLAyoutapp.setVisibility(View.VISIBLE);
            }

            @Override
            public void setAdmobCloseEventapp() {

            }
        }, new AppMyPreferenceManager(this).getGBannerIDapp(), adViewapp);
        // Clears the background flag before the check below, so later ticks may navigate again.
        isInBackgroundapp = false;
        Log.e("progress : ", "" + progressapp);
        // Completes a hand-off the runnable decided while paused; "list" and "normal" mirror the
        // runnable's two destinations, and anything else only logs.
        if (progressapp >= 101) {
            if (progressStatusapp.equalsIgnoreCase("list")) {
                Log.e("CALLED : ", "HERE");
                progressapp = 0;
                if (noti_result_backapp) {
                    Intent intentapp = new Intent(getApplicationContext(), AppCpuCoolerActivity.class);
                    intentapp.putExtra("NOTI_RESULT_BACK", true);
                    startActivity(intentapp);
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), AppCpuCoolerActivity.class));
                    finish();
                }
            } else if (progressStatusapp.equalsIgnoreCase("normal")) {
                progressapp = 0;
                Intent intentapp = new Intent(AppCpuCoolerAnimationActivity.this, AppCpuCoolerResultActivity.class);
                intentapp.putExtra("DATA", getResources().getString(R.string.normaltemp));
                intentapp.putExtra("TYPE", "COOLER");
                AppGlobalData.loadAdsapp=false;
                startActivity(intentapp);
                finish();
            } else {
                Log.e("-----progress == 100", "" + progressapp);
            }

        }

        // super.onResume is called after the navigation check, so finish() may already be pending
        // when it runs.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ticks that arrive from now on still count and decide the route, but leave the navigation
        // to onResume.
        isInBackgroundapp = true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int idapp = item.getItemId();
        if (idapp == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * True only when at least one saved time exists and the current time is within coolPauseapp of
     * the last cool or within boostPauseapp of the last boost. A null time goes through
     * checkTimeDifferenceapp's fixed return value.
     */
    private boolean showSavedTempapp(String appLastTime, String boostLastTime) {
        if (appLastTime == null && boostLastTime == null) {
            return false;
        } else {
            return ((checkTimeDifferenceapp("" + System.currentTimeMillis(), appLastTime) <= AppGlobalData.coolPauseapp)
                    || (checkTimeDifferenceapp("" + System.currentTimeMillis(), boostLastTime) <= AppGlobalData.boostPauseapp));
        }
    }

    /**
     * Returns the absolute difference of two epoch-millisecond strings. TimeUnit.SECONDS.toSeconds
     * returns its argument unchanged, so the result stays in milliseconds; e.g. 5000 and 2000 give
     * 3000.
     */
    public static long checkTimeDifferenceapp(String creationDate1, String creationDate2) {

        if (creationDate1 == null || creationDate2 == null) {
            // A missing time gives the fixed value 90000000 instead of parsing.
            return (90000000L);
        }
        long date1 = Long.parseLong(creationDate1);
        long date2 = Long.parseLong(creationDate2);
        if (date1 < 0 || date2 < 0) {
            // A negative time gives the fixed value 900000000.
            return (900000000L);
        }
        Date startDate = new Date(date1);
        Date endDate = new Date(date2);
        long l;
        if (date1 > date2) {
            l = startDate.getTime() - endDate.getTime();
        } else {
            l = endDate.getTime() - startDate.getTime();
        }
        // Non-numeric input never gets here: Long.parseLong throws NumberFormatException to the
        // caller.
        return (TimeUnit.SECONDS.toSeconds(l));
    }

    @Override
    public void onBackPressed() {
        // Back, and the toolbar home button that calls it, does not leave at once: a
        // non-cancelable dialog asks whether to stop the scan.
        final Dialog dialogapp = new Dialog(this);
        dialogapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogapp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wmlpapp = dialogapp.getWindow().getAttributes();
        wmlpapp.windowAnimations = R.style.DefaultDialogAnimation;
        dialogapp.setContentView(R.layout.dialog_junk_cancel_app);
        dialogapp.setCancelable(false);
        dialogapp.setCanceledOnTouchOutside(false);

        ImageView imgapp = (ImageView) dialogapp.findViewById(R.id.dialog_imgapp);
        imgapp.setImageDrawable(ContextCompat.getDrawable(AppCpuCoolerAnimationActivity.this, R.drawable.dg_cpu_colored_app));

        TextView textMsgapp = (TextView) dialogapp.findViewById(R.id.dialog_titleapp);
        textMsgapp.setText(getResources().getString(R.string.cpu_scan_title));

        TextView textViewapp = (TextView) dialogapp.findViewById(R.id.dialog_msgapp);
        textViewapp.setText(getResources().getString(R.string.cpu_scan_txt));

        Button btnCancelapp = (Button) dialogapp.findViewById(R.id.btn_cancelapp);
        btnCancelapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogapp.dismiss();
            }
        });

        Button btncountinueapp = (Button) dialogapp.findViewById(R.id.btn_countinueapp);
        btncountinueapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls removeMessages(0) on the progress handler before leaving the screen.
                handlerapp.removeMessages(0);
                dialogapp.dismiss();
                // From a notification the cleaner screen is started without finishing this one;
                // otherwise this screen just finishes.
                if (noti_result_backapp) {
                    startActivity(new Intent(contextapp, AppCleanerActivity.class));
                } else {
                    finish();
                }
            }
        });
        dialogapp.show();
    }

    private void setprocesslistapp() {
        // Collects running non-system processes off the main thread into
        // AppGlobalData.processDataListapp. Entries are added from the background thread as they
        // are found.
        new AsyncTask<String, String, String>() {

            @Override
            protected void onPreExecute() {
                // Runs on the main thread before doInBackground, so the list is empty when
                // collection starts.
                AppGlobalData.processDataListapp.clear();
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {

                ActivityManager amapp = (android.app.ActivityManager) contextapp.getSystemService(Context.ACTIVITY_SERVICE);
                PackageManager pm = getPackageManager();
                ArrayList<PackageInfoStruct> packages = new ArrayList<>();
                try {
                    List<ActivityManager.RunningAppProcessInfo> pids = amapp.getRunningAppProcesses();
                    AppDetails appDetailsapp = new AppDetails(contextapp);
                    packages = appDetailsapp.getInstalledSystemApps();
                    boolean isSystemApp;
                    // With more than one entry the ActivityManager list is used. Otherwise the
                    // AndroidProcesses library list is used, since the ActivityManager result may
                    // hold only this app.
                    if(pids.size() > 1) {
                        for (ActivityManager.RunningAppProcessInfo info : pids) {
                            Debug.MemoryInfo[] memoryInfo = amapp.getProcessMemoryInfo(new int[]{info.pid});
                            for (Debug.MemoryInfo pidMemoryInfo : memoryInfo) {
                                ProcessWrapper ps = new ProcessWrapper();

                                try {
                                    // The process name is looked up as a package name. Any lookup
                                    // failure skips the process, as do the Play services and Play
                                    // store labels.
                                    ps.appname = "" + pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                                    if (ps.appname.equalsIgnoreCase("Google play services")) {
                                        continue;
                                    } else if (ps.appname.equalsIgnoreCase("Google play store")) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ps.appname = info.processName;
                                    continue;
                                }
                                // A process counts as a system app, and is skipped, when its label
                                // matches an installed system app's label and
                                // AppUtil.notInIgnoreListapp accepts that label.
                                isSystemApp = false;
                                for (int i = 0; i < packages.size(); i++) {
                                    if (packages.get(i).appnameapp.equalsIgnoreCase("" + ps.appname)) {
                                        if (AppUtil.notInIgnoreListapp("" + ps.appname)) {
                                            isSystemApp = true;
                                            break;
                                        }
                                    }
                                }
                                if (!isSystemApp) {
                                    ps.name = info.processName;
                                    // only cached, visible and service processes are listed
                                    if (!ps.name.equalsIgnoreCase(getPackageName())
                                            && (info.importance == 400 || info.importance == 200 || info.importance == 300)) {
                                        // getTotalPss is in kilobytes, so this stores bytes; 2048
                                        // KB becomes 2097152.
                                        ps.size = pidMemoryInfo.getTotalPss() * 1024;
                                        ps.pid = info.pid;
                                        // The size and name are published, but onProgressUpdate
                                        // only calls super, so nothing is shown.
                                        publishProgress("" + ps.size, "Process : " + ps.name);
                                        AppGlobalData.processDataListapp.add(ps);
                                    }
                                }
                            }
                        }
                    }

                    else {
                        // This fallback path has no importance filter; it leaves out this app's
                        // own process and any process whose PSS is 0.
                        List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
                        Log.d("CCHECK",""+processes.size());
                        for(int i=0;i<processes.size();i++) {
                            AndroidAppProcess appProcess = processes.get(i);

                            Debug.MemoryInfo[] memoryInfo = amapp.getProcessMemoryInfo(new int[]{appProcess.pid});
                            for (Debug.MemoryInfo pidMemoryInfo : memoryInfo) {
                                ProcessWrapper ps = new ProcessWrapper();

                                try {
                                    ps.appname = "" + pm.getApplicationLabel(pm.getApplicationInfo(appProcess.name, PackageManager.GET_META_DATA));
                                    if (ps.appname.equalsIgnoreCase("Google play services")) {
                                        continue;
                                    } else if (ps.appname.equalsIgnoreCase("Google play store")) {
                                        continue;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ps.appname = appProcess.name;
                                    continue;
                                }
                                isSystemApp = false;
                                for (int j = 0; j < packages.size(); j++) {
                                    if (packages.get(j).appnameapp.equalsIgnoreCase("" + ps.appname)) {
                                        if (AppUtil.notInIgnoreListapp("" + ps.appname)) {
                                            isSystemApp = true;
                                            break;
                                        }
                                    }
                                }

                                if (!isSystemApp) {
                                    ps.name = appProcess.name;
                                    if (!ps.name.equalsIgnoreCase(getPackageName())) {
                                        ps.size = pidMemoryInfo.getTotalPss() * 1024;
                                        if (ps.size != 0) {
                                            Log.d("SIZEEEE", AppUtil.convertBytesapp(ps.size) + "");
                                            ps.pid = appProcess.pid;
                                            AppGlobalData.processDataListapp.add(ps);
                                        }
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }
            // Returns the label from AppNames for the process's package, or the raw process name
            // when the package is not found.
            public String getName(Context context, AndroidAppProcess process) {
                try {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = process.getPackageInfo(context, 0);
                    return AppNames.getLabelapp(pm, packageInfo);
                } catch (PackageManager.NameNotFoundException e) {
                    return process.name;
                }
            }


            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(String s) {
                // Marks the background collection as done.
                executionFinishedapp = true;
            }
        }.execute();
    }


    /**
     * Reads thermal_zone0 to thermal_zone29 in order and stops at the first zone whose temp file
     * is missing. The values gathered so far then go to check_maxapp.
     */
    private void cputempapp() {
        valuesapp.clear();
        StringBuilder sb = new StringBuilder();
        sb.append("\nstart -> ");
        for (int i=0; i<30; i++){
            textapp = new StringBuilder();
            File file  = new File("sys/devices/virtual/thermal/thermal_zone"+i+"/", "temp");

            if(file.exists()) {
                try {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    String line="";
                    while((line = reader.readLine())!=null){
                        textapp.append(line);
                    }

                    // Readings above 1000 are divided by 1000 with integer division, so 42000
                    // becomes 42. Values up to 1000 are kept as read, and non-numeric text lands
                    // in the catch and is not added.
                    if ((Integer.parseInt(textapp.toString())) > 1000){
                        valuesapp.add(""+(Integer.parseInt(textapp.toString())) / 1000);
                    }else {
                        valuesapp.add(""+textapp.toString());
                    }
                    sb.append(", " + textapp.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{

                // Both the early stop and a full pass end in check_maxapp, so the three
                // temperature fields are always recomputed after reading.
                check_maxapp();
                return;
            }
        }
        check_maxapp();
    }

    /**
     * Derives three temperatures from valuesapp. maxapp is the highest reading from 1 to 45,
     * minapp the lowest reading from 1 to 99, and maxcooledapp the highest reading from 35 to 40.
     * more_40app marks any reading above 45.
     */
    public void check_maxapp() {


        boolean more_40app =false;
        maxapp = 0;
        minapp = 100;

        maxcooledapp =0;

        for (int i=0; i<valuesapp.size(); i++){

            try {
                // Each value is parsed inside the try, so a bad entry is logged and skipped
                // without stopping the loop.
                if((Integer.parseInt(valuesapp.get(i).trim()))>MAX_HOTapp)
                    more_40app = true;


                if((Integer.parseInt(valuesapp.get(i).trim()))> maxapp && (Integer.parseInt(valuesapp.get(i).trim())<=MAX_HOTapp))
                    maxapp = (Integer.parseInt(valuesapp.get(i)));

                if ((Integer.parseInt(valuesapp.get(i).trim()))< minapp && (Integer.parseInt(valuesapp.get(i).trim())> 0))
                    minapp = (Integer.parseInt(valuesapp.get(i)));

                // Only readings from 35 to 40 can become maxcooledapp; e.g. 30, 37 and 39 give 39.
                if((Integer.parseInt(valuesapp.get(i).trim()))<= MAXCOOLED_VALapp && (Integer.parseInt(valuesapp.get(i).trim())>=(MAXCOOLED_VALapp-5))){
                    if((Integer.parseInt(valuesapp.get(i).trim()))>maxcooledapp)
                        maxcooledapp = (Integer.parseInt(valuesapp.get(i).trim()));

                }
            }catch (Exception e){
                Log.e("LLLLLL", ""+e.toString());
                e.printStackTrace();
            }
        }

        // With no reading in that band, maxcooledapp falls back to 40.
        if(maxcooledapp==0)
            maxcooledapp = MAXCOOLED_VALapp;


        // No reading from 1 to 45 (including an empty list) makes maxapp 45, which sends the
        // runnable to the list route.
        if(maxapp ==0)
            maxapp = MAX_HOTapp;

        // A reading above 45 lifts a maxapp of 40 or less to 45. Readings 38 and 52 give 45
        // instead of 38, so the hot zone is not hidden.
        if(more_40app) {
            if (maxapp <= MAXCOOLED_VALapp)
                maxapp = MAX_HOTapp;
        }
    }

    /**
     * Reads the NOTI_RESULT_BACK extra, defaulting to false when it is absent.
     */
    private void redirectToNotiapp() {

        noti_result_backapp = getIntent().getBooleanExtra("NOTI_RESULT_BACK",false);
    }
}
