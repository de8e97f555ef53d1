/*
 * Static helpers that read, and in a few cases write, device settings: master auto-sync, screen
 * brightness, ringer vibrate mode, Wi-Fi, screen-off timeout, network connectivity, Bluetooth and
 * location providers. Each checker takes a Context and returns a boolean. The two brightness
 * methods share the static resolver, the level of 100 and the last-read brightness. The brightness
 * and timeout writers change system settings, which Android allows only with the write-settings
 * permission.
 */
package com.belvafen.cleanup_app.services_app;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;

public class AppCheckingStatus {

    /**
     * Reassigned by each brightness method before it is used.
     */
    private static ContentResolver cResolverapp;
    static AppSharedPrefUtil sharedPrefUtilapp;
    /**
     * Last brightness read by brightness_checkapp. If a read fails it keeps the value from an
     * earlier call, or 0 before any read.
     */
    private static int cBrightnessapp;
    /**
     * Brightness on the 0–255 system scale. It is the level set by brightness_set and the
     * threshold in brightness_checkapp.
     */
    private static int blevelapp = 100;
    /**
     * 15 seconds in milliseconds, the unit SCREEN_OFF_TIMEOUT uses.
     */
    private static final int TIMEOUTapp = 15 * 1000;

    /**
     * True when the account-wide master auto-sync switch is on; the context is not used.
     */
    public static boolean autosunc_checkapp(Context context) {
        if (ContentResolver.getMasterSyncAutomatically()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Switches brightness to manual mode first so the fixed level is not adjusted automatically,
     * then sets level 100. Any failure, such as a missing write permission, is printed and
     * ignored.
     */
    public static void brightness_set(final Context context) {
        sharedPrefUtilapp = new AppSharedPrefUtil(context);
        sharedPrefUtilapp.getIntapp("before_bright");
        cResolverapp = context.getContentResolver();
        try {
            Settings.System.putInt(cResolverapp, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(cResolverapp, Settings.System.SCREEN_BRIGHTNESS, blevelapp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true when the current brightness is above 100, e.g. 180 gives true and 100 gives
     * false; any exception gives false.
     */
    public static boolean brightness_checkapp(final Context context) {

        boolean flag = false;
        cResolverapp = context.getContentResolver();
        try {
            // From Android 6.0 the user must grant write access, so manual mode is set only when
            // canWrite allows it; the brightness is read either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.System.canWrite(context)) {
                    Settings.System.putInt(cResolverapp, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                }
            } else {
                Settings.System.putInt(cResolverapp, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
            try {
                // If the setting is missing, the exception is printed and the comparison uses the
                // previous static value.
                cBrightnessapp = Settings.System.getInt(cResolverapp, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if (cBrightnessapp > blevelapp) {
                flag = true;

            } else {
                flag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * True only in vibrate mode; silent, normal and any other mode give false.
     */
    public static boolean vibration_checkapp(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                return false;
            case AudioManager.RINGER_MODE_NORMAL:
                return false;
            case AudioManager.RINGER_MODE_VIBRATE:
                return true;
            default:
                return false;
        }
    }

    public static boolean wifi_checkapp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // A missing Wi-Fi service counts as disabled.
        if (wifiManager == null) {
            return false;
        }
        if (wifiManager.isWifiEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True when the screen-off timeout is at most 15 s, e.g. 30000 ms gives false and 15000 gives
     * true. A missing setting reads as -1 and also gives true.
     */
    public static boolean isScreenTimeoutsetapp(Context context) {
        int oldScreenTimeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
        if (Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, oldScreenTimeout) > TIMEOUTapp) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Writes the 15 s value that isScreenTimeoutsetapp accepts as already set.
     */
    public static void setScreentimeoutapp(Context context) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, TIMEOUTapp);
    }

    /**
     * Writes the given timeout in milliseconds with no range check.
     */
    public static void setScreentimeoutvalapp(Context context, int time) {
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, time);
    }

    /**
     * Network type 0 is mobile and 1 is Wi-Fi. Returns true when mobile is connected or Wi-Fi is
     * connecting or connected; both remaining paths return false.
     */
    public static boolean internet_checkapp(Context context) {
        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if ((connec.getNetworkInfo(0/*Mobile*/) != null && connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) ||
                connec.getNetworkInfo(1/*wifi*/).getState() == NetworkInfo.State.CONNECTING ||
                connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
            return true;
        } else if ((connec.getNetworkInfo(0) != null && connec.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED) ||
                connec.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED) {
            return false;
        }
        return false;
    }

    public static boolean bluetooth_checkapp(Context context) {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // No default adapter, as on a device without Bluetooth, counts as off.
        if (mBluetoothAdapter == null) {
            return false;
        }
        if (mBluetoothAdapter.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when the network provider is on and at least one of the GPS or passive providers
     * is on. For example, GPS on with network off gives false, and any exception gives false.
     */
    public static boolean gps_checkapp(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
