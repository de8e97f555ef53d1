/*
 * Turns a battery saver mode on and off and lets the user choose which profile applies below and
 * above a battery threshold. onCreateView inflates the layout, binds views in initapp, fills both
 * spinners from stored profile JSON, registers a battery-change receiver and wires the toggle
 * button. Turning on snapshots the current device settings in CheckStatusTask, stores the low and
 * recover profiles, schedules an alarm through AppAlarmForBattery and then applies a profile with
 * fillSettingsapp. Turning off clears the selected profile, restores the snapshot and cancels the
 * alarm. Shared preferences hold the state these paths share, and seek bar progress p maps to a
 * threshold of 10 + p*40/100 percent.
 */
package com.belvafen.cleanup_app.battery_module_app;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsApplication;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppTrackEvent;
import com.belvafen.cleanup_app.services_app.AppCheckingStatus;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForBattery;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the seek bar listener itself, so each threshold change is handled in
 * onProgressChanged and saved to preferences straight away.
 */
public class AppBatterySaverSchedulerFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    /**
     * Filled by broadcastreceiverapp from each ACTION_BATTERY_CHANGED intent.
     */
    int btr_lavelapp;
    float btr_volategeapp;
    String btr_technologyapp;
    private int recover_ItemPositionapp = 0;
    private String TAGapp = "BatterySaverSchedulerFragment";
    private Context contextapp;
    private IntentFilter intentfilterapp;
    /**
     * Battery temperature in degrees, derived from the intent's tenths-of-a-degree value.
     */
    private float BatteryTempapp;
    /**
     * Provides the device status checks run in CheckStatusTask.doInBackground.
     */
    AppCheckingStatus checkingStatus;
    /**
     * The six flags below are written on the background thread in doInBackground and read on the
     * UI thread in onPostExecute, which AsyncTask runs only after doInBackground returns.
     */
    private boolean autosyncEnabledapp;
    private boolean brightnessEnabledapp;
    private boolean vibrationEnabledapp;
    private boolean bluetoothEnabledapp;
    private boolean screentimeoutEnabledapp;
    private boolean wifiEnabledapp;
    AppSharedPrefUtil sharedPrefUtilapp;
    /**
     * Position of the low spinner after setadaptersapp restores it, updated again in
     * onNothingSelected.
     */
    private int low_spinnerItemPositionapp;
    /**
     * Gate for the spinner listeners: set by a touch or by setLowHighCriteriaapp, cleared after a
     * listener handles a selection, so selections made by code without a touch are ignored.
     */
    private boolean touchedapp = false;
    private AppTrackEvent trackEventapp;
    private TextView tvremainngapp, tvSeekchangedapp;
    TextView tv_bettery_lowapp, tv_bettery_recoverapp;
    private Button okbtnapp;
    private Spinner lowBaterySpinnerapp;
    private Spinner recoverBatterySpinnerapp;
    private SeekBar seekBarapp;
    private View viewapp;
    /**
     * Parsed custom profiles from PROFILEJSON; the object at index i backs spinner position i + 2,
     * because positions 0 and 1 are the two built-in profiles.
     */
    private JSONArray jsonArrayapp = null;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Needed so that onOptionsItemSelected receives the home button press.
        setHasOptionsMenu(true);

        // Must come before initapp, which looks up every widget inside viewapp.
        viewapp = inflater.inflate(R.layout.battery_scheduler_fragment_app, container, false);
        initapp();

        AppUtil.appendLogcleanupmaster(TAGapp, "onCreateView calling ", AppGlobalData.FILE_NAMEapp);
        // Analytics failures are caught so the screen still builds.
        try {
            AppDocumentsApplication.getInstanceapp().trackEventgoglapp("BatterySaverScheduler Screen", "BatterySaverScheduler Screen", "BatterySaverScheduler Screen");

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Logs the current brightness and timeout; a missing setting throws
            // SettingNotFoundException, which is logged and does not stop the view from being
            // built.
            Log.d("BSOFF", "brightness = " + Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
            Log.d("BSOFF", " timeout " + Settings.System.getInt(contextapp.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));
        } catch (Settings.SettingNotFoundException e) {
            AppUtil.appendLogcleanupmaster(TAGapp, " SettingNotFoundException Exception!!!!!!!!!!! ", AppGlobalData.FILE_NAMEapp);

            e.printStackTrace();
        }
        // The button label is the action the next press will take, taken from the persisted
        // BATTERYSAVER_ON flag.
        if (sharedPrefUtilapp.getBooleanapp( "BATTERYSAVER_ON")) {
            okbtnapp.setText("Turn OFF “Battery Saver”");
        } else {
            okbtnapp.setText("Turn ON “Battery Saver”");
        }
        // Needs the spinners bound by initapp and fills them before the receiver and click
        // listener are attached.
        setadaptersapp();

        tv_bettery_recoverapp.setSelected(true);
        tv_bettery_lowapp.setSelected(true);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering returns the last battery
        // state at once and delivers each later change; onDestroy unregisters it.
        intentfilterapp = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        getActivity().registerReceiver(broadcastreceiverapp, intentfilterapp);

        // Toggles the saver according to the persisted flag, not the button text.
        okbtnapp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AppUtil.appendLogcleanupmaster(TAGapp, "Turn Battery Saver OFF/ON Calling  ", AppGlobalData.FILE_NAMEapp);

                try {
                    // Clears the first-time flag on the first press; later presses leave it false.
                    if (sharedPrefUtilapp.getBooleanToggleapp( "BATTERYFIRSTTIME")) {
                        sharedPrefUtilapp.saveBooleanToggleapp( "BATTERYFIRSTTIME", false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    trackEventapp.trackEventapp(contextapp, "BATTERY_SAVER_ON/OFF_CM", "BATTERY_SAVER_ON/OFF_VISIT");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Turning off: the selected profile is cleared so that the next turn-on starts
                // from the default profile, then the snapshot is restored and the alarm cancelled.
                if (sharedPrefUtilapp.getBooleanapp( "BATTERYSAVER_ON")) {
                    okbtnapp.setText("Turn ON “Battery Saver”");
                    sharedPrefUtilapp.saveStringapp("BATTERY_PROFILE_SELECTED", null);
                    sharedPrefUtilapp.saveBooleanapp( "BATTERYSAVER_ON", false);
                    setProfilebeforeBatterySaverapp();
                    AppAlarmForBattery alarmForBattery = new AppAlarmForBattery();
                    alarmForBattery.cancelAlarmapp(getActivity());

                } else {

                    // Turning on: the flag is set before the snapshot task runs, and onPostExecute
                    // sets it again once the snapshot is stored.
                    sharedPrefUtilapp.saveBooleanapp( "BATTERYSAVER_ON", true);

                    // Starts the snapshot in the background and returns at once, so the profile
                    // criteria and the alarm below are set before the snapshot is saved and before
                    // the profile is applied.
                    saveProfilebeforeBatterySaverapp();
                    setLowHighCriteriaapp();
                    int low = sharedPrefUtilapp.getIntapp( "low_battery_value");
                    AppAlarmForBattery alarmForBattery = new AppAlarmForBattery();
                    alarmForBattery.setAlarmapp(getActivity());

                }

            }

        });
        setValuesOnFieldsapp();
        return viewapp;
    }

    /**
     * Schedules the battery alarm through AppAlarmForBattery, in the same way as the turn-on
     * branch of the toggle.
     */
    private void startBatteryService() {
        AppAlarmForBattery alarmForBattery = new AppAlarmForBattery();
        alarmForBattery.setAlarmapp(getActivity());
    }

    /**
     * Stores the profile JSON for the low and recover spinners: position 0 is the default profile,
     * 1 is the sleep profile, and n ≥ 2 is the custom profile at PROFILEJSON index n − 2 (position
     * 3 gives index 1).
     */
    private void setLowHighCriteriaapp() {
        String json = sharedPrefUtilapp.getStringapp( "PROFILEJSON");

        int low_poition_spinner = lowBaterySpinnerapp.getSelectedItemPosition();
        int recover_poistion_spinner = recoverBatterySpinnerapp.getSelectedItemPosition();
        // Opens the touch gate so that any selection callback caused by the two setSelection calls
        // below passes it.
        touchedapp = true;
        lowBaterySpinnerapp.setSelection(low_poition_spinner);
        recoverBatterySpinnerapp.setSelection(recover_poistion_spinner);

        // Resolves the two built-in positions even when no PROFILEJSON is stored; custom positions
        // are resolved only in the block below.
        if (low_poition_spinner == 0) {
            sharedPrefUtilapp.saveStringapp("low_battery_profile", sharedPrefUtilapp.getStringDefaultapp( "defaultbattery"));
        } else if (low_poition_spinner == 1) {
            sharedPrefUtilapp.saveStringapp("low_battery_profile", sharedPrefUtilapp.getStringSleepapp( "sleepbattery"));
        }
        if (recover_poistion_spinner == 0) {
            sharedPrefUtilapp.saveStringapp("recover_battery_profile", sharedPrefUtilapp.getStringDefaultapp( "defaultbattery"));
        } else if (recover_poistion_spinner == 1) {
            sharedPrefUtilapp.saveStringapp("recover_battery_profile", sharedPrefUtilapp.getStringSleepapp( "sleepbattery"));
        }


        // Without PROFILEJSON a custom position stores nothing, and the earlier value of
        // low_battery_profile or recover_battery_profile is kept.
        if (json != null) {

            JSONArray jsonarray;
            try {
                jsonarray = new JSONArray(json);
                // Refreshes the shared array so that the spinner listeners resolve custom
                // positions against the same list.
                jsonArrayapp = jsonarray;
                {

                    if (low_poition_spinner == 0) {
                        sharedPrefUtilapp.saveStringapp(
                                "low_battery_profile", sharedPrefUtilapp.getStringDefaultapp(
                                        "defaultbattery"));
                    } else if (low_poition_spinner == 1) {
                        sharedPrefUtilapp.saveStringapp(
                                "low_battery_profile", sharedPrefUtilapp.getStringSleepapp(
                                        "sleepbattery"));
                    } else {

                        {
                            try {


                                // An index past the end of the array throws JSONException, which
                                // is caught and leaves the earlier stored profile in place.
                                sharedPrefUtilapp.saveStringapp("low_battery_profile", jsonarray
                                        .getJSONObject(low_poition_spinner - 2).toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (recover_poistion_spinner == 0) {
                        sharedPrefUtilapp.saveStringapp(
                                "recover_battery_profile", sharedPrefUtilapp.getStringDefaultapp(
                                        "defaultbattery"));
                    } else if (recover_poistion_spinner == 1) {
                        sharedPrefUtilapp.saveStringapp(
                                "recover_battery_profile", sharedPrefUtilapp.getStringSleepapp(
                                        "sleepbattery"));
                    } else {

                        {
                            try {
                                sharedPrefUtilapp
                                        .saveStringapp("recover_battery_profile", jsonArrayapp
                                                .getJSONObject(recover_poistion_spinner - 2).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Runs CheckStatusTask, which saves old_profile and the BRIGHTNESS_BEFORE, RINGERMODE_BEFORE
     * and TIMEOUT_BEFORE values and then applies the selected profile.
     */
    private void saveProfilebeforeBatterySaverapp() {
        new CheckStatusTask().execute();
    }

    /**
     * Restores the settings recorded in old_profile; all steps share one try, so a missing
     * snapshot or a failure at any step skips every later step.
     */
    private void setProfilebeforeBatterySaverapp() {
        try {
            String profile = sharedPrefUtilapp.getStringapp( "old_profile");
            JSONObject object = new JSONObject(profile);
            WifiManager wifiManager = (WifiManager) contextapp.getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(object.getBoolean("wifi"));
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            // The key spelling must match the one written in CheckStatusTask.onPostExecute.
            if (object.getBoolean("blootooth")) {
                mBluetoothAdapter.enable();
            } else {
                mBluetoothAdapter.disable();

            }
            ContentResolver.setMasterSyncAutomatically(object.getBoolean("autosync"));
            AudioManager audioManager = (AudioManager)
                    contextapp.getSystemService(Context.AUDIO_SERVICE);
            // A true vibration flag puts the ringer in normal mode with ring volume 0; otherwise
            // the ringer mode saved before the saver was turned on is put back.
            if (object.getBoolean("vibration")) {
                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                audioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);

            } else {

                int rigerMode = sharedPrefUtilapp.getIntapp( "RINGERMODE_BEFORE");
                audioManager.setRingerMode(rigerMode);
            }

            Log.d("BSOFF", "brightness = " + object.getBoolean("brightness") + " " + Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

            // Brightness is restored from BRIGHTNESS_BEFORE only when the snapshot flag is true.
            if (object.getBoolean("brightness")) {
                int brightnessBefore = sharedPrefUtilapp.getIntapp( "BRIGHTNESS_BEFORE");

                Settings.System.putInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, brightnessBefore);
            }
            Log.d("BSOFF", "timeout = " + object.getBoolean("timeout") + " " + Settings.System.getInt(contextapp.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));

            // Timeout is restored from TIMEOUT_BEFORE only when the snapshot flag is false.
            if (!(object.getBoolean("timeout"))) {
                int TimeoutBefore = sharedPrefUtilapp.getIntapp( "TIMEOUT_BEFORE");

                AppCheckingStatus.setScreentimeoutvalapp(contextapp, TimeoutBefore);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Builds the shared spinner list in the order "Default", "Battery Saver", then each custom
     * profile name, which fixes the position-to-profile mapping used everywhere else.
     */
    private void setadaptersapp() {


        String json = sharedPrefUtilapp.getStringapp( "PROFILEJSON");
        ArrayList<String> list = new ArrayList<String>();
        list.add("Default");
        list.add("Battery Saver");
        if (json != null) {

            JSONArray jsonarray;
            try {
                jsonarray = new JSONArray(json);
                jsonArrayapp = jsonarray;
                for (int i = 0; i < jsonarray.length(); i++) {

                    // A profile without a name throws, and the catch ends the loop, so later
                    // custom profiles are left out of the list.
                    list.add("" + jsonarray.getJSONObject(i).getString("name"));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        {

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                    getActivity(), R.layout.battery_spinner_item_app, list);
            lowBaterySpinnerapp.setPrompt("Select Profile");
            spinnerArrayAdapter
                    .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            lowBaterySpinnerapp.setAdapter(spinnerArrayAdapter);
            // Both spinners use one adapter, so their positions refer to the same profiles.
            recoverBatterySpinnerapp.setAdapter(spinnerArrayAdapter);

            String low_battery_profile =
                    sharedPrefUtilapp.getStringapp( "low_battery_profile");
            String recover_battery_profile =
                    sharedPrefUtilapp.getStringapp( "recover_battery_profile");

            // Restores each selection by matching the stored profile's name against the list,
            // ignoring case; if two entries match, the last one wins.
            if (low_battery_profile != null && recover_battery_profile != null) {
                String low_profile_title = null;
                String recover_profile_title = null;
                // If either name cannot be read it stays null, equalsIgnoreCase(null) is false,
                // and the spinner keeps its first item.
                try {
                    low_profile_title = new JSONObject(low_battery_profile).getString("name");
                    recover_profile_title = new JSONObject(recover_battery_profile).getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equalsIgnoreCase(low_profile_title)) {
                        lowBaterySpinnerapp.setSelection(i, true);
                    }

                    if (list.get(i).equalsIgnoreCase(recover_profile_title)) {
                        recoverBatterySpinnerapp.setSelection(i, true);
                    }

                }


            } else {
                // With no stored profiles, the low spinner starts on "Battery Saver" and the
                // recover spinner on "Default".
                lowBaterySpinnerapp.setSelection(1, true);
                recoverBatterySpinnerapp.setSelection(0, true);

            }
            low_spinnerItemPositionapp = lowBaterySpinnerapp.getSelectedItemPosition();
            recover_ItemPositionapp = recoverBatterySpinnerapp.getSelectedItemPosition();


            // Returns false so that the spinner still handles the touch and opens; the touch only
            // opens the gate for the next selection.
            lowBaterySpinnerapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    touchedapp = true;
                    return false;

                }
            });
            recoverBatterySpinnerapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    touchedapp = true;
                    return false;

                }
            });
            // Handles a user choice for the low-battery profile while the saver is on: it stores
            // the profile and also picks which profile is currently active.
            lowBaterySpinnerapp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // only react to selections made by the user
                    if (!touchedapp)
                    {
                        return ;
                    }

                    AppSharedPrefUtil sharedPrefUtil = new AppSharedPrefUtil(contextapp);
                    // A fresh preference helper reads the flag; with the saver off the choice is
                    // not stored, and setLowHighCriteriaapp reads the spinner again at the next
                    // turn-on.
                    if (!sharedPrefUtil.getBooleanapp( "BATTERYSAVER_ON"))
                    {
                        return ;
                    }

                    // Position 0 maps to the default profile, 1 to the sleep profile, and n ≥ 2 to
                    // custom profile n − 2.
                    if (position == 0) {
                        sharedPrefUtilapp.saveStringapp(
                                "low_battery_profile", sharedPrefUtilapp.getStringDefaultapp(
                                        "defaultbattery"));
                    } else if (position == 1) {
                        sharedPrefUtilapp.saveStringapp(
                                "low_battery_profile", sharedPrefUtilapp.getStringSleepapp(
                                        "sleepbattery"));
                    } else {

                        {
                            try {
                                sharedPrefUtilapp
                                        .saveStringapp("low_battery_profile", jsonArrayapp
                                                .getJSONObject(position - 2).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // seek bar progress maps to a battery level between 10% and 50%
                    int splitAt = (int) (((sharedPrefUtilapp.getIntapp( "low_battery_value") * 40.0F) / 100.0F) + 10.0F);
                    Log.e("AAAAAA11", "" + AppGlobalData.batteryLevelapp);
                    // Picks the active profile from the current level: low_battery_value 50 gives
                    // 10 + 20 = 30, so a level of 25 selects the low profile and a level of 30 or
                    // more selects the recover profile.
                    if (splitAt > AppGlobalData.batteryLevelapp) {

                        sharedPrefUtilapp.saveStringapp(
                                "BATTERY_PROFILE_SELECTED", sharedPrefUtilapp.getStringapp( "low_battery_profile"));

                    } else {
                        sharedPrefUtilapp.saveStringapp(
                                "BATTERY_PROFILE_SELECTED", sharedPrefUtilapp.getStringapp( "recover_battery_profile"));

                    }

                    // Closes the gate so that later selections made by code are ignored until the
                    // next touch.
                    touchedapp = false;


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Keeps the cached position in step when the selection is cleared.
                    low_spinnerItemPositionapp = parent.getSelectedItemPosition();
                }
            });
            // Same flow as the low spinner, but it stores recover_battery_profile before picking
            // the active profile.
            recoverBatterySpinnerapp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // only react to selections made by the user
                    if (!touchedapp)
                    {
                        return ;
                    }

                    AppSharedPrefUtil sharedPrefUtil = new AppSharedPrefUtil(contextapp);
                    if (!sharedPrefUtil.getBooleanapp( "BATTERYSAVER_ON"))
                    {
                        return;
                    }

                    if (position == 0) {
                        sharedPrefUtilapp
                                .saveStringapp("recover_battery_profile", sharedPrefUtilapp
                                        .getStringDefaultapp("defaultbattery"));
                    } else if (position == 1) {
                        sharedPrefUtilapp
                                .saveStringapp("recover_battery_profile", sharedPrefUtilapp
                                        .getStringSleepapp("sleepbattery"));
                    } else {

                        {
                            try {
                                sharedPrefUtilapp
                                        .saveStringapp("recover_battery_profile", jsonArrayapp
                                                .getJSONObject(position - 2).toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Same threshold as the low listener: low_battery_value 0 gives 10, so the low
                    // profile becomes active only when the level is below 10.
                    int splitAt = (int) (((sharedPrefUtilapp.getIntapp( "low_battery_value") * 40.0F) / 100.0F) + 10.0F);
                    Log.e("AAAAAA22", "" + AppGlobalData.batteryLevelapp);
                    if (splitAt > AppGlobalData.batteryLevelapp) {

                        sharedPrefUtilapp.saveStringapp(
                                "BATTERY_PROFILE_SELECTED", sharedPrefUtilapp.getStringapp( "low_battery_profile"));
                    } else {
                        sharedPrefUtilapp.saveStringapp(
                                "BATTERY_PROFILE_SELECTED", sharedPrefUtilapp.getStringapp( "recover_battery_profile"));
                    }
                    // Closes the gate until the next touch.
                    touchedapp =false;


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Keeps the cached recover position in step when the selection is cleared.
                    recover_ItemPositionapp = parent.getSelectedItemPosition();
                }
            });

        }

    }

    /**
     * Shows the stored threshold and moves the bar to it; if that changes the bar's progress,
     * onProgressChanged runs and saves the same value back.
     */
    private void setValuesOnFieldsapp() {
        AppUtil.appendLogcleanupmaster(TAGapp, "method setValuesOnFields  ", AppGlobalData.FILE_NAMEapp);

        int low_battery_value = sharedPrefUtilapp.getIntapp( "low_battery_value");

        // The cast covers the whole sum: a stored value of 25 gives 10 + 10 = 20%.
        tvSeekchangedapp.setText("Switch profile when battery is less than : " + (int) (10.0F + (low_battery_value * 40.0F) / 100.0F) + "%");
        seekBarapp.setProgress(low_battery_value);
    }

    /**
     * Fill the Settings with respect to profile
     */

    private void fillSettingsapp(JSONObject jsonObject) {
        // Applies a profile with its flags inverted: true for wifi, bluetooth or autosync switches
        // that feature off, and false switches it on; all steps share one try, so a missing key or
        // a failed setting skips the rest.
        AppUtil.appendLogcleanupmaster(TAGapp, "method fillSettings(JSONObject jsonObject)  ", AppGlobalData.FILE_NAMEapp);

        try {
            WifiManager wifiManager = (WifiManager) contextapp.getSystemService(Context.WIFI_SERVICE);
            if (jsonObject.getBoolean("wifi")) {
                wifiManager.setWifiEnabled(false);

            } else {
                wifiManager.setWifiEnabled(true);
            }
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (jsonObject.getBoolean("blootooth")) {

                mBluetoothAdapter.disable();

            } else {
                mBluetoothAdapter.enable();

            }
            if (jsonObject.getBoolean("autosync")) {

                ContentResolver.setMasterSyncAutomatically(false);
            } else {
                ContentResolver.setMasterSyncAutomatically(true);

            }
            AudioManager audioManager = (AudioManager)
                    contextapp.getSystemService(Context.AUDIO_SERVICE);
            // The ringer passes through normal mode before being set to silent (flag true) or
            // vibrate (flag false).
            if (jsonObject.getBoolean("vibration")) {
                Log.d("VIB", " on " + jsonObject.toString());

                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);

            } else {
                Log.d("VIB", " off " + jsonObject.toString());

                audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
            }

            // Only a true brightness flag changes brightness: a current value of 200 becomes 100,
            // and a current value of 80 becomes 150.
            if (jsonObject.getBoolean("brightness")) {
                int currentBrightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);

                if (currentBrightness > 100) {
                    Settings.System.putInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 100);
                } else {
                    Settings.System.putInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 150);
                }
            }
            // A true timeout flag delegates to AppCheckingStatus; otherwise the screen-off timeout
            // becomes 30000 ms, that is 30 seconds.
            if (jsonObject.getBoolean("timeout")) {
                AppCheckingStatus.setScreentimeoutapp(contextapp);

            } else {
                Settings.System.putInt(contextapp.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
            }


        } catch (Exception e) {
            AppUtil.appendLogcleanupmaster(TAGapp, "methiod fillSettings Exception!!!!!!!!!!! ", AppGlobalData.FILE_NAMEapp);

            e.printStackTrace();
        }
    }

    /**
     * Must run after viewapp is inflated; contextapp is the host activity, and every later
     * system-service call goes through it.
     */
    private void initapp() {
        contextapp = getActivity();
        trackEventapp = new AppTrackEvent();
        sharedPrefUtilapp = new AppSharedPrefUtil(getActivity());
        tv_bettery_lowapp = (TextView) viewapp.findViewById(R.id.textview_batterylowapp);
        tv_bettery_recoverapp = (TextView) viewapp.findViewById(R.id.textview_batteryrecoverapp);
        tvremainngapp = (TextView) viewapp.findViewById(R.id.junkdisplay_statusapp);
        tvSeekchangedapp = (TextView) viewapp.findViewById(R.id.tvbatterychangedonseekapp);
        seekBarapp = (SeekBar) viewapp.findViewById(R.id.seekbarbatteryapp);
        okbtnapp = (Button) viewapp.findViewById(R.id.junkclean_btnapp);
        lowBaterySpinnerapp = (Spinner) viewapp.findViewById(R.id.spinnerprofilelowapp);
        recoverBatterySpinnerapp = (Spinner) viewapp.findViewById(R.id.spinnerprofilerecoverapp);
        // Wires the bar to this fragment's onProgressChanged.
        seekBarapp.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 75 gives 10 + 30 = 40%; the value is saved on every change, whether it comes
        // from the user or from code.
        int splitAt = (int) (10.0F + (progress * 40.0F) / 100.0F);
        tvSeekchangedapp.setText("Switch profile when battery is less than: " + splitAt + "%");
        sharedPrefUtilapp.saveIntapp( "low_battery_value", progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Stores the latest temperature, voltage, level and technology from each battery broadcast;
     * extraction errors are logged and the earlier values are kept.
     */
    BroadcastReceiver broadcastreceiverapp = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                // The temperature extra is in tenths of a degree: 325 becomes 32.5.
                BatteryTempapp = ((float) intent.getIntExtra("temperature", 0)) / 10;
                // The division is on ints before widening to float, so 3850 becomes 3.0.
                btr_volategeapp = intent.getIntExtra("voltage", 1000) / 1000;
                btr_lavelapp = intent.getIntExtra("level", 0);
                btr_technologyapp = intent.getStringExtra("technology");
            } catch (Exception e) {
                AppUtil.appendLogcleanupmaster(TAGapp, " broadcastreceiver Exception!!!!!!!!!!! ", AppGlobalData.FILE_NAMEapp);

                e.printStackTrace();
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Pairs with the registration in onCreateView; unregistering a receiver that is not
            // registered throws IllegalArgumentException, which is caught.
            getActivity().unregisterReceiver(broadcastreceiverapp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Snapshots device settings: onPreExecute shows a progress dialog on the UI thread,
     * doInBackground reads the six statuses into the fragment's fields, and onPostExecute saves
     * them and applies the chosen profile.
     */
    class CheckStatusTask extends AsyncTask<String, String, String> {

        ProgressDialog dialogapp;

        @Override
        protected void onPreExecute() {
            try {
                // If the dialog cannot be shown, dialogapp stays null, and the dismiss call in
                // onPostExecute then throws into that method's outer catch.
                dialogapp = new ProgressDialog(contextapp);
                dialogapp.setMessage("Checking Status..");
                dialogapp.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Each check result is kept in an outer field, because the task's String result is
            // always null.
            bluetoothEnabledapp = checkingStatus.bluetooth_checkapp(contextapp);

            brightnessEnabledapp = checkingStatus.brightness_checkapp(contextapp);

            vibrationEnabledapp = checkingStatus.vibration_checkapp(contextapp);

            autosyncEnabledapp = checkingStatus.autosunc_checkapp(contextapp);

            wifiEnabledapp = checkingStatus.wifi_checkapp(contextapp);

            screentimeoutEnabledapp = checkingStatus.isScreenTimeoutsetapp(contextapp);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The keys written here, including "blootooth", are the ones
            // setProfilebeforeBatterySaverapp reads back.
            JSONObject jsonObject = new JSONObject();
            try {
                dialogapp.dismiss();

                jsonObject.put("wifi", wifiEnabledapp);
                jsonObject.put("blootooth", bluetoothEnabledapp);
                jsonObject.put("autosync", autosyncEnabledapp);
                jsonObject.put("vibration", vibrationEnabledapp);
                jsonObject.put("brightness", brightnessEnabledapp);
                jsonObject.put("timeout", screentimeoutEnabledapp);
                sharedPrefUtilapp.saveStringapp( "old_profile", jsonObject.toString());


                // Raw brightness, ringer mode and timeout values are stored separately so that
                // turning off can put them back exactly.
                sharedPrefUtilapp.saveIntapp( "BRIGHTNESS_BEFORE", Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
                AudioManager audioManager = (AudioManager)
                        contextapp.getSystemService(Context.AUDIO_SERVICE);
                sharedPrefUtilapp.saveIntapp( "RINGERMODE_BEFORE", audioManager.getRingerMode());
                sharedPrefUtilapp.saveIntapp( "TIMEOUT_BEFORE", Settings.System.getInt(contextapp.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT));

                okbtnapp.setText("Turn OFF “Battery Saver”");

                // Sets the flag again here, once the snapshot is complete.
                sharedPrefUtilapp.saveBooleanapp( "BATTERYSAVER_ON", true);

                try {
                    String recoverbatteryProfile =
                            sharedPrefUtilapp.getStringapp( "BATTERY_PROFILE_SELECTED");
                    JSONObject profile = null;

                    // The value is null after a turn-off clears it or before any spinner choice
                    // while on, and then the default profile is applied.
                    if (recoverbatteryProfile == null) {
                        profile = new JSONObject(sharedPrefUtilapp.getStringDefaultapp( "defaultbattery"));


                    } else {
                        profile = new JSONObject(recoverbatteryProfile);

                    }


                    // Applies the profile only after the snapshot above is stored, so the snapshot
                    // records the settings as they were before the saver changed them.
                    fillSettingsapp(profile);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                // A failure in dismiss, a settings read or a preference write skips every later
                // step, including applying the profile.
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }
    }

}
