/*
 * On each broadcast, sends one GET request from an AsyncTask to an address taken from the stored
 * TRACKING_URL setting or a fixed default. The request adds the current date, the device's
 * ANDROID_ID and the SDK level as query parameters. On a 200 status, the response body is read
 * into a String and handed to onPostExecute. One minute after the request ends, the splash
 * activity is started if isFirstLaunchapp returns false, and the first-launch flag is then set.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.belvafen.cleanup_app.AppSplashActivity;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppTrackingReciver extends BroadcastReceiver {


    /**
     * Set in onReceive and read by the background task, including after the one-minute delay.
     */
    Context contextapp;
    String TAGapp = "TrackingReciver";

    @Override
    public void onReceive(Context context, Intent intent) {
        this.contextapp = context;
        Log.e(TAGapp, "INSTALL_REFERRER");
        try {
            // doInBackground runs on a background thread and onPostExecute on the main thread.
            // onReceive returns at once, so the remaining work happens after the broadcast has
            // completed.
            new InstallRefer().execute();
        } catch (Exception e) {
            Log.e(TAGapp, "" + e.getMessage());
            e.printStackTrace();
        }
    }

    private class InstallRefer extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            Log.e(TAGapp, "onPreExecute");
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            Log.e(TAGapp, "doInBackground");
            // Stays null on a non-200 status or any exception, and that value is what
            // onPostExecute receives.
            String inputStream = null;
            try {
            // ANDROID_ID from Settings.Secure identifies the device to the endpoint; from Android
            // 8 on, its value differs per signing key and user.
            String deviceid = Settings.Secure.getString(contextapp.getContentResolver(), Settings.Secure.ANDROID_ID);

            // appendQueryParameter encodes the slashes and spaces in the date. hh is a 12-hour
            // clock with no AM/PM marker, so times 12 hours apart format the same.
            // The address is the setting TRACKING_URL when one is saved, so a run can point it
            // at its own machine; otherwise the code's address.
            String trackingUrlapp = new AppSharedPrefUtil(contextapp).getStringapp("TRACKING_URL");
            Uri builderUri = Uri.parse(trackingUrlapp != null ? trackingUrlapp : "http://www.installs.example/afterinstall?utm_source=clupmins&lpid=0&utm_publisher=clupmins&pxl=CLU2270_CLU2221_CLU1185&utm_campaign=clupmins")
                    .buildUpon().appendQueryParameter("date", new SimpleDateFormat("dd/MM/yy hh:mm:ss").format(new Date(System.currentTimeMillis())))
                    .appendQueryParameter("ID", "" + deviceid)
                    .appendQueryParameter("OS", "" + Build.VERSION.SDK_INT)
                    .build();

            // A stored TRACKING_URL with no valid scheme makes new URL throw, which lands in the
            // MalformedURLException branch.
            URL url = new URL(builderUri.toString());
            Log.e(TAGapp, "url----" + url);

            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            // getResponseCode sends the GET request and blocks until the status line arrives; no
            // timeouts are set, so HttpURLConnection's defaults apply.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // Fetch the content and store it in String
                inputStream = readStreamapp(conn.getInputStream());
            }
        } catch(MalformedURLException e){
            e.printStackTrace();
        } catch(Exception e){
            e.printStackTrace();
        }

        return inputStream;
    }

    @Override
    protected void onPostExecute(String s) {
        Log.e(TAGapp, "onPostExecute");
        super.onPostExecute(s);
        // This Handler binds to the main Looper, because onPostExecute runs on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The splash launch and the flag update sit in separate try blocks, so a
                    // failed launch still lets setFirstLaunchapp run.
                    if (!AppSharedPrefUtil.isFirstLaunchapp(contextapp)) {
                        Intent intent = new Intent(contextapp, AppSplashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contextapp.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    AppSharedPrefUtil.setFirstLaunchapp(contextapp);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 60000);
    }
}


/**
 * Reads the stream line by line and joins the lines without separators, so a body of a, newline, b
 * becomes ab. On a read error it returns what was read so far, and the reader is closed in
 * finally.
 */
private String readStreamapp(InputStream in) {
        StringBuffer response = new StringBuffer();

        BufferedReader reader = null;
        try {
        reader = new BufferedReader(new InputStreamReader(in));
        String line = "";
        while ((line = reader.readLine()) != null)
        response.append(line);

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


        return response.toString();
        }



}
