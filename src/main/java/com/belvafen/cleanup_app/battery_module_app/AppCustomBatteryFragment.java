/*
 * A settings screen whose switches mirror the device's Wi-Fi, Bluetooth, auto-sync, brightness,
 * screen timeout, vibration and location states, and change those settings when the user toggles
 * them. A background task reads each state through AppCheckingStatus; its UI-thread step then sets
 * every switch and attaches the listeners that act on user changes. Every ...Changedapp method
 * first removes the stored battery profile key and sets the battery saver flag to false. When
 * saver is on or a profile is stored, a confirmation dialog runs first, and its cancel button
 * flips the switch back. Two broadcast receivers, registered in onCreateView and unregistered in
 * onDestroy, record battery values and resync the Wi-Fi switch.
 */
package com.belvafen.cleanup_app.battery_module_app;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.belvafen.R;
import com.belvafen.cleanup_app.services_app.AppCheckingStatus;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;

public class AppCustomBatteryFragment extends Fragment {

    /**
     * This and the other ...Enabledapp flags are written by CheckStatusTask on its background
     * thread and read in its onPostExecute to set the switches.
     */
    private boolean bluetoothEnabledapp = false;
    private SwitchCompat bs_bluetoothapp, bs_autosyncapp, bs_brighnessapp, bs_timeoutapp, bs_wifiapp, bs_vibrationapp, bs_gpsapp;
    private View viewapp;
    private Context contextapp;
    IntentFilter intentfilterapp;
    /**
     * Filled only by broadcastreceiverapp, which converts the raw battery extras before storing
     * them here.
     */
    float BatteryTempapp, btr_volategeapp;
    int btr_lavelapp;
    String btr_technologyapp;
    private WifiManager wifi_manegerapp;
    private AudioManager audioapp;
    private BluetoothAdapter mBluetoothAdapterapp;
    private boolean wifiEnabledapp = false;
    private boolean internetEnabledapp = false;
    private boolean autosyncEnabledapp = false;
    private boolean brightnessEnabledapp = false;
    private boolean screentimeoutEnabledapp = false;
    private boolean gpsEnabledapp = false;
    private boolean vibrationEnabledapp = false;
    private AppSharedPrefUtil sharedPrefUtilapp;
    /**
     * before_timeapp holds the screen-off timeout in milliseconds as read in onPostExecute, or -1
     * when the setting is missing. settingCheckedapp gates the location switch: a touch sets it to
     * 0, and the first checked change after that sets it to 1 and opens settings, so later changes
     * open nothing until the next touch.
     */
    private int before_timeapp, settingCheckedapp = 0;
    private String TAGapp="CustomBatteryFragment";
    /**
     * These listeners are kept in fields so that each cancel path can detach one, flip its switch
     * back and attach the same listener again.
     */
    private SwitchCompat.OnCheckedChangeListener onCheckedChangeListenerbluetoothapp, onCheckedChangeListenerWIfiapp, onCheckedChangeListenerSyncapp,
            onCheckedChangeListenerBrightapp, onCheckedChangeListenertimeoutapp,
            onCheckedChangeListenerVibeapp;
    private AppCheckingStatus checkingStatusapp;
    private LinearLayout bettery_change_layoutapp;
    /**
     * Holds the dialog shown most recently; the OK and cancel callbacks close it through this
     * field.
     */
    private Dialog customdialogapp;

    private boolean isWifiClickedapp = false;

    /**
     * Resyncs the Wi-Fi switch and runs the status query again each time the screen returns to the
     * foreground. It also saves the current brightness, which brightnessChangedapp later scales.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtil.appendLogcleanupmaster(TAGapp,"method onResume call",AppGlobalData.FILE_NAMEapp);
        CheckAndSetWifiapp();
        new CheckStatusTask().execute();

        // Brightness is read on the system's 0 to 255 scale, with -1 returned when the setting
        // cannot be read.
        int current = android.provider.Settings.System.getInt(getActivity().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,  -1);

        // This saved value is the base for the 20 percent step in brightnessChangedapp, so each
        // toggle works from the brightness read at the last resume, not from the value it wrote
        // before.
        sharedPrefUtilapp.saveIntapp("bright", current);
        contextapp = getActivity();
    }

    /**
     * Sets the Wi-Fi switch from the radio's real state. Any exception, for example when the
     * context or switch is not yet set, is swallowed and the switch keeps its current state.
     */
    private void CheckAndSetWifiapp(){
        try {
            wifi_manegerapp = (WifiManager) contextapp.getSystemService(Context.WIFI_SERVICE);
            boolean wifiEnabled = wifi_manegerapp.isWifiEnabled();
            // The checked listener is removed while setChecked runs, so setting the state cannot
            // call into it. On the first resume the listener field may still be null because the
            // task that creates it may not have finished, and then null is put back.
            bs_wifiapp.setOnCheckedChangeListener(null);
            bs_wifiapp.setChecked(wifiEnabled);
            bs_wifiapp.setOnCheckedChangeListener(onCheckedChangeListenerWIfiapp);
        }catch (Exception e){

        }
    }

    /**
     * Inflates the layout, finds the switches, registers both receivers on the host activity and
     * starts the first status query. Any failure to register is swallowed.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns on menu callbacks so onOptionsItemSelected receives the home button.
        setHasOptionsMenu(true);
        viewapp = inflater.inflate(R.layout.custom_battery_fragment_app, container, false);

        // This must run before CheckStatusTask starts, because onPostExecute uses the switches,
        // contextapp and sharedPrefUtilapp that it sets.
        getidapp();
        intentfilterapp = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        try {
            if (getActivity() != null) {
                // Registering for the sticky battery broadcast delivers the last battery intent at
                // once, so the battery fields are filled right away.
                getActivity().registerReceiver(broadcastreceiverapp, intentfilterapp);
                getActivity().registerReceiver(receiverapp, new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION));
            }
        }catch (Exception e){

        }
        // On the first display the status task runs twice, once from here and once from onResume.
        // Each run detaches and then rebuilds the listeners.
        new CheckStatusTask().execute();

        return viewapp;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sets contextapp and sharedPrefUtilapp, which nearly every other method in this class uses.
     */
    private void getidapp() {
        contextapp = getActivity();
        sharedPrefUtilapp = new AppSharedPrefUtil(getActivity());

        bs_wifiapp = viewapp.findViewById(R.id.switch_wifiapp);
        bs_bluetoothapp = viewapp.findViewById(R.id.switch_bluetoothapp);
        bs_timeoutapp = viewapp.findViewById(R.id.switch_timeoutapp);
        bs_autosyncapp = viewapp.findViewById(R.id.switch_autosyncapp);
        bs_vibrationapp = viewapp.findViewById(R.id.switch_vibrationapp);
        bs_brighnessapp = viewapp.findViewById(R.id.switch_brightnessapp);
        bs_gpsapp = viewapp.findViewById(R.id.switch_gpsapp);
    }

    /**
     * A checked switch puts the ringer into vibrate mode and an unchecked one into normal mode.
     * The click listener calls this only after the check for notification policy access has
     * passed.
     */
    private void vibrationChangedapp(boolean isChecked) {
        SharedPreferences preferences = contextapp.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        // commit writes at once on this thread, so the profile key is already gone when the
        // setting changes and when a later listener checks it.
        preferences.edit().remove("BATTERY_PROFILE_SELECTED").commit();
        sharedPrefUtilapp.saveBooleanapp("BATTERYSAVER_ON", false);
        if (isChecked) {
            audioapp = (AudioManager) contextapp.getSystemService(Context.AUDIO_SERVICE);
            audioapp.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        } else {

            audioapp = (AudioManager) contextapp.getSystemService(Context.AUDIO_SERVICE);

            audioapp.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        }
    }

    /**
     * The switch state becomes the device-wide master auto-sync flag for all accounts.
     */
    private void autosyncChangedapp(boolean isChecked) {
        SharedPreferences preferences = contextapp.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        preferences.edit().remove("BATTERY_PROFILE_SELECTED").commit();
        sharedPrefUtilapp.saveBooleanapp("BATTERYSAVER_ON", false);
        if (isChecked)
            ContentResolver.setMasterSyncAutomatically(true);
        else
            ContentResolver.setMasterSyncAutomatically(false);
    }

    private void timeoutChangedapp(boolean isChecked) {
        SharedPreferences preferences = contextapp.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        preferences.edit().remove("BATTERY_PROFILE_SELECTED").commit();
        sharedPrefUtilapp.saveBooleanapp("BATTERYSAVER_ON", false);
        if (!isChecked)
            AppCheckingStatus.setScreentimeoutapp(contextapp);
        else {

            // Steps to the next longer timeout after the one read in onPostExecute. For example,
            // 30000 becomes 60000, 1800000 stays 1800000, and a value not in timeoutArr (including
            // -1) is written back unchanged.
            android.provider.Settings.System.putInt(contextapp.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT,
                    getArrValueapp(before_timeapp));

        }
    }

    /**
     * Enables or disables the default Bluetooth adapter. Any exception, including a missing
     * adapter, is swallowed and the switch stays where the user left it.
     */
    private void blueToothChangedapp(boolean isChecked) {
        try {
            SharedPreferences preferences = contextapp.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
            preferences.edit().remove("BATTERY_PROFILE_SELECTED").commit();

            sharedPrefUtilapp.saveBooleanapp("BATTERYSAVER_ON", false);
            if (isChecked) {
                mBluetoothAdapterapp = BluetoothAdapter.getDefaultAdapter();
                mBluetoothAdapterapp.enable();
            } else {
                mBluetoothAdapterapp = BluetoothAdapter.getDefaultAdapter();
                mBluetoothAdapterapp.disable();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Below Android Q the radio is switched directly. On Q and later the Wi-Fi settings panel
     * opens instead, and the switch is corrected later by the supplicant receiver or by onResume.
     */
    private void wifiChangedapp(boolean isChecked) {
        SharedPreferences preferences = contextapp.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        preferences.edit().remove("BATTERY_PROFILE_SELECTED").commit();
        sharedPrefUtilapp.saveBooleanapp("BATTERYSAVER_ON", false);

        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) {
            if (isChecked) {
                wifi_manegerapp = (WifiManager) contextapp.getSystemService(Context.WIFI_SERVICE);
                wifi_manegerapp.setWifiEnabled(true);

            } else {

                wifi_manegerapp = (WifiManager) contextapp.getSystemService(Context.WIFI_SERVICE);
                wifi_manegerapp.setWifiEnabled(false);
            }
        }else{
            if(isWifiClickedapp){
                isWifiClickedapp = false;
            }
            // The panel lets the user turn Wi-Fi on or off themselves. Nothing is written to the
            // radio from this path.
            Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
            startActivityForResult(panelIntent,1);
        }
    }

    /**
     * Raises or lowers the brightness saved in onResume by 20 percent using integer arithmetic,
     * and writes the result to the system brightness setting.
     */
    private void brightnessChangedapp(boolean isChecked) {
        SharedPreferences preferences = contextapp.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
        preferences.edit().remove("BATTERY_PROFILE_SELECTED").commit();
        sharedPrefUtilapp.saveBooleanapp("BATTERYSAVER_ON", false);
        if (isChecked) {
            // The 20 percent share is cut toward zero before it is added. For example, 100 gives
            // 100 + 20 = 120, while 240 gives 288, which is capped at 255.
            int x = (sharedPrefUtilapp.getIntapp("bright")) + (sharedPrefUtilapp.getIntapp("bright")) * 20 / 100;
            // Results below 50 become 60. For example, a saved value of 30 gives 36, which is then
            // raised to 60.
            if (x >= 255) {
                x = 255;
            } else if (x < 50)
                x = 60;

            android.provider.Settings.System.putInt(getActivity().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, x);
        } else {
            // Lowering has no clamp. For example, 100 gives 100 - 20 = 80, and 255 gives 255 - 51
            // = 204.
            int x = (sharedPrefUtilapp.getIntapp("bright")) - (sharedPrefUtilapp.getIntapp("bright")) * 20 / 100;
            android.provider.Settings.System.putInt(getActivity().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, x);
        }

    }

    /**
     * Registered in onCreateView for WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION. The action
     * check below screens out any other intent that reaches it.
     */
    BroadcastReceiver receiverapp = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                if (intent.getAction() != null) {
                    if (intent.getAction().equals(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)) {
                        Logger.e("tagWifi","receiver fired " + ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
                        // Each supplicant connection change resyncs the Wi-Fi switch from the
                        // actual radio state.
                        CheckAndSetWifiapp();
                    }
                }
            }
        }
    };

    /**
     * Converts the extras of each ACTION_BATTERY_CHANGED broadcast into the battery fields of this
     * fragment.
     */
    BroadcastReceiver broadcastreceiverapp = new BroadcastReceiver() {

        @Override
        public void onReceive(Context ctxt, Intent intentapp) {
            // The temperature extra is in tenths of a degree, so 315 becomes 31.5. A missing extra
            // gives 0.
            BatteryTempapp = (intentapp.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0F);
            // Voltage is divided as an int before it becomes a float, so 4200 becomes 4.0, not
            // 4.2. A missing extra gives 1.0.
            btr_volategeapp = intentapp.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 1000) / 1000;
            btr_lavelapp = intentapp.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            btr_technologyapp = intentapp.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        }
    };

    /**
     * Screen timeouts in milliseconds, in ascending order from 15 seconds to 30 minutes.
     * getArrValueapp steps through this order.
     */
    private int[] timeoutArr = {15000, 30000, 60000, 120000, 240000, 300000, 600000, 1800000};

    // Returns the next longer screen timeout after the given one, or the given one unchanged if
    // it is not in the list
    private int getArrValueapp(int before_time) {
        for (int i = 0; i < timeoutArr.length; i++) {
            // This check comes before the index lookup because 1800000 is the last entry: without
            // it, timeoutArr[i + 1] would run past the end of the array.
            if (before_time == 1800000) {
                return 1800000;
            }

            // For example, 240000 matches at index 4 and returns 300000.
            if (before_time == timeoutArr[i]) {
                return timeoutArr[i + 1];
            }
        }
        return before_time;
    }

    /**
     * Builds and shows a dialog from dialog_success_app with the given title and icon and a fixed
     * description. It stores the dialog in customdialogapp so that the passed OK and cancel
     * listeners can close it.
     */
    private void showCustomDialogapp(String title, String msg, final String type,
                                  Drawable drawable,   final View view, final int index,
                                  View.OnClickListener clicklistner, View.OnClickListener cancel) {
        AppUtil.appendLogcleanupmaster(TAGapp, "showCustomDialog", AppGlobalData.FILE_NAMEapp);

        customdialogapp = new Dialog(contextapp);
        WindowManager.LayoutParams wmlpasswordsave = customdialogapp.getWindow().getAttributes();

        // requestWindowFeature has to come before setContentView, or the window rejects it.
        customdialogapp.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customdialogapp.setContentView(R.layout.dialog_success_app);
        // Back can close the dialog but a touch outside it cannot. Closing with back runs neither
        // callback, so the switch keeps its new position and no setting changes.
        customdialogapp.setCancelable(true);
        customdialogapp.setCanceledOnTouchOutside(false);


        ((TextView) customdialogapp.findViewById(R.id.dialog_okapp)).setText("OK");
        ((TextView) customdialogapp.findViewById(R.id.dialog_cancelapp)).setText("CANCEL");
        ((TextView) customdialogapp.findViewById(R.id.dialog_descriptionapp)).setText("Modifying this setting will turn off battery saver and will reset current battery profile.");
        ((TextView) customdialogapp.findViewById(R.id.dialog_titleapp)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        ((TextView) customdialogapp.findViewById(R.id.dialog_titleapp)).setCompoundDrawablePadding(16);

        ((TextView) customdialogapp.findViewById(R.id.dialog_titleapp)).setText("" + title);

        // Clicking these views does not close the dialog by itself, so each listener passed in
        // must call dismiss.
        customdialogapp.findViewById(R.id.dialog_okapp).setOnClickListener(clicklistner);
        customdialogapp.findViewById(R.id.dialog_cancelapp).setOnClickListener(cancel);

        customdialogapp.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The home (up) button acts like back. Any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Unregisters both receivers from the activity. Failures, such as a receiver that is no longer
     * registered, are only printed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (receiverapp != null && broadcastreceiverapp != null) {
                if (getActivity() != null) {
                    getActivity().unregisterReceiver(broadcastreceiverapp);
                    getActivity().unregisterReceiver(receiverapp);
                }
                // Once receiverapp is null, the guard above fails, so later calls skip
                // unregistering.
                receiverapp = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads every toggle state off the UI thread and then, on the UI thread, applies the states to
     * the switches and installs all listeners. State passes between the two steps through the
     * outer class's fields.
     */
    class CheckStatusTask extends AsyncTask<String, String, String> {

        /**
         * Shown in onPreExecute and closed in onPostExecute. If showing fails, the dismiss call
         * fails too, and both errors are only printed.
         */
        ProgressDialog dialogapp;

        @Override
        protected void onPreExecute() {
            try {
                AppUtil.appendLogcleanupmaster(TAGapp, "CheckStatusTask---CheckStatusTask---onPreExecute", AppGlobalData.FILE_NAMEapp);
                dialogapp = new ProgressDialog(contextapp);
                dialogapp.setMessage("Checking Status..");
                dialogapp.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            AppUtil.appendLogcleanupmaster(TAGapp, "CheckStatusTask---CheckStatusTask---doInBackground", AppGlobalData.FILE_NAMEapp);
            // These calls run on a worker thread, so they must not touch views. The switches are
            // updated only in onPostExecute.
            bluetoothEnabledapp = AppCheckingStatus.bluetooth_checkapp(contextapp);
            brightnessEnabledapp = AppCheckingStatus.brightness_checkapp(contextapp);
            vibrationEnabledapp = AppCheckingStatus.vibration_checkapp(contextapp);
            autosyncEnabledapp = AppCheckingStatus.autosunc_checkapp(contextapp);
            wifiEnabledapp = AppCheckingStatus.wifi_checkapp(contextapp);
            internetEnabledapp = AppCheckingStatus.internet_checkapp(contextapp);
            gpsEnabledapp = AppCheckingStatus.gps_checkapp(contextapp);
            screentimeoutEnabledapp = AppCheckingStatus.isScreenTimeoutsetapp(contextapp);
            intentfilterapp = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            // The battery receiver is registered again on every run of this task, in addition to
            // the registration in onCreateView, but not once the fragment has left its activity:
            // onDestroy has unregistered it by then.
            if (getActivity() != null)
                getActivity().registerReceiver(broadcastreceiverapp, intentfilterapp);
            // The result is unused; onPostExecute reads the outer fields instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            try {
                AppUtil.appendLogcleanupmaster(TAGapp, "CheckStatusTask---CheckStatusTask---onPostExecute", AppGlobalData.FILE_NAMEapp);
                dialogapp.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Mirrors each queried state onto its switch. The change listeners that an earlier run
            // attached are taken off first, so these calls start no setting changes. The listeners
            // are created again further down, after the states are set.
            bs_bluetoothapp.setOnCheckedChangeListener(null);
            bs_brighnessapp.setOnCheckedChangeListener(null);
            bs_autosyncapp.setOnCheckedChangeListener(null);
            bs_gpsapp.setOnCheckedChangeListener(null);
            bs_timeoutapp.setOnCheckedChangeListener(null);
            if (bluetoothEnabledapp) {
                bs_bluetoothapp.setChecked(true);
            } else {
                bs_bluetoothapp.setChecked(false);
            }
            if (brightnessEnabledapp) {
                bs_brighnessapp.setChecked(true);
            } else {
                bs_brighnessapp.setChecked(false);

            }
            if (autosyncEnabledapp) {
                bs_autosyncapp.setChecked(true);
            } else {
                bs_autosyncapp.setChecked(false);
            }
            // The Wi-Fi switch keeps its listener here because its checked listener does nothing;
            // Wi-Fi changes run only through its click listener, which setChecked never fires.
            if (wifiEnabledapp) {
                bs_wifiapp.setChecked(true);
            } else {
                bs_wifiapp.setChecked(false);
            }
            // The vibration switch also acts only through a click listener, so setting its state
            // here changes nothing on the device.
            if (vibrationEnabledapp) {
                bs_vibrationapp.setChecked(true);
            } else {
                bs_vibrationapp.setChecked(false);

            }
            if (gpsEnabledapp) {
                bs_gpsapp.setChecked(true);
            } else {
                bs_gpsapp.setChecked(false);

            }
            // The timeout switch is on when no custom screen timeout is set
            if (screentimeoutEnabledapp) {
                bs_timeoutapp.setChecked(false);
            } else {
                bs_timeoutapp.setChecked(true);

            }
            // The location switch does not change GPS itself. After a user touch it opens the
            // system location settings once, and the next status run shows the result.
            bs_gpsapp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if(settingCheckedapp == 0){
                        settingCheckedapp = 1;
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        contextapp.startActivity(intent);
                    }
                }
            });
            // Returning false lets the switch still handle the touch and toggle, which then fires
            // the checked listener with the gate reset.
            bs_gpsapp.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    settingCheckedapp = 0;
                    return false;
                }
            });
            // Applies the change at once when saver is off and no profile is stored. Otherwise it
            // asks first: OK applies the change, and cancel sets the switch back to !b with the
            // listener detached, so the revert starts no second change or dialog.
            onCheckedChangeListenerBrightapp = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                    // The direct path needs both conditions: the saver flag is false and the
                    // profile string read returns null. Bluetooth, timeout, sync, Wi-Fi and
                    // vibration use the same check.
                    if (!sharedPrefUtilapp.getBooleanapp("BATTERYSAVER_ON") && sharedPrefUtilapp.getStringapp("BATTERY_PROFILE_SELECTED") == null) {

                        brightnessChangedapp(b);
                    } else {
                        Drawable drawable = contextapp.getResources().getDrawable(
                                android.R.drawable.ic_menu_add);
                        showCustomDialogapp("Alert", "To set profile you have to off battery saver. Do you want to off battery saver.", "BP", drawable, null, 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            customdialogapp.dismiss();
                                brightnessChangedapp(b);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                bs_brighnessapp.setOnCheckedChangeListener(null);
                                bs_brighnessapp.setChecked(!b);
                                bs_brighnessapp.setOnCheckedChangeListener(onCheckedChangeListenerBrightapp);
                            }
                        });
                    }

                }
            };
            bs_brighnessapp.setOnCheckedChangeListener(onCheckedChangeListenerBrightapp);

            // Re-read on every status run, so timeoutChangedapp steps from the value at the last
            // run, not at the moment of the toggle. For example, 30000 read here makes every check
            // write 60000 until the next run.
            before_timeapp = Settings.System.getInt(contextapp.getContentResolver(),
                    Settings.System.SCREEN_OFF_TIMEOUT, -1);
            // Wi-Fi changes are handled in the click listener below. This checked listener does
            // nothing, so setChecked calls on the Wi-Fi switch, including those in
            // CheckAndSetWifiapp, start no change.
            onCheckedChangeListenerWIfiapp = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {

                }
            };
            bs_wifiapp.setOnCheckedChangeListener(onCheckedChangeListenerWIfiapp);

            // A click toggles the switch before this listener runs, so isChecked already gives the
            // new state the user chose.
            bs_wifiapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!sharedPrefUtilapp.getBooleanapp("BATTERYSAVER_ON") && sharedPrefUtilapp.getStringapp("BATTERY_PROFILE_SELECTED") == null) {

                        wifiChangedapp(bs_wifiapp.isChecked());
                    } else {
                        Drawable drawable = contextapp.getResources().getDrawable(
                                android.R.drawable.ic_menu_add);
                        showCustomDialogapp("Alert", "To set profile you have to off battery saver. Do you want to off battery saver.", "BP", drawable, null, 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                wifiChangedapp(bs_wifiapp.isChecked());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                bs_wifiapp.setOnCheckedChangeListener(null);
                                // The cancel path flips back whatever state the switch is in now,
                                // which undoes the user's toggle.
                                bs_wifiapp.setChecked(!bs_wifiapp.isChecked());
                                bs_wifiapp.setOnCheckedChangeListener(onCheckedChangeListenerWIfiapp);
                            }
                        });
                    }
                }
            });



            // Bluetooth follows the same confirm-or-revert steps as brightness. b is captured as
            // final so both dialog callbacks see the state the user chose.
            onCheckedChangeListenerbluetoothapp = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                    if (!sharedPrefUtilapp.getBooleanapp("BATTERYSAVER_ON") && sharedPrefUtilapp.getStringapp("BATTERY_PROFILE_SELECTED") == null) {
                        blueToothChangedapp(b);
                    } else {
                        Drawable drawable = contextapp.getResources().getDrawable(
                                android.R.drawable.ic_menu_add);
                        showCustomDialogapp("Alert", "To set profile you have to off battery saver. Do you want to off battery saver.", "BP", drawable, null, 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                blueToothChangedapp(b);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                bs_bluetoothapp.setOnCheckedChangeListener(null);
                                bs_bluetoothapp.setChecked(!b);
                                bs_bluetoothapp.setOnCheckedChangeListener(onCheckedChangeListenerbluetoothapp);
                            }
                        });
                    }
                }
            };
            bs_bluetoothapp.setOnCheckedChangeListener(onCheckedChangeListenerbluetoothapp);



            // Same pattern for the timeout switch. OK calls timeoutChangedapp with the chosen
            // state, and cancel restores !b without calling it.
            onCheckedChangeListenertimeoutapp = new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                    if (!sharedPrefUtilapp.getBooleanapp("BATTERYSAVER_ON") && sharedPrefUtilapp.getStringapp("BATTERY_PROFILE_SELECTED") == null) {
                        timeoutChangedapp(b);
                    } else {
                        Drawable drawable = contextapp.getResources().getDrawable(
                                android.R.drawable.ic_menu_add);
                        showCustomDialogapp("Alert", "To set profile you have to off battery saver. Do you want to off battery saver.", "BP", drawable, null, 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                timeoutChangedapp(b);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                bs_timeoutapp.setOnCheckedChangeListener(null);
                                bs_timeoutapp.setChecked(!b);
                                bs_timeoutapp.setOnCheckedChangeListener(onCheckedChangeListenertimeoutapp);
                            }
                        });
                    }
                }
            };
            bs_timeoutapp.setOnCheckedChangeListener(onCheckedChangeListenertimeoutapp);

            // Same pattern for auto-sync, where OK changes the master sync flag.
            onCheckedChangeListenerSyncapp = new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                    if (!sharedPrefUtilapp.getBooleanapp("BATTERYSAVER_ON") && sharedPrefUtilapp.getStringapp("BATTERY_PROFILE_SELECTED") == null) {
                        autosyncChangedapp(b);
                    } else {
                        Drawable drawable = contextapp.getResources().getDrawable(
                                android.R.drawable.ic_menu_add);
                        showCustomDialogapp("Alert", "Modifying this setting will turn off battery saver and will reset current battery profile. Do you want to continue.", "BP", drawable, null, 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                autosyncChangedapp(b);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                bs_autosyncapp.setOnCheckedChangeListener(null);
                                bs_autosyncapp.setChecked(!b);
                                bs_autosyncapp.setOnCheckedChangeListener(onCheckedChangeListenerSyncapp);
                            }
                        });
                    }
                }
            };
            bs_autosyncapp.setOnCheckedChangeListener(onCheckedChangeListenerSyncapp);

            // This listener does nothing and is attached only by the vibration cancel path, so
            // setChecked on that switch stays without effect.
            onCheckedChangeListenerVibeapp = new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
                }
            };

            // Vibration goes through a click listener. It first needs notification policy access,
            // then follows the same confirm-or-revert steps as the other switches.
            bs_vibrationapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NotificationManager n = (NotificationManager) contextapp.getSystemService(Context.NOTIFICATION_SERVICE);

                    // The SDK check comes first, so isNotificationPolicyAccessGranted, which
                    // exists only from Android M, is never called on older versions. Without
                    // access the user is sent to grant it, and the ringer stays unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !n.isNotificationPolicyAccessGranted()) {
                        Intent intent = new Intent(
                                Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                        startActivity(intent);
                    } else if (!sharedPrefUtilapp.getBooleanapp("BATTERYSAVER_ON") && sharedPrefUtilapp.getStringapp("BATTERY_PROFILE_SELECTED") == null) {
                        vibrationChangedapp(bs_vibrationapp.isChecked());
                    } else {
                        Drawable drawable = contextapp.getResources().getDrawable(
                                android.R.drawable.ic_menu_add);
                        showCustomDialogapp("Alert", "To set profile you have to off battery saver. Do you want to off battery saver.", "BP", drawable, null, 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                vibrationChangedapp(bs_vibrationapp.isChecked());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                customdialogapp.dismiss();
                                bs_vibrationapp.setOnCheckedChangeListener(null);
                                bs_vibrationapp.setChecked(!bs_vibrationapp.isChecked());
                                bs_vibrationapp.setOnCheckedChangeListener(onCheckedChangeListenerVibeapp);
                            }
                        });
                    }

                }
            });


            super.onPostExecute(s);
        }
    }

}
