/*
 * Launches the charging activity, then checks whether the service PendingIntents for the
 * notification alarm and the battery alarm still exist, and reschedules any that are missing
 * through their alarm classes. A lookup only finds a PendingIntent that the alarm class created
 * with the same request code and an equal Intent.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.belvafen.cleanup_app.util_app.AppChargingScreen;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.util_app.AppUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForBattery;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForNotification;
import com.belvafen.cleanup_app.wakefulservices_app.AppNotificationIntentService;
import com.belvafen.cleanup_app.wakefulservices_app.AppServiceBattery;

/**
 * Opens the charging screen, then re-arms the notification alarm, and the battery alarm when that
 * preference is on, whenever its PendingIntent is no longer registered.
 */
public class AppBatteryPluggedInReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Plugging in shows the charging screen.
        context.startActivity(new Intent(context, AppChargingScreen.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        try {

            boolean alarmis_on = false;
            Intent notificationService = new Intent(context, AppNotificationIntentService.class);
            // An existing PendingIntent means the alarm is still scheduled
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (S) on, every PendingIntent must declare its mutability, so
                // FLAG_IMMUTABLE is added. FLAG_NO_CREATE returns null instead of creating one,
                // which makes this call a pure existence test.
                alarmis_on = PendingIntent.getService(context, AppAlarmForNotification.ALARM_CODEapp, notificationService, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE) != null;
            } else {
                alarmis_on = PendingIntent.getService(context, AppAlarmForNotification.ALARM_CODEapp, notificationService, PendingIntent.FLAG_NO_CREATE) != null;
            }
            AppUtil.appendLogcleanupmaster("RebootReceiver", "Alarm working " + alarmis_on, "");
            if (!alarmis_on) {
                // This runs only when no matching PendingIntent was found, so an alarm that is
                // still pending is not scheduled a second time.
                new AppAlarmForNotification().setAlarmapp(context);
            }

            // The battery alarm is examined only while the stored BATTERYSAVER_ON flag is true.
            // When the flag is false, an existing battery alarm is left as it is, not cancelled.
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
            // Any failure in the lookups or the scheduling is printed and swallowed, so the
            // broadcast finishes normally.
            e.printStackTrace();
        }
    }
}
