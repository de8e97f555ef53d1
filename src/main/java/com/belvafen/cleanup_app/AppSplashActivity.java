/*
 * Runs a splash screen that, on creation, records a first-launch flag, stores a dated file path in
 * external storage and, when online, fetches a remote version list in the background to set a
 * global update flag. Each resume schedules a five-second timer that finishes the splash and opens
 * the documents screen, unless onPause has marked the activity as backgrounded in the meantime.
 * Thermal-zone readings can be gathered into a list that a second step scans for hot, lowest and
 * cooled values. Static helpers measure the gap between two millisecond strings and build a
 * two-button storage-permission dialog.
 */
package com.belvafen.cleanup_app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.belvafen.AppDocumentsActivity;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppSplashActivity extends AppCompatActivity {

    private static final String TAGapp = "SplashActivity";
    /**
     * Readings above this count as hot; maxapp never keeps a value above it and falls back to it.
     */
    private static final int MAX_HOTapp = 45;
    /**
     * Upper bound of the 35 to 40 band from which maxcooledapp is picked, and its fallback value.
     */
    private static final int MAXCOOLED_VALapp = 40;
    private AppTrackEvent trackEventapp;
    /**
     * Written on the main thread in onPause and onResume, read on the Timer thread to decide
     * whether to navigate away.
     */
    private boolean isBackgroundapp = false;
    int preTempapp = 0, versionCodeapp;
    private int minapp, maxcooledapp;
    int maxapp = 0;
    private Intent mainScreenIntentapp;
    private Context contextapp;
    private long memcheckinternal;
    private int memPerExternal;
    private String savedram;
    private String ramTotalSpace;
    private long ramPauseCheck;
    private long ramsaveSize;
    private String ramtime;
    private AppSharedPrefUtil sharedPrefUtilapp;
    private String memtot;
    private String memAvail;
    private long memCheck;
    private long availableSizeSDCARD, totalSizeSDCARD;
    private String sdcardPath;
    private StringBuilder textapp;
    /**
     * Filled by cputemp with one string per readable thermal zone, then parsed by check_maxapp.
     */
    private ArrayList<String> valuesapp;


    @Override
    protected void onPause() {
        super.onPause();
        isBackgroundapp = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contextapp = AppSplashActivity.this;

        // Marks first launch only when the flag is not yet set, so later launches leave it
        // unchanged.
        if (!AppSharedPrefUtil.isFirstLaunchapp(AppSplashActivity.this)) {AppSharedPrefUtil.setFirstLaunchapp(AppSplashActivity.this);}

        try {
            // The dd-MM-yyyy date in the name gives each calendar day its own file.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            Calendar calender = Calendar.getInstance();
            File sdcard = new File(Environment.getExternalStorageDirectory(), "CleanUpMaster" + "_" + dateFormat.format(calender.getTime()));
            // The path is published globally before the existence check, so it is set even when
            // creating the file fails.
            AppGlobalData.FILE_NAMEapp = sdcard.getAbsolutePath();
            if (!sdcard.exists()) {
                try {
                    // A failure here, such as missing storage access, is caught so that the splash
                    // still proceeds.
                    sdcard.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (AppUtil.isConnectingToInternetapp(contextapp)) {
                // Compared later with the remote entry as "14.0"; any other string sets the update
                // flag.
                versionCodeapp = 14;
                checkForUpdateapp(versionCodeapp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        AppUtil.appendLogcleanupmaster(TAGapp, " on Create", "");

        // A launch that only brought an existing task forward closes here, after the file path and
        // update check above have already run.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window draw beyond the screen decorations; applied only from KitKat on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        sharedPrefUtilapp = new AppSharedPrefUtil(contextapp);
        valuesapp = new ArrayList<String>();
        trackEventapp = new AppTrackEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtil.appendLogcleanupmaster(TAGapp, " onResume ", "");
        isBackgroundapp = false;
        // TimerTask runs on the Timer's own thread, not the main thread, after 5000 ms.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (!isBackgroundapp) {
                    try {
                        trackEventapp.trackEventapp(AppSplashActivity.this, "SPLASH_CLEANUP_MASTER", "SPLASH_CLEANUP_MASTER");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AppUtil.appendLogcleanupmaster(TAGapp, " homeactivity called ", "");
                    finish();
                    // Created once and reused on later timer runs.
                    if (mainScreenIntentapp == null) {
                        mainScreenIntentapp = new Intent(contextapp, AppDocumentsActivity.class);
                    }
                    // setFlags replaces any flags already set on the reused intent.
                    mainScreenIntentapp.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    contextapp.startActivity(mainScreenIntentapp);
                }
            }
        }, 5000L);

    }

    /**
     * Reads thermal zones 0 to 29 and stops at the first missing one. Values above 1000 are
     * treated as millidegrees and divided, so "42500" becomes "42", while smaller values are kept
     * as read. The raw strings are collected into one line for cputemp.txt, and the list is then
     * scanned by check_maxapp.
     */
    private void cputemp() {
        valuesapp.clear();
        AppUtil.appendLogcleanupmaster(TAGapp, " cputemp calculation ", "");
        {
            String Common = "\nstart -> ";

            // read thermal zones until the first one that does not exist
            for (int g = 0; g < 30; g++) {
                // A fresh builder per zone keeps one zone's text from mixing with the next.
                textapp = new StringBuilder();

                File file = new File("sys/devices/virtual/thermal/thermal_zone" + g + "/", "temp");

                if (file.exists()) {


                    try {
                        BufferedReader input = new BufferedReader(new FileReader(file));

                        String line;

                        try {
                            while ((line = input.readLine()) != null) {

                                textapp.append(line);
                            }

                            // A non-numeric reading throws here, so that zone is left out of both
                            // the list and the log line.
                            if (Integer.parseInt(textapp.toString()) > 1000) {

                                // Integer division truncates: 42999 gives 42.
                                valuesapp.add("" + Integer.parseInt(textapp.toString()) / 1000);

                            } else {
                                valuesapp.add("" + textapp.toString());

                            }

                            Common += ", " + textapp.toString();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    break;
                }


            }
            AppUtil.appendLog(Common, "cputemp.txt");
            AppUtil.appendLogcleanupmaster(TAGapp, " cputemp calculation end", "");
        }
        check_maxapp();
    }

    //definition to set max temp
    public void check_maxapp() {
        // Each call resets the results and rescans valuesapp. maxapp becomes the highest reading
        // at or below 45, minapp the lowest positive reading under 100, and maxcooledapp the
        // highest reading from 35 to 40. Unparseable entries are skipped. For example, readings
        // 30, 38 and 52 give isTempHigh true, maxapp 38, minapp 30 and maxcooledapp 38; the final
        // check then raises maxapp to 45.
        maxapp = 0;
        minapp = 100;
        maxcooledapp = 0;
        boolean isTempHigh = false;
        AppUtil.appendLogcleanupmaster(TAGapp, " cputemp check_max start", "");
        for (int i = 0; i < valuesapp.size(); i++) {

            try {
                if (Integer.parseInt(valuesapp.get(i).trim()) > MAX_HOTapp) {
                    isTempHigh = true;
                }

                if (Integer.parseInt(valuesapp.get(i).trim()) > maxapp && Integer.parseInt(valuesapp.get(i).trim()) <= MAX_HOTapp) {
                    maxapp = Integer.parseInt(valuesapp.get(i));
                }
                if (Integer.parseInt(valuesapp.get(i).trim()) < minapp && Integer.parseInt(valuesapp.get(i).trim()) > 0) {
                    minapp = Integer.parseInt(valuesapp.get(i));
                }
                if (Integer.parseInt(valuesapp.get(i).trim()) <= MAXCOOLED_VALapp) {
                    if (Integer.parseInt(valuesapp.get(i).trim()) >= 35 && Integer.parseInt(valuesapp.get(i).trim()) > maxcooledapp) {
                        maxcooledapp = Integer.parseInt(valuesapp.get(i).trim());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Zero means no reading fell in the band, so the constant is used; minapp has no such
        // fallback and stays 100 when no reading is positive.
        if (maxcooledapp == 0) {
            maxcooledapp = MAXCOOLED_VALapp;
        }
        if (maxapp == 0) {
            maxapp = MAX_HOTapp;
        }

        // If any zone is hot but the highest value kept is only in the cooled range, max is
        // reported as the hot limit.
        if (isTempHigh && maxapp <= MAXCOOLED_VALapp) {
            maxapp = MAX_HOTapp;
        }
        AppUtil.appendLogcleanupmaster(TAGapp, " cputemp check_max end", "");
    }

    /**
     * True when the current time is within the cool or boost pause of the stored times. It is
     * false only when both are null; a single null time yields the 90000000 default gap for that
     * side, which is then compared with its pause.
     */
    private boolean showSavedTemp(String coolTime, String boostTime) {

        if (coolTime == null && boostTime == null) return false;

        if (checkTimeDifferenceapp(System.currentTimeMillis() + "", coolTime) <= AppGlobalData.coolPauseapp
                || checkTimeDifferenceapp(System.currentTimeMillis() + "", boostTime) <= AppGlobalData.boostPauseapp)
            return true;
        return false;
    }

    /**
     * Returns the absolute gap between two millisecond timestamps given as strings, still in
     * milliseconds because converting SECONDS to seconds leaves the value unchanged. For example,
     * "5000" and "2000" give 3000. A null argument gives 90000000, a negative time gives
     * 900000000, and non-numeric text throws NumberFormatException to the caller.
     */
    public static long checkTimeDifferenceapp(String longtime1, String longtime2) {
        long diff = 90000000;

        if (longtime1 != null && longtime2 != null) {
            long time1 = Long.parseLong(longtime1);
            long time2 = Long.parseLong(longtime2);

            if (time1 < 0 || time2 < 0) {
                return 900000000L;
            }

            Date date1 = new Date(time1);
            Date date2 = new Date(time2);


            if (time1 > time2) {
                diff = (date1.getTime() - date2.getTime());
            } else {
                diff = (date2.getTime() - date1.getTime());
            }
            return (TimeUnit.SECONDS.toSeconds(diff));
        }
        return diff;
    }

    /**
     * Builds a dialog that cannot be dismissed by back or outside touch, so only its buttons close
     * it. Cancel only dismisses; OK dismisses and then calls clickOKapp on the listener. The
     * layout must contain the looked-up ids, or the setter calls throw.
     */
    public static void showdialog_sdcardapp(final Context contextapp, final AppDialogListners dialogListners) {

        final Dialog dialogapp = new Dialog(contextapp);
        dialogapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogapp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogapp.getWindow().getAttributes().windowAnimations = R.style.DefaultDialogAnimation;
        dialogapp.setContentView(R.layout.dialog_sdcard_app);
        dialogapp.setCancelable(false);
        dialogapp.setCanceledOnTouchOutside(false);
        ImageView titleImgapp = (ImageView) dialogapp.findViewById(R.id.dialog_imgapp);
        titleImgapp.setImageDrawable(ContextCompat.getDrawable(contextapp, R.drawable.sdcard_notification_app));
        TextView titleTxt = (TextView) dialogapp.findViewById(R.id.dialog_titleapp);
        titleTxt.setText(contextapp.getResources().getString(R.string.info));
        TextView msgTxt = (TextView) dialogapp.findViewById(R.id.dialog_msgapp);
        msgTxt.setText(contextapp.getResources().getString(R.string.sdcard_permission));
        Button cancelBtn = (Button) dialogapp.findViewById(R.id.btn_cancelapp);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogapp.dismiss();
            }
        });
        Button okBtn = (Button) dialogapp.findViewById(R.id.btn_countinueapp);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogapp.dismiss();
                dialogListners.clickOKapp();

            }
        });

        dialogapp.show();
    }

    /**
     * Fetches the version file on a background thread and parses it in onPostExecute on the main
     * thread. Only the first entry of the "apps" array is compared with versionCo plus ".0", so
     * any differing version, higher or lower, sets CHECKUPDATEapp. A non-200 response or I/O error
     * gives null and leaves the flag unchanged, and JSON errors are caught.
     */
    private void checkForUpdateapp(final int versionCo) {
        AsyncTask<String, String, String> getversion = new AsyncTask<String, String, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... strings) {
                URL urlToRequest = null;
                String response = null;
                try {
                    urlToRequest = new URL("http://updates.example/android/version/app_versions.txt");
                    HttpURLConnection urlConnection = (HttpURLConnection) urlToRequest.openConnection();
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        response = readStreamapp(urlConnection.getInputStream());


                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return response;
            }

            @Override
            protected void onPostExecute(String s) {
                try {
                    if (s != null) {
                        JSONObject jsonObj = new JSONObject(s);
                        JSONArray jsonArray = jsonObj.getJSONArray("apps");
                        JSONObject jsonObj0 = jsonArray.getJSONObject(0);
                        if (!jsonObj0.getString("version").toString().equalsIgnoreCase(versionCo+".0")) {
                            AppGlobalData.CHECKUPDATEapp = true;
                            Log.e("-------", "GlobalData.CHECKUPDATE == true");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPostExecute(s);
            }
        }.execute();
    }

    /**
     * Joins all lines without their line breaks. On a read error it returns what was read so far,
     * and never null; the reader is closed in every case.
     */
    private String readStreamapp(InputStream inputStream) {

        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Sends a GET request to a tracking address carrying the current date, the device ANDROID_ID
     * and the SDK level as query parameters, and keeps the body only on HTTP 200. Once finished,
     * it waits 60 seconds, relaunches this splash in a new task if the first-launch flag is unset,
     * and then sets that flag.
     */
    private class InstallRefer extends AsyncTask<String,String,String>{
        @Override
        protected void onPreExecute() {
            Log.e(TAGapp,"onPreExecute");
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            Log.e(TAGapp,"doInBackground");

            String response = null;
            try {
                // ANDROID_ID is read through the content resolver of the activity context held in
                // contextapp.
                String android_id = Settings.Secure.getString(contextapp.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                Uri newUri = Uri.parse("http://www.install-tracker.example/afterinstall?utm_source=clupmins&lpid=0&utm_publisher=clupmins&pxl=CLU2270_CLU2221_CLU1185&utm_campaign=clupmins").buildUpon()
                        .appendQueryParameter("date",new SimpleDateFormat("dd/mm/yy hh:mm:ss").format(new Date(System.currentTimeMillis())))
                        .appendQueryParameter("ID",android_id+"")
                        .appendQueryParameter("OS",Build.VERSION.SDK_INT+"")
                        .build();

                URL urlToRequest = new URL(newUri.toString());
                Log.e(TAGapp,"url----"+urlToRequest);
                HttpURLConnection urlConnection = (HttpURLConnection) urlToRequest.openConnection();
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    response = readStreamapp(urlConnection.getInputStream());
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            Log.e(TAGapp,"onPostExecute");

            super.onPostExecute(s);
            // Created in onPostExecute, which runs on the main thread, so the Handler posts to the
            // main looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run () {
                    try {
                        if (!AppSharedPrefUtil.isFirstLaunchapp(contextapp)) {
                            Intent mStartActivity = new Intent(contextapp, AppSplashActivity.class);
                            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            contextapp.startActivity(mStartActivity);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // Set after the check in its own try, so the relaunch happens only when
                        // the flag was still unset at check time.
                        AppSharedPrefUtil.setFirstLaunchapp(contextapp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 60000);
        } }
}
