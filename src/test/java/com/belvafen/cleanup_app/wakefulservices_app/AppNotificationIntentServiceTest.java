/*
 * Drives the reminder service and its alarm. deviceWithRemindersOff resets the foreground-check
 * singleton, prepares the device and switches chosen reminders off; the tests then set PRIORITY,
 * which picks the check a run starts with, call onHandleIntent directly and read notifications by
 * id from the shadow notification manager. The last test checks only when AppAlarmForNotification
 * schedules the next run.
 */
package com.belvafen.cleanup_app.wakefulservices_app;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.cleanup_app.AppJunkScanActivity;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen;
import com.belvafen.cleanup_app.util_app.AppForegroundCheck;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppNotificationIntentServiceTest {

    private static String opens(Notification notification) {
        // Returns the class of the activity a notification's content intent would start, as saved
        // by the shadow PendingIntent.
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    /** The host's device (memory three quarters full, battery at 80%), with the given reminders off. */
    private static AppSharedPrefUtil deviceWithRemindersOff(Application app, String... reminders) {
        FakeAndroidKeyStore.install();
        // Static fields outlive a test here; a fresh process counts no screen on show.
        ReflectionHelpers.setStaticField(AppForegroundCheck.class, "instanceapp", null);
        // With the field null, getapp builds a new instance bound to this test's application.
        AppForegroundCheck.getapp(app);
        AppDocumentsActivityTest.device(app);
        AppSharedPrefUtil prefs = new AppSharedPrefUtil(app);
        for (String reminder : reminders) {
            // Each named reminder switch is written off; all others keep their default.
            prefs.saveBooleanToggleapp(reminder, false);
        }
        return prefs;
    }

    @Test
    public void theAlarmRemindsOfFullMemoryAndOldJunkWhenTheirSwitchesAreOn() {
        Application app = RuntimeEnvironment.getApplication();
        AppSharedPrefUtil prefs = deviceWithRemindersOff(app, "NOTI_BOOST", "NOTI_DUP", "NOTI_SPACE");
        // Stored as a string of epoch milliseconds three days back, past the two-day limit the
        // junk reminder looks at.
        prefs.saveStringapp("LASTTIMEJUNKCLEANED", "" + (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)));
        new AppAlarmForNotification().setAlarmapp(app);
        // The service is started with the very intent the alarm would fire, read back from the
        // scheduled alarm's PendingIntent.
        Intent alarm = shadowOf(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation).getSavedIntent();
        ShadowNotificationManager posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        // The run after the junk check starts with memory, and every check is switched off.
        prefs.saveIntapp("PRIORITY", 1);
        // onHandleIntent is called directly after create, so the whole run happens synchronously
        // on the test thread.
        Robolectric.buildIntentService(AppNotificationIntentService.class, alarm).create().get().onHandleIntent(alarm);
        assertNull(posted.getNotification(600));

        prefs.saveBooleanToggleapp("NOTI_BOOST", true);
        // Set again before the second run so both runs begin from the same check.
        prefs.saveIntapp("PRIORITY", 1);
        Robolectric.buildIntentService(AppNotificationIntentService.class, alarm).create().get().onHandleIntent(alarm);
        assertEquals("cleaner_alerts", posted.getNotification(600).getChannelId());
        assertEquals(AppBoostAnimationScreen.class.getName(), opens(posted.getNotification(600)));
        // Junk not cleaned for over two days.
        assertEquals(AppJunkScanActivity.class.getName(), opens(posted.getNotification(999)));
    }

    @Test
    public void aRunWhereNoCheckFindsAnythingEnds() {
        Application app = RuntimeEnvironment.getApplication();
        // The camera holds too few duplicates to remind of, and the other reminders are off.
        AppSharedPrefUtil prefs = deviceWithRemindersOff(app, "NOTI_JUNK", "NOTI_BOOST", "NOTI_SPACE");
        prefs.saveIntapp("PRIORITY", 2);
        // A plain explicit intent is enough here, since no alarm is scheduled in this test.
        Intent alarm = new Intent(app, AppNotificationIntentService.class);
        Robolectric.buildIntentService(AppNotificationIntentService.class, alarm).create().get().onHandleIntent(alarm);
        assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(300));
    }

    @Test
    public void theReminderAlarmComesAtTheNextTenOClock() {
        FakeAndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        new AppAlarmForNotification().setAlarmapp(app);
        // The trigger time is on the elapsed-realtime clock, so the delay is that time minus
        // elapsedRealtime now.
        long delay = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime
                - android.os.SystemClock.elapsedRealtime();
        // Today 10:00, else today 22:00, else tomorrow 10:00: never more than 12 hours away.
        Calendar at = Calendar.getInstance();
        // The added minute keeps a trigger that lands a moment before the hour, say 9:59:59.9,
        // from reading as hour 9; a true 10:00 trigger then reads 10:01, inside the two-minute
        // slack.
        at.setTimeInMillis(System.currentTimeMillis() + delay + TimeUnit.MINUTES.toMillis(1));
        assertTrue(delay > 0 && delay <= TimeUnit.HOURS.toMillis(12));
        // hour % 12 == 10 accepts both 10 and 22, since 22 % 12 = 10.
        assertTrue(at.get(Calendar.HOUR_OF_DAY) % 12 == 10 && at.get(Calendar.MINUTE) <= 2);
    }
}
