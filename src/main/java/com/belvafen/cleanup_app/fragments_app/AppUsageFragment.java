/*
 * Offers four cards (antivirus scanning, private browser, social cleaner and notification cleaner)
 * and routes each tap to its screen after logging one event string to two trackers. The scanning
 * card first searches the installed-application list for one hard-coded package and opens it
 * through its launch intent if found, otherwise the built-in antivirus screen. The notification
 * card is hidden below API 18, and a tap on it goes through a small AsyncTask whose onPostExecute
 * clears a global flag and starts the notification cleaner on the main thread.
 */
package com.belvafen.cleanup_app.fragments_app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppSocialAnimationActivity;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.notificationcleaner_app.AppNotificationCleanerActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppAntivirusActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSwitchAnimationUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.util.List;

public class AppUsageFragment extends Fragment implements View.OnClickListener {

    private LinearLayout cv_antivirusapp,
            cv_socialcleanapp,
            cv_noti_cleanapp,
            cv_browserapp;

    /**
     * Captured from getActivity() in onCreateView and used both for tracking and for the
     * PackageManager lookup in the scanning branch.
     */
    Context contextapp;
    AppTrackEvent trackEventapp;

    private AppSwitchAnimationUtil mSwitchAnimationUtilapp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_app_usage, container, false);
        contextapp = getActivity();
        trackEventapp = new AppTrackEvent();
        cv_antivirusapp = (LinearLayout) parentView.findViewById(R.id.cardview_scanningapp);
        cv_browserapp = (LinearLayout) parentView.findViewById(R.id.cardview_privatebrowserapp);
        cv_socialcleanapp = (LinearLayout) parentView.findViewById(R.id.cardview_socialcleanerapp);
        cv_noti_cleanapp = (LinearLayout) parentView. findViewById(R.id.cardview_notificationapp);

        cv_antivirusapp.setOnClickListener(this);
        cv_browserapp.setOnClickListener(this);
        cv_socialcleanapp.setOnClickListener(this);
        cv_noti_cleanapp.setOnClickListener(this);

        // JELLY_BEAN_MR2 is API level 18; below it the notification card is set GONE, taking no
        // layout space, though it still gets its animation call below.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            cv_noti_cleanapp.setVisibility(View.GONE);
        }

        mSwitchAnimationUtilapp = new AppSwitchAnimationUtil();
        mSwitchAnimationUtilapp.startAnimationapp(cv_browserapp, AppUtil.mType2app);
        // The antivirus card alone uses mTypeapp, and the other three use mType2app.
        mSwitchAnimationUtilapp.startAnimationapp(cv_antivirusapp, AppUtil.mTypeapp);
        mSwitchAnimationUtilapp.startAnimationapp(cv_socialcleanapp, AppUtil.mType2app);
        mSwitchAnimationUtilapp.startAnimationapp(cv_noti_cleanapp, AppUtil.mType2app);
        return parentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {


            case R.id.cardview_scanningapp:

                // Stays false unless the loop below both finds and launches the package, and that
                // decides whether the built-in screen opens afterwards.
                boolean isAVInstalled=false;
                try {
                    trackEventapp.trackEventapp(contextapp,"SCANNING_ANTIVIRUS_TB_CM","SCANNING_ANTIVIRUS_TB_CM");
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("SCANNING_ANTIVIRUS_TB_CM", "SCANNING_ANTIVIRUS_TB_CM", "SCANNING_ANTIVIRUS_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                List<ApplicationInfo> packages;
                PackageManager pm;
                pm = contextapp.getPackageManager();
                //get a list of installed apps.
                packages = pm.getInstalledApplications(0);
                // Linear scan with a case-insensitive name match; the first hit launches and
                // breaks out, so at most one external launch occurs per tap.
                for (int i = 0; i < packages.size(); i++) {

                    try {
                        if ((packages.get(i).packageName).equalsIgnoreCase("com.wsandroid.suite")) {
                            Intent LaunchIntent = contextapp.getPackageManager()
                                    .getLaunchIntentForPackage("com.wsandroid.suite");
                            // If this throws, the catch prints it before isAVInstalled is set, so
                            // the flag stays false, the loop continues, and the built-in screen
                            // opens after it.
                            startActivity(LaunchIntent);
                            isAVInstalled=true;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if(!isAVInstalled) {
                    startActivity(new Intent(getActivity(), AppAntivirusActivity.class));
                }
                break;

            case R.id.cardview_privatebrowserapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("PRIVATE_BROWSER_TB_CM", "PRIVATE_BROWSER_TB_CM", "PRIVATE_BROWSER_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"PRIVATE_BROWSER_TB_CM","PRIVATE_BROWSER_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getActivity(), AppPrivateBrowser.class));
                break;

            case R.id.cardview_socialcleanerapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("SOCIAL_CLEAN_TB_CM", "SOCIAL_CLEAN_TB_CM", "SOCIAL_CLEAN_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"SOCIAL_CLEAN_TB_CM","SOCIAL_CLEAN_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getActivity(), AppSocialAnimationActivity.class));
                break;

            case R.id.cardview_notificationapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("NOTIFICATION_TB_CM",
                            "NOTIFICATION_TB_CM",
                            "NOTIFICATION_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"NOTIFICATION_TB_CM",
                            "NOTIFICATION_TB_CM");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The launch is routed through the task rather than made directly, so the activity
                // starts in onPostExecute once the background step has returned.
                AppUsageFragment.AsyncLoadNotificationSimilarGroup loadNotificationSimilarGroup
                        = new AppUsageFragment.AsyncLoadNotificationSimilarGroup();
                loadNotificationSimilarGroup.execute();
                break;

        }

    }

    class AsyncLoadNotificationSimilarGroup extends AsyncTask<String, String, String> {

        /**
         * Does no work and returns null, which reaches onPostExecute as s and is ignored there.
         */
        @Override
        protected String doInBackground(String... params) {

            return null;

        }

        @Override
        protected void onPostExecute(String s) {
            // Reset before the launch, so the cleaner screen starts with this shared flag false.
            AppGlobalData.fromNotificationsettingapp = false;
            startActivity(new Intent(getActivity(), AppNotificationCleanerActivity.class));
        }

    }
}
