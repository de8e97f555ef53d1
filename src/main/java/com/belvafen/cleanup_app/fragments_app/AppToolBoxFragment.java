/*
 * Shows three tool cards, gives them one shared click handler and animates them when the view is
 * created. A tap on the data-usage or device-detail card opens that screen after the same
 * two-tracker analytics call used across these fragments. A permission callback opens the
 * data-usage screen whenever READ_PHONE_STATE is not denied. A helper deserializes a list of
 * PendingIntents from a file in app-private storage and falls back to an empty list on any error.
 */
package com.belvafen.cleanup_app.fragments_app;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.datausage_app.AppDataUsageActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppDeviceDetailActivity;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSwitchAnimationUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class AppToolBoxFragment extends Fragment implements View.OnClickListener {

    private LinearLayout cardview_hibernetapp,
            cardview_datausageapp,
            cardview_devicedetailapp;
    /**
     * Holds the host activity captured in onCreateView, and the click handler passes it to the
     * tracker.
     */
    Context contextapp;
    AppTrackEvent trackEventapp;
    private AppSwitchAnimationUtil mSwitchAnimationUtilapp;
    public AppToolBoxFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_toolbox_app, container, false);
        contextapp =getActivity();
        trackEventapp = new AppTrackEvent();
        cardview_devicedetailapp = (LinearLayout) v.findViewById(R.id.cardview_devicedetailapp);
        cardview_datausageapp = (LinearLayout) v.findViewById(R.id.cardview_datausageapp);
        cardview_hibernetapp = (LinearLayout) v.findViewById(R.id.cardview_hibernetapp);

        // Because the three cards share one listener, onClick tells them apart only by view id.
        cardview_devicedetailapp.setOnClickListener(this);
        cardview_datausageapp.setOnClickListener(this);
        cardview_hibernetapp.setOnClickListener(this);

        mSwitchAnimationUtilapp = new AppSwitchAnimationUtil();
        mSwitchAnimationUtilapp.startAnimationapp(cardview_devicedetailapp, AppUtil.mType2app);
        mSwitchAnimationUtilapp.startAnimationapp(cardview_datausageapp, AppUtil.mType2app);
        mSwitchAnimationUtilapp.startAnimationapp(cardview_hibernetapp, AppUtil.mType2app);
        return v;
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

        // There is no default branch, so an id not listed below leaves the switch with no action.
        switch (v.getId()) {


            case R.id.cardview_datausageapp:
                // Tracking failures are caught and printed, so the data-usage screen still opens.
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("DATAUSAGE_TB_CM", "DATAUSAGE_TB_CM", "DATAUSAGE_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"DATAUSAGE_TB_CM","DATAUSAGE_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set to false before the launch, so this entry path always leaves the shared flag
                // false.
                AppGlobalData.fromDatausageSettingapp=false;
                startActivity(new Intent(getActivity(), AppDataUsageActivity.class));
                break;

            case R.id.cardview_devicedetailapp:
                try {
                    AppDocumentsApplication.getInstanceapp().trackEventgoglapp("DEVICE_DETAIL_TB_CM", "DEVICE_DETAIL_TB_CM", "DEVICE_DETAIL_TB_CM");
                    trackEventapp.trackEventapp(contextapp,"DEVICE_DETAIL_TB_CM","DEVICE_DETAIL_TB_CM");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getActivity(), AppDeviceDetailActivity.class));
                break;

        }

    }

    /**
     * checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so comparing
     * against DENIED is true exactly when the permission is granted; it needs an attached activity
     * because getActivity() is the context.
     */
    private boolean hasPermissionToReadPhoneStatsapp() {
      return  ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code and grant array are not consulted; a fresh permission check decides, so
        // a grant from any request delivered here opens the data-usage screen.
        if (hasPermissionToReadPhoneStatsapp()) {
            startActivity(new Intent(getActivity(), AppDataUsageActivity.class));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Reads the single object in notilist.srl inside a serlization folder under internal storage
     * and casts it to a PendingIntent list. The list starts empty and is replaced only on a
     * successful read, so a missing file, a corrupt stream or a wrong object type all return an
     * empty list instead of throwing.
     */
    public ArrayList<PendingIntent> read(Context context) {
        ArrayList<PendingIntent> listPendingIntent = new ArrayList<>();
        // The folder path is getFilesDir() plus the literal directory name; concatenating the File
        // below uses its path string.
        File folder = new File(context.getFilesDir().getAbsolutePath() + File.separator + "serlization");
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(folder + File.separator + "notilist.srl"));
            listPendingIntent = (ArrayList<PendingIntent>) in.readObject();
            in.close();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listPendingIntent;
    }
}
