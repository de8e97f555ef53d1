/*
 * On a broadcast, checks whether the notification alarm's service PendingIntent still exists and
 * reschedules it if not. While BATTERYSAVER_ON is set, it does the same for the battery alarm. The
 * alarm logic matches AppBatteryPluggedInReceiver, so the two stay consistent only when their
 * request codes and service intents are edited together. getBitmap and getADrawableapp read the
 * contextapp set by onReceive, and packageManagerapp is fetched lazily on the first getBitmap
 * call.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForBattery;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForNotification;
import com.belvafen.cleanup_app.wakefulservices_app.AppNotificationIntentService;
import com.belvafen.cleanup_app.wakefulservices_app.AppServiceBattery;

public class AppRebootReceiver extends BroadcastReceiver {

    /**
     * Set at the start of onReceive and read by the helper methods below.
     */
    private Context contextapp;
    /**
     * Fetched from contextapp on first use in getBitmap and kept for later calls.
     */
    private PackageManager packageManagerapp;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.contextapp = context;
        try {
            boolean alarmis_on = false;
            Intent notificationService = new Intent(context, AppNotificationIntentService.class);

            // An existing PendingIntent means the alarm is still scheduled
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The lookup matches on the request code plus Intent.filterEquals. Extras are
                // ignored, but the target component must equal the one the alarm class used.
                // FLAG_IMMUTABLE is mandatory on Android 12 and later.
                alarmis_on = PendingIntent.getService(context, AppAlarmForNotification.ALARM_CODEapp, notificationService, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) != null;
            } else {
                alarmis_on = PendingIntent.getService(context, AppAlarmForNotification.ALARM_CODEapp, notificationService, PendingIntent.FLAG_NO_CREATE) != null;
            }
            AppUtil.appendLogcleanupmaster("RebootReceiver", "Alarm working " + alarmis_on, "");
            if (!alarmis_on) {
                // Rescheduling only when nothing was found avoids stacking a second alarm on one
                // that is still pending.
                new AppAlarmForNotification().setAlarmapp(context);
            }

            // When the battery-saver flag is off, the battery alarm is neither checked nor
            // cancelled.
            if (new AppSharedPrefUtil(context).getBooleanapp("BATTERYSAVER_ON")) {
                Intent serviceIntent = new Intent(context, AppServiceBattery.class);
                boolean alarmis_on_battery = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    alarmis_on_battery = PendingIntent.getService(context, AppAlarmForBattery.BATTERY_CODEapp, serviceIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) != null;
                } else {
                    alarmis_on_battery = PendingIntent.getService(context, AppAlarmForBattery.BATTERY_CODEapp, serviceIntent, PendingIntent.FLAG_NO_CREATE) != null;
                }
                AppUtil.appendLogcleanupmaster("RebootReceiver", "battery Alarm working " + alarmis_on_battery, "");
                if (!alarmis_on_battery) {
                    new AppAlarmForBattery().setAlarmapp(context);
                }
            }

        } catch (Exception e) {
            // Errors are printed and swallowed, so the receiver returns normally.
            e.printStackTrace();
        }

    }

    /**
     * Returns the named package's icon as a Bitmap. If the package is not found, or its icon is
     * not a BitmapDrawable (the cast then throws ClassCastException), it falls back to this app's
     * ic_launcher mipmap.
     */
    private Bitmap getBitmap(String packagename) {
        Bitmap bitmapicon;
        try {
            if (packageManagerapp == null)
                packageManagerapp = contextapp.getPackageManager();
            Drawable img = packageManagerapp.getApplicationIcon(packagename);
            bitmapicon = ((BitmapDrawable) img).getBitmap();
        } catch (Exception e) {
            e.printStackTrace();
            bitmapicon = ((BitmapDrawable) getADrawableapp(R.mipmap.ic_launcher)).getBitmap();
        }
        Log.d("NNNNN", "333311");
        return bitmapicon;
    }

    /**
     * Chooses the theme-aware getDrawable on Lollipop and later and the older one-argument call
     * before that; it needs contextapp to be set.
     */
    private Drawable getADrawableapp(int toolbox_images_icon) {
        Drawable defaultDrawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            defaultDrawable = contextapp.getResources().getDrawable(toolbox_images_icon, contextapp.getTheme());
        } else {
            defaultDrawable = contextapp.getResources().getDrawable(toolbox_images_icon);
        }
        return defaultDrawable;
    }

}
