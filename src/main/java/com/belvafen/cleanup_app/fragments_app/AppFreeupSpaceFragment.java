/*
 * Presents four cards as a menu of storage tools: onCreateView inflates the layout, binds each
 * card, registers the fragment as its click handler and starts an entrance animation on each.
 * onClick maps the tapped card's id to a screen. Every branch records the same string with two
 * analytics trackers inside a try block, so a tracking failure is only printed and the screen
 * still opens. Three branches first set a static flag in AppGlobalData to false, and two cards
 * open the same activity, told apart only by an Intent extra.
 */
package com.belvafen.cleanup_app.fragments_app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppManagerScreen;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSwitchAnimationUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

public class AppFreeupSpaceFragment extends Fragment implements View.OnClickListener {

    private LinearLayout cv_appmanagerapp,
            cv_spacemanagerapp,
            cv_duplicatesapp,
            cv_largefileapp;

    /**
     * Set from getActivity() in onCreateView and passed to the tracker on every click, so it is
     * null until the view has been created.
     */
    Context contextapp;
    AppTrackEvent trackEventapp;

    private AppSwitchAnimationUtil mSwitchAnimationUtilapp;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_freeupspasce_app, container, false);
        contextapp =getActivity();
        trackEventapp = new AppTrackEvent();
        cv_appmanagerapp = (LinearLayout) parentView.findViewById(R.id.cardview_appmanagerapp);
        cv_spacemanagerapp = (LinearLayout) parentView.findViewById(R.id.cardview_spacemanagerapp);
        cv_duplicatesapp = (LinearLayout) parentView.findViewById(R.id.cardview_duplicatesapp);
        cv_largefileapp = (LinearLayout) parentView.findViewById(R.id.cardview_largefileapp);



        // Registering this fragment on all four cards sends every tap through the single onClick
        // switch below.
        cv_appmanagerapp.setOnClickListener(this);
        cv_spacemanagerapp.setOnClickListener(this);
        cv_duplicatesapp.setOnClickListener(this);
        cv_largefileapp.setOnClickListener(this);

        mSwitchAnimationUtilapp = new AppSwitchAnimationUtil();
        // All four cards get the same animation type constant, and the util is created anew each
        // time the view is rebuilt.
        mSwitchAnimationUtilapp.startAnimationapp(cv_appmanagerapp, AppUtil.mType2app);
        mSwitchAnimationUtilapp.startAnimationapp(cv_spacemanagerapp, AppUtil.mType2app);
        mSwitchAnimationUtilapp.startAnimationapp(cv_duplicatesapp, AppUtil.mType2app);
        mSwitchAnimationUtilapp.startAnimationapp(cv_largefileapp, AppUtil.mType2app);
        return parentView;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id, and ids without a matching case reach default and do nothing.
        switch (v.getId()) {

            case R.id.cardview_appmanagerapp:
                // An exception from either tracker is caught and printed here, so it never stops
                // the startActivity call that follows.
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("APP_MANAGER_TB_CM", "APP_MANAGER_TB_CM", "APP_MANAGER_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"APP_MANAGER_TB_CM","APP_MANAGER_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getActivity(), AppManagerScreen.class));
                break;

            case R.id.cardview_spacemanagerapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("SPACE_MANAGER_TB_CM", "SPACE_MANAGER_TB_CM", "SPACE_MANAGER_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"SPACE_MANAGER_TB_CM","SPACE_MANAGER_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared before the launch, just as in the large-file branch, which opens the
                // same activity.
                AppGlobalData.fromSocialCleaningapp=false;
                startActivity(new Intent(getActivity(), AppSpaceManagerActivity.class));
                break;

            case R.id.cardview_duplicatesapp:

                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("DUPLICATES_TB_CM", "DUPLICATES_TB_CM", "DUPLICATES_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"DUPLICATES_TB_CM","DUPLICATES_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only this branch touches fromSpacemanagerapp, setting it to false before the
                // duplicates settings screen starts.
                AppGlobalData.fromSpacemanagerapp=false;
                startActivity(new Intent(getActivity(), AppDuplicacyMidSettings.class));
                break;

            case R.id.cardview_largefileapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("LARGE_FILE_TB_CM", "LARGE_FILE_TB_CM", "LARGE_FILE_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"LARGE_FILE_TB_CM", "LARGE_FILE_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppGlobalData.fromSocialCleaningapp=false;
                // The target is the same as for the space-manager card; the extra FROM with value
                // TB is the only thing that sets this launch apart from that card's.
                startActivity(new Intent(getActivity(), AppSpaceManagerActivity.class).putExtra("FROM","TB"));
                break;
            default:
                break;
        }
    }
}
