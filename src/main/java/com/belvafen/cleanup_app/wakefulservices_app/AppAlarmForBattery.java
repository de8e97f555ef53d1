/*
 * Schedules and cancels a repeating wakeup alarm that starts AppServiceBattery, first one minute
 * after scheduling and then every three minutes. Both methods build the same PendingIntent, so
 * cancelAlarmapp removes what setAlarmapp registered.
 */
package com.belvafen.cleanup_app.wakefulservices_app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.belvafen.cleanup_app.util_app.AppUtil;

public class AppAlarmForBattery {
    /**
     * Request code shared by set and cancel; changing it in only one of them would leave the alarm
     * uncancellable.
     */
    public static final int BATTERY_CODEapp = 55372;
    public void setAlarmapp(Context context) {
        AppUtil.appendLogcleanupmaster("AlarmForBattery" , "Alarm started " , "");
        AlarmManager run_app = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent that_app = new Intent(context, AppServiceBattery.class);
        int flag_app = 0;
        // From Android 12 a PendingIntent must declare its mutability; older releases get no
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag_app = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent oipp = PendingIntent.getService(context, BATTERY_CODEapp, that_app, flag_app);
        // Elapsed time since boot ignores wall-clock changes; first run at 60000 ms, then every
        // 180000 ms.
        run_app.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60 * 1000, 3 * 60 * 1000, oipp);
    }

    public void cancelAlarmapp(Context context) {
        AppUtil.appendLogcleanupmaster("AlarmForBattery" , "Alarm cancelled " , "");
        Intent intent = new Intent(context, AppServiceBattery.class);
        int flag_app = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag_app = PendingIntent.FLAG_IMMUTABLE;
        }
        // Same request code, target and flags as setAlarmapp, so this matches the scheduled
        // PendingIntent.
        PendingIntent sender_app = PendingIntent.getService(context, BATTERY_CODEapp, intent, flag_app);
        AlarmManager alarmManager_app = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager_app.cancel(sender_app);
    }
}
