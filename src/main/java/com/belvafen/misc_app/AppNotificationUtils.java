/*
 * Registers the app's two notification channels with the system, and callers post to them through
 * the CHANNEL constants. The method must only run on API 26 and later, as its annotation requires.
 */
package com.belvafen.misc_app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Notification channels of the app. The cleaner posts two sorts of notifications: ongoing ones
 * (the shortcut bar and the notification cleaner's summary, ids 156 and 808) and one-off prompts
 * (junk, RAM, storage, duplicates and battery reminders).
 */
public class AppNotificationUtils {

    public static final String CHANNEL_ONGOINGapp = "cleaner_ongoing";
    public static final String CHANNEL_ALERTSapp = "cleaner_alerts";

    /**
     * Creating a channel that already exists only updates its name, so this is safe on every
     * start.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createNotificationChannelsapp(Context context) {
        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service nothing is registered and the method returns quietly.
        if (manager == null) {
            return;
        }
        // Low importance keeps the ongoing notifications silent. Badges are turned off so they
        // don't mark the launcher icon.
        final NotificationChannel ongoing = new NotificationChannel(CHANNEL_ONGOINGapp,
                "Shortcuts and cleaner status", NotificationManager.IMPORTANCE_LOW);
        ongoing.setShowBadge(false);
        manager.createNotificationChannel(ongoing);

        // Reminders use default importance, so they can make a sound.
        final NotificationChannel alerts = new NotificationChannel(CHANNEL_ALERTSapp,
                "Cleaning reminders", NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(alerts);
    }
}
