/*
 * Screen that reads thermal-zone temperatures and CPU load, lists running apps, and kills their
 * background processes when the cool-down button is pressed. onCreate builds a process list with
 * no repeated app names from AppGlobalData.processDataListapp, binds the views and sizes them from
 * the screen height. It then reads temperatures through cputempapp, which hands the readings to
 * check_maxapp to pick the value shown. Timestamps saved in AppSharedPrefUtil after a cool-down or
 * boost decide, through checkTimeDifferenceapp, whether the saved post-cool temperature replaces a
 * live reading. A Timer samples /proc/stat every five seconds into cpuUsageFractionapp and is
 * cancelled in onDestroy.
 */
package com.belvafen.cleanup_app.cpucooler_app;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.belvafen.R;
import com.belvafen.cleanup_app.AppJunkDeleteAnimationScreen;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.BaseActivity;
import com.belvafen.cleanup_app.model.ProcessWrapper;
import com.belvafen.cleanup_app.util_app.AppDetermineTextSize;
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
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class AppCpuCoolerActivity extends BaseActivity {
    private LinearLayout layoutupperapp, layout_middelapp;
    private int deviceWidthapp;
    private int deviceHeightapp;
    private ListView runningapplistapp;
    private ArrayList<ProcessWrapper> processListapp;
    private Button btn_cooldowmapp;
    /**
     * Raw text of the last thermal zone read by cputempapp; onCreate divides it by 1000 when it
     * shows a live temperature.
     */
    private StringBuilder textapp;
    private ProgressDialog dialogapp;
    private Context contextapp;
    /**
     * Highest reading between 35 and 40 degrees, or 40 when none falls there; it is saved as
     * AFTERCOOLTEMP and passed on as the cool-down result.
     */
    private int maxcooledapp;
    private TextView tv_app_countapp, tv_tempapp, tv_tempstatusapp, t_cpuusesapp;
    private TextView tv_textapp;
    private AppTrackEvent trackEventapp;
    private TextView tvDescapp;
    private LinearLayout llNotFoundapp;
    /**
     * Set from the NOTI_RESULT_BACK extra; when true, going back opens AppCleanerActivity first.
     */
    private boolean noti_result_backapp;
    /**
     * Upper bound for a "cooled" reading and the threshold above which the status shows "High".
     */
    private static final int MAXCOOLED_VALapp = 40;
    /**
     * Readings above this count as hot; maxapp only takes readings at or below it and falls back
     * to it when none qualify.
     */
    private static final int MAX_HOTapp = 45;
    private boolean listNotFoundapp = false;
    /**
     * True when no cool-down is recorded or the last one is older than AppGlobalData.coolPauseapp,
     * so a live reading is shown.
     */
    private boolean proceedIfnotcooledapp = false;
    /**
     * One entry per thermal zone, in whole degrees as strings, filled by cputempapp and scanned by
     * check_maxapp.
     */
    private ArrayList<String> valuesapp = new ArrayList<String>();
    private Timer timerapp;
    int maxapp = 0;
    private int minapp;
    /**
     * Written on the timer thread by readUsageapp and read on the UI thread to show the usage
     * percentage.
     */
    private float cpuUsageFractionapp;
    private AppSharedPrefUtil sharedPrefUtilapp;
    RelativeLayout adLAyoutapp;
    LinearLayout adViewapp;
    /**
     * Last temperature put on screen by check_maxapp, either a live value or a parsed saved one.
     */
    int preTempapp = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler_app);
        adLAyoutapp = findViewById(R.id.adLAyoutapp);
        adViewapp = findViewById(R.id.adViewapp);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarapp);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");



        // Copies the global process list, skipping entries whose app name (ignoring case) is
        // already present. Example: "Maps", "maps" and "Mail" give two entries.
        processListapp = new ArrayList<ProcessWrapper>();
        for (int i = 0; i < AppGlobalData.processDataListapp.size(); i++) {
            if (notExistsapp(AppGlobalData.processDataListapp.get(i).appname)) {
                processListapp.add(AppGlobalData.processDataListapp.get(i));
            }
        }
        Log.d("CALLED", "here " + AppGlobalData.processDataListapp.size() + "  " + processListapp.size());
        contextapp = this;
        trackEventapp = new AppTrackEvent();
        sharedPrefUtilapp = new AppSharedPrefUtil(contextapp);
        // Must run before setDimensionsapp and setFontsapp, which size views from deviceHeightapp.
        setDeviceDimensionsapp();
        // The adapter is only attached on API 23 (M) and below; on newer versions initapp hides
        // the list area and shows the not-found views instead. The 500 ms delay means initapp has
        // already bound the views when this runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    ProcessListAdapterapp adapterapp = new ProcessListAdapterapp(AppCpuCoolerActivity.this);
                    runningapplistapp.setAdapter(adapterapp);
                    tv_app_countapp.setText("" + adapterapp.getCount());
                    tv_textapp.setText("" + getResources().getString(R.string.cpuheating));
                }
            }
        }, 500);
        // initapp binds every view that the following calls and the listeners use, so it has to
        // run first.
        initapp();
        redirectToNotiapp();
        setDimensionsapp();
        setFontsapp();
        // Sets tv_tempapp from the sensors. The block below may then overwrite it with either the
        // saved post-cool text or the last zone's raw value divided by 1000.
        cputempapp();
        try {
            if (sharedPrefUtilapp.getStringapp("LASTCOOLTIME") == null) {
                proceedIfnotcooledapp = true;
            } else {


                // A cool-down inside the pause window keeps the saved temperature on screen
                // instead of a new reading.
                if (checkTimeDifferenceapp("" + System.currentTimeMillis(), sharedPrefUtilapp.getStringapp("LASTCOOLTIME")) <= AppGlobalData.coolPauseapp) {
                    proceedIfnotcooledapp = false;
                } else {
                    proceedIfnotcooledapp = true;

                }
            }
            if (proceedIfnotcooledapp == false) {
                tv_tempapp.setText("" + sharedPrefUtilapp.getStringapp("AFTERCOOLTEMP"));
            } else {
                // Example: a last zone value of "42000" shows "42". When no zone file exists,
                // textapp is empty, parsing throws, and the value from check_maxapp stays.
                tv_tempapp.setText("" + Integer.parseInt(textapp.toString().trim()) / (1000) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        btn_cooldowmapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    trackEventapp.trackEventapp(contextapp, "CPU_COOLDOWN_BTN_CM", "CPU_COOLDOWN_BTN_VISIT");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The kill runs off the UI thread, with a progress dialog shown during it.
                new AsyncTask<String, String, String>() {

                    @Override
                    protected String doInBackground(String... params) {
                        try {
                            // With exactly one entry, every installed non-system package except
                            // this app is asked to stop its background processes; otherwise only
                            // the listed packages are. An empty list kills nothing.
                            if (processListapp.size() == 1) {
                                kill_serviesesapp();
                            } else {
                                for (int i = 0; i < processListapp.size(); i++) {
                                    ((ActivityManager) contextapp.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(processListapp.get(i).name);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPreExecute() {
                        dialogapp = ProgressDialog.show(contextapp, "", "Cooling down..", true, true);
                        super.onPreExecute();
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        dialogapp.dismiss();


                        // Both timestamps are saved as epoch milliseconds, and showSavedTempapp
                        // and onCreate read them back on the next visit. AFTERCOOLTEMP carries a
                        // degree sign, so later integer parses of it throw and are caught.
                        sharedPrefUtilapp.saveStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp, "" + System.currentTimeMillis());
                        sharedPrefUtilapp.saveStringapp("AFTERCOOLTEMP", "" + maxcooledapp + "\u00B0C");
                        sharedPrefUtilapp.saveStringapp("LASTCOOLTIME", "" + System.currentTimeMillis());
                        // The screen closes before the result animation starts, receiving the
                        // cooled value as DATA and "COOLER" as TYPE.
                        finish();

                        Intent intentapp = new Intent(contextapp, AppJunkDeleteAnimationScreen.class);
                        intentapp.putExtra("DATA", "" + maxcooledapp);
                        intentapp.putExtra("TYPE", "COOLER");
                        startActivity(intentapp);


                        super.onPostExecute(result);
                    }
                }.execute();
            }
        });
        // First run after 3 s, then every 5 s. readUsageapp sleeps on the timer thread, and only
        // the text update is posted to the UI thread.
        timerapp = new Timer();
        timerapp.schedule(new TimerTask() {
            @Override
            public void run() {
                readUsageapp();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String newCPUusage = "";
                            DecimalFormat df = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
                            // The usage fraction is shown as a whole percentage. Example: 0.25 is
                            // shown as "25". A negative value keeps its "-" and is shown as 0 instead.
                            newCPUusage = df.format(cpuUsageFractionapp * 100);
                            if (newCPUusage.startsWith("-")) {
                                t_cpuusesapp.setText("0");
                            } else {
                                t_cpuusesapp.setText("" + newCPUusage);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }, 3000, 5000);
        try {
            // Only succeeds when the field holds a plain number. Saved text such as "38°C" fails
            // to parse, and the status is then left unchanged.
            int temperature = Integer.parseInt(tv_tempapp.getText().toString());
            if (temperature > MAXCOOLED_VALapp) {
                tv_tempstatusapp.setText("High");
            } else {
                tv_tempstatusapp.setText("Normal");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // An empty process list replaces the list area with the not-found message, whatever the
        // API level.
        ifnoProcessFoundapp();
        // After one second, publishes the displayed temperature with a Celsius sign to
        // AppGlobalData for other screens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    AppGlobalData.cpu_temperatureapp = tv_tempapp.getText().toString() + "\u2103";
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 1000);
    }

    /**
     * Returns true when no entry in processListapp has this name ignoring case. A null name throws
     * on the first comparison, which is caught, so true is returned and the entry is added.
     */
    private boolean notExistsapp(String appname) {


        try {

            for (int i = 0; i < processListapp.size(); i++) {
                if (appname.equalsIgnoreCase("" + processListapp.get(i).appname)) {

                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return true;
    }

    /**
     * Stores the screen's pixel height and width; only the height is used for sizing below.
     */
    private void setDeviceDimensionsapp() {

        displaymetricsapp = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetricsapp);

        deviceHeightapp = displaymetricsapp.heightPixels;
        deviceWidthapp = displaymetricsapp.widthPixels;

    }

    /**
     * Shows the not-found views when no processes remain after removing repeated names.
     */
    private void ifnoProcessFoundapp() {

        if (processListapp.size() == 0) {
            layout_middelapp.setVisibility(View.GONE);
            tvDescapp.setVisibility(View.VISIBLE);
            llNotFoundapp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows one row per entry of processListapp, with its app name and the launcher icon loaded by
     * package name.
     */
    private class ProcessListAdapterapp extends BaseAdapter {
        PackageManager packageManagerapp;
        private LayoutInflater mInflaterapp;
        TextView processNameapp;
        ImageView processimageapp;
        CardView cardview;

        public ProcessListAdapterapp(Context context) {
            packageManagerapp = context.getPackageManager();
            mInflaterapp = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return processListapp.size();
        }

        /**
         * Rows are built from processListapp by position, so this is not consulted.
         */
        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View mViewapp = mInflaterapp.inflate(R.layout.cupcoller_listitem_app, null);
            processimageapp = (ImageView) mViewapp.findViewById(R.id.cpucolerfirst_itemiconapp);
            processNameapp = (TextView) mViewapp.findViewById(R.id.cpucolerfirst_processnameapp);
            ProcessWrapper dataobj = processListapp.get(position);
            processNameapp.setText("" + dataobj.appname);
            try {
                processimageapp.setImageDrawable(packageManagerapp.getApplicationInfo(dataobj.name, 0).loadIcon(packageManagerapp));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return mViewapp;
        }

    }

    /**
     * Takes two samples of the first /proc/stat line, 360 ms apart, reusing the same file by
     * seeking back to its start. On IOException it returns 0 and leaves cpuUsageFractionapp
     * unchanged.
     */
    private float readUsageapp() {
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/stat", "r");
            String load = reader.readLine();

            // On the first line of /proc/stat, index 0 is the "cpu" label, and indexes 4 (idle) and
            // 5 (iowait) are the idle counters. The busy total adds indexes 1 to 3 and 6 to 8.
            String[] toks = load.split(" +");  // Split on one or more spaces

            long idle1 = Long.parseLong(toks[4]) + Long.parseLong(toks[5]);
            long cpu1 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);

            try {
                Thread.sleep(360);
            } catch (Exception e) {
            }

            reader.seek(0);
            load = reader.readLine();
            reader.close();

            toks = load.split(" +");

            long idle2 = Long.parseLong(toks[4]) + Long.parseLong(toks[5]);
            long cpu2 = Long.parseLong(toks[1]) + Long.parseLong(toks[2]) + Long.parseLong(toks[3])
                    + Long.parseLong(toks[6]) + Long.parseLong(toks[7]) + Long.parseLong(toks[8]);
            // Fraction of the interval spent busy, from 0 to 1, taken from the change in both
            // totals. Example: busy grows by 30 ticks and idle by 70, so 30 / (30 + 70) = 0.3. The
            // result is stored in cpuUsageFractionapp, which the timer reads; the return value is not used.
            cpuUsageFractionapp = (float) (cpu2 - cpu1) / ((cpu2 + idle2) - (cpu1 + idle1));


            return cpuUsageFractionapp;

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return 0;
    }

    /**
     * Goes through every installed application and skips those with FLAG_SYSTEM set, as well as
     * this app's own package.
     */
    private void kill_serviesesapp() {
        List<ApplicationInfo> packList = getPackageManager().getInstalledApplications(0);
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo pack : packList) {
            // FLAG_SYSTEM is bit value 1, so comparing the masked result with 1 tests that bit.
            if ((pack.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {

            } else {
                if (!pack.packageName.equals(getPackageName())) {
                    mActivityManager.killBackgroundProcesses(pack.packageName);
                }
            }
        }
    }

    /**
     * On versions above API 23 the list area is hidden from the start, and the not-found views are
     * shown.
     */
    private void initapp() {
        layoutupperapp = (LinearLayout) findViewById(R.id.cpucollerfirst_toplayoutapp);
        layout_middelapp = (LinearLayout) findViewById(R.id.cpucollerfirst_middellayoutapp);
        runningapplistapp = (ListView) findViewById(R.id.listview_cpu_cooler_firstapp);
        tv_app_countapp = (TextView) findViewById(R.id.textview_count_cpucoolerfirstapp);
        tv_tempapp = findViewById(R.id.cpucollerfirst_tempapp);
        tv_tempstatusapp = findViewById(R.id.symbolapp);
        t_cpuusesapp = findViewById(R.id.cpucoolerfirst_usageapp);
        tv_textapp = (TextView) findViewById(R.id.textview_processservies2app);
        btn_cooldowmapp = (Button) findViewById(R.id.btn_cpu_cooler_firstapp);
        tvDescapp = findViewById(R.id.tv_cpucollerapp);
        llNotFoundapp = findViewById(R.id.llNotFoundapp);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            layout_middelapp.setVisibility(View.GONE);
            tvDescapp.setVisibility(View.VISIBLE);
            llNotFoundapp.setVisibility(View.VISIBLE);
        }

    }

    private void setDimensionsapp() {
        LinearLayout.LayoutParams topparamsapp = (LinearLayout.LayoutParams) layoutupperapp.getLayoutParams();
        // The top area is 16% and the middle area 5% of the screen height. Example: 2000 px gives
        // 320 px and 100 px.
        topparamsapp.height = deviceHeightapp * 16 / 100;
        layoutupperapp.setLayoutParams(topparamsapp);

        android.widget.RelativeLayout.LayoutParams trayicon_params = (android.widget.RelativeLayout.LayoutParams) layout_middelapp
                .getLayoutParams();
        trayicon_params.height = deviceHeightapp * 5 / 100;
        layout_middelapp.setLayoutParams(trayicon_params);

    }

    private void setFontsapp() {

        // Both large numbers are fitted to 13% of the screen height using tv_tempapp's typeface,
        // and the app count is fitted to 4%. Example: 2000 px gives a 260 px box.
        tv_tempapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(
                tv_tempapp.getTypeface(), deviceHeightapp * 13 / 100));
        t_cpuusesapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(
                tv_tempapp.getTypeface(), deviceHeightapp * 13 / 100));
        tv_app_countapp.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppDetermineTextSize.determineTextSizeapp(
                tv_app_countapp.getTypeface(), deviceHeightapp * 4 / 100));

    }

    /**
     * Reads thermal_zone0/temp, thermal_zone1/temp and so on, up to 30 zones, stopping at the
     * first missing zone. Values above 1000 are divided by 1000 (millidegrees), and smaller ones
     * are kept as they are. All raw values are appended to cputemp.txt before check_maxapp picks
     * the display value.
     */
    private void cputempapp() {
        valuesapp.clear();
        BufferedReader br;
        String currentLine;
        int i = 0;
        String fullText = "\nstart -> ";
        while (i < 30) {
            textapp = new StringBuilder();

            File fileapp = new File("sys/devices/virtual/thermal/thermal_zone" + i + "/", "temp");
            if (fileapp.exists()) {
            } else {
                break;
            }

            try {
                br = new BufferedReader(new FileReader(fileapp));
                while ((currentLine = br.readLine()) != null) {
                    textapp.append(currentLine);
                }
                // Example: "45000" becomes "45", while "38" stays "38". Non-numeric text throws,
                // is caught, and that zone adds no entry.
                if (Integer.parseInt(textapp.toString()) > 1000) {

                    valuesapp.add("" + Integer.parseInt(textapp.toString()) / (1000));

                } else {
                    valuesapp.add(textapp.toString() + "");
                }
                fullText += ", " + textapp.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
        AppUtil.appendLog(fullText, "cputemp.txt");
        check_maxapp();
    }


    /**
     * Scans valuesapp for four things: whether any reading exceeds 45, the highest reading of 45
     * or less (maxapp), the lowest positive reading under 100 (minapp), and the highest reading
     * from 35 to 40 (maxcooledapp). Entries that fail to parse are skipped.
     */
    public void check_maxapp() {
        this.maxapp = 0;
        minapp = 100;
        this.maxcooledapp = 0;
        boolean isHigh = false;
        for (int i = 0; i < valuesapp.size(); i++) {
            try {
                if (Integer.parseInt(valuesapp.get(i).trim()) > MAX_HOTapp) {
                    isHigh = true;
                }
                if (Integer.parseInt(valuesapp.get(i).trim()) > maxapp && Integer.parseInt(valuesapp.get(i).trim()) <= MAX_HOTapp) {
                    this.maxapp = Integer.parseInt(valuesapp.get(i));
                }
                if (Integer.parseInt(valuesapp.get(i).trim()) < minapp && Integer.parseInt(valuesapp.get(i).trim()) > 0) {
                    this.minapp = Integer.parseInt(valuesapp.get(i));
                }
                if (Integer.parseInt(valuesapp.get(i).trim()) <= MAXCOOLED_VALapp && Integer.parseInt(valuesapp.get(i).trim()) >= 35) {
                    if (Integer.parseInt(valuesapp.get(i).trim()) > maxcooledapp) {
                        maxcooledapp = Integer.parseInt(valuesapp.get(i).trim());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The flag is copied to a final local so the Runnable can read it.
        boolean finalIsHigh = isHigh;
        // When called from onCreate this is already the UI thread, so the Runnable runs at once,
        // before onCreate continues.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Fallbacks when no reading qualified: 40 for the cooled value and 45 for the
                // displayed maximum.
                if (maxcooledapp == 0) {
                    maxcooledapp = MAXCOOLED_VALapp;
                }
                if (maxapp == 0) {
                    maxapp = MAX_HOTapp;
                }

                // Example: readings 30, 38 and 50 give isHigh true and maxapp 38. Because 38 is 40
                // or less, maxapp becomes 45, so a hot sensor never shows as cool.
                if (finalIsHigh) {
                    if (maxapp <= MAXCOOLED_VALapp) {
                        maxapp = MAX_HOTapp;
                    }
                }


                tv_tempapp.setText("" + maxapp + "");
                preTempapp = maxapp;
                // Both branches leave the button enabled with white text.
                if (maxapp > MAXCOOLED_VALapp && maxapp < (MAX_HOTapp + 1)) {
                    btn_cooldowmapp.setEnabled(true);
                    btn_cooldowmapp.setTextColor(Color.WHITE);
                } else {
                    btn_cooldowmapp.setEnabled(true);
                    btn_cooldowmapp.setTextColor(Color.WHITE);
                }
                String CoolPreviousTypeapp = sharedPrefUtilapp.getStringapp("LASTCOOLTIME");
                String BoostPreviousTypeapp = sharedPrefUtilapp.getStringapp(AppSharedPrefUtil.LASTBOOSTTIMEapp);


                // After a recent cool-down or boost, the live value is replaced. A cool-down still
                // inside the pause shows the saved text; otherwise the cooled estimate is shown.
                if (showSavedTempapp(CoolPreviousTypeapp, BoostPreviousTypeapp)) {
                    if (checkTimeDifferenceapp("" + System.currentTimeMillis(), CoolPreviousTypeapp) < AppGlobalData.coolPauseapp) {
                        tv_tempapp.setText("" + sharedPrefUtilapp.getStringapp("AFTERCOOLTEMP"));
                        try {
                            preTempapp = Integer.parseInt(sharedPrefUtilapp.getStringapp("AFTERCOOLTEMP"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        tv_tempapp.setText("" + maxcooledapp);
                        preTempapp = maxcooledapp;
                    }
                    btn_cooldowmapp.setEnabled(true);
                    btn_cooldowmapp.setTextColor(Color.WHITE);
                }


            }
        });
    }

    /**
     * Returns false only when both timestamps are missing. Otherwise it is true when either the
     * cool-down is within coolPauseapp or the boost is within boostPauseapp. A single missing
     * timestamp gets the large fixed difference from checkTimeDifferenceapp.
     */
    private boolean showSavedTempapp(String coolPreviousTypeapp, String BoostPreviousTypeapp) {
        if ((coolPreviousTypeapp == null) && (BoostPreviousTypeapp == null)) {
            return false;
        } else return checkTimeDifferenceapp("" + System.currentTimeMillis(), coolPreviousTypeapp) <=
                AppGlobalData.coolPauseapp ||
                checkTimeDifferenceapp("" + System.currentTimeMillis(), BoostPreviousTypeapp) <=
                        AppGlobalData.boostPauseapp;
    }

    /**
     * Returns the absolute difference of two epoch-millisecond strings. TimeUnit.SECONDS.toSeconds
     * returns its argument unchanged, so the result stays in milliseconds. Example: "1000000" and
     * "400000" give 600000. A null input gives 90000000, a negative one gives 900000000, and
     * non-numeric text throws NumberFormatException.
     */
    public static long checkTimeDifferenceapp(String createionDate1, String createionDate2) {
        long differenceInDays = 0;
        if ((createionDate1 == null) || (createionDate2 == null)) {
            return 90000000;
        }

        long d1TimeMilis = Long.parseLong(createionDate1);
        long d2TimeMilis = Long.parseLong(createionDate2);
        if (d1TimeMilis < 0 || d2TimeMilis < 0) {
            //invalid date, no need for pause
            return 900000000;
        }
        Date d1 = new Date(d1TimeMilis);
        Date d2 = new Date(d2TimeMilis);
        long difference = 0;
        if (d1TimeMilis > d2TimeMilis) {
            difference = d1.getTime() - d2.getTime();
        } else {
            difference = d2.getTime() - d1.getTime();
        }
        differenceInDays = TimeUnit.SECONDS.toSeconds(difference);

        return differenceInDays;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow follows the same path as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification result, the cleaner screen is opened
        // before this one finishes.
        if (noti_result_backapp) {
            startActivity(new Intent(getApplicationContext(), AppCleanerActivity.class));
        }
        super.onBackPressed();

    }

    /**
     * Must run during onCreate so that noti_result_backapp is set before the user can go back.
     */
    private void redirectToNotiapp() {
        Intent intentapp = getIntent();
        noti_result_backapp = intentapp.getBooleanExtra("NOTI_RESULT_BACK", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ad dialog and banner are set up on every resume. The banner container is hidden if
        // loading fails and shown on success.
        AppCommon.INSTANCE.setUpadDialogapp(AppCpuCoolerActivity.this);
        AppAdsGlobalClassEveryTime adsGlobalClassEveryTimeapp = new AppAdsGlobalClassEveryTime();
        adsGlobalClassEveryTimeapp.showBannerAdapp(AppCpuCoolerActivity.this, new AppadmobCloseEvent() {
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
        }, new AppMyPreferenceManager(AppCpuCoolerActivity.this).getGBannerIDapp(), adViewapp);
    }

    @Override
    protected void onDestroy() {
        // Stops the periodic usage sampling so its tasks do not keep posting to a destroyed
        // activity.
        timerapp.cancel();
        super.onDestroy();
    }
}
