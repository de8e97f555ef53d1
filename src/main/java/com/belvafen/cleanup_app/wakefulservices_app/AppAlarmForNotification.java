/*
 * Schedules a repeating wakeup alarm that starts AppNotificationIntentService, first at the next
 * 10:00 or 22:00 slot and then every twelve hours. getTimeInMillisapp picks the slot as an
 * epoch-millis string, and setAlarmapp turns it into a delay with AppUtil.checkTimeDifferenceapp
 * and adds that delay to elapsed realtime.
 */
package com.belvafen.cleanup_app.wakefulservices_app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.belvafen.cleanup_app.util_app.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppAlarmForNotification {
    public static final int ALARM_CODEapp = 74856;
    public void setAlarmapp(Context context) {
        AppUtil.appendLogcleanupmaster("AlarmForNotification" , "Alarm started " , "");
        AlarmManager run_app = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // The delay comes from wall-clock epoch millis but is added to elapsedRealtime below,
        // which has a different origin, so only the difference carries over.
        long time_app = AppUtil.checkTimeDifferenceapp(getTimeInMillisapp(), System.currentTimeMillis()+"");
        Intent that_app = new Intent(context, AppNotificationIntentService.class);
        int flag_app = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag_app = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent oipp = PendingIntent.getService(context, ALARM_CODEapp, that_app, flag_app);
        // The 43200000 ms interval puts each later run twelve hours after the previous one.
        run_app.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + time_app, 12 * 60 * 60 * 1000, oipp);
    }

    // Next trigger time in millis: today 10:00, else today 22:00, else tomorrow 10:00
    private String getTimeInMillisapp() {
        String fdate_app = "";
        Date date_app = null;
        long checkTime_app = 0;
        try
        {
            SimpleDateFormat sdf_app = new SimpleDateFormat("dd-MM-yyyy");
            String today_app = sdf_app.format(Calendar.getInstance().getTime());
            // Only the date comes from today; the slot's clock time is appended as fixed text.
            String currentDate_app = today_app + " 10:00";

            SimpleDateFormat sdf1_app = new SimpleDateFormat("dd-MM-yyyy hh:mm");
            date_app = sdf1_app.parse(currentDate_app);
            checkTime_app = date_app.getTime();

            long timeDiff_app = AppUtil.checkTimeDifferenceapp(checkTime_app+"", System.currentTimeMillis()+"");

            // A non-positive difference is treated as a slot already past, e.g. at 14:00 the 10:00
            // slot fails and 22:00 is tried.
            if (timeDiff_app <= 0)
            {
                currentDate_app = today_app + " 22:00";

                date_app = sdf1_app.parse(currentDate_app);
                checkTime_app = date_app.getTime();
                timeDiff_app = AppUtil.checkTimeDifferenceapp(checkTime_app+"", System.currentTimeMillis()+"");
            }

            // Both of today's slots are past, e.g. at 23:00: the day after the date parsed for
            // 22:00 gets 10:00, and Calendar rolls over month ends.
            if (timeDiff_app <= 0)
            {
                Calendar cal_app = Calendar.getInstance();
                cal_app.set(Calendar.DATE, date_app.getDate() + 1);
                date_app = cal_app.getTime();
                fdate_app = sdf_app.format(date_app);
                fdate_app = fdate_app + " 10:00";

                Date mDate_app = sdf1_app.parse(fdate_app);
                checkTime_app = mDate_app.getTime();
            }
        }catch (Exception e)
        {
            // After a parse failure checkTime_app keeps its last value, so "0" is returned if the
            // first parse failed.
            e.printStackTrace();
        }

        String checkTimeApp_app = checkTime_app+"";

        return checkTimeApp_app;
    }
}
