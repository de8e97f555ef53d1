/*
 * Robolectric tests drive the notification listener service end to end and check what the cleaner
 * screen, the lock overlay, the ignore-list screen and the stored global data show afterwards.
 * Each test installs a chat app, adds its notification to the shadow listener and calls
 * onNotificationPosted by hand. setUp clears the static pending-intent list and installs the chat
 * app before the service is created, so every test starts from that state. tearDown unregisters
 * the service from the default EventBus so one test's service is not left registered into the
 * next. Several tests swap the AsyncTask executor for Runnable::run so that lists are saved before
 * the next step reads them.
 */
package com.belvafen.cleanup_app.notificationcleaner_app;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import org.robolectric.RuntimeEnvironment;

import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppLockOverlayActivity;
import com.belvafen.cleanup_app.AppJunkDeleteAnimationScreen;
import com.belvafen.cleanup_app.model.PackageInfoStruct;
import com.belvafen.cleanup_app.util_app.AppGlobalData;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationListenerService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppNLServiceTest {

    private Application app;
    private AppNLService service;

    @Before
    public void setUp() {
        // Done first, before the application, any screen or the service is created.
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        // The list is static and so outlives a test; clearing it keeps intents from earlier tests
        // out of the rows and counts checked here.
        AppNLService.pendingintentListapp.clear();
        // Chat must be installed before the service and screens exist, so it appears among the
        // user apps they list.
        installApp(app, "com.example.chat", "Chat");
        service = Robolectric.setupService(AppNLService.class);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(service);
    }

    /** A second app on the device, as the package manager lists user apps. */
    public static void installApp(Context context, String pkg, String label) {
        // Builds just enough of a PackageInfo for the shadow package manager to list the app as
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The plain label is what label lookups return, which is why the ignore-list test can read
        // back "Chat" as the row's name.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/" + pkg + "/base.apk";
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The chat app posts a message notification; the listener hears of it. */
    private StatusBarNotification postChat() {
        // The action is what a tap is later asserted to start, and FLAG_IMMUTABLE sets the
        // mutability flag that recent Android versions demand.
        PendingIntent open = PendingIntent.getActivity(app, 1, new Intent("com.example.chat.OPEN"), PendingIntent.FLAG_IMMUTABLE);
        Notification message = new Notification.Builder(app, "chat").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Anna").setContentText("Lunch at one?").setContentIntent(open).build();
        ShadowNotificationListenerService listener = shadowOf(service);
        // Notification id 5 under the chat package; the shadow only lists it as active and does
        // not call the listener.
        listener.addActiveNotification("com.example.chat", 5, message);
        StatusBarNotification posted = service.getActiveNotifications()[0];
        // The callback is invoked directly, so by the time this returns the service has already
        // decided whether to take the notification.
        service.onNotificationPosted(posted);
        return posted;
    }

    private ActivityController<AppNotificationCleanerActivity> openCleaner() {
        // setup() runs the screen through create, start and resume.
        ActivityController<AppNotificationCleanerActivity> cleaner = Robolectric.buildActivity(AppNotificationCleanerActivity.class).setup();
        // The screen saves the list of apps to clean (every user app) off the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return cleaner;
    }

    @Test
    public void aJunkNotificationIsTakenListedAndOpenedFromTheCleaner() {
        ActivityController<AppNotificationCleanerActivity> cleaner = openCleaner();

        postChat();

        // Taken from the shade, and the cleaner's own summary posted on its channel.
        assertEquals(0, service.getActiveNotifications().length);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The summary is looked up under id 808, and its channel must be the cleaner's ongoing
        // one.
        Notification summary = shadowOf(manager).getNotification(808);
        assertEquals("cleaner_ongoing", summary.getChannelId());

        // Pause and resume make the screen reread what the service saved; the count then reads
        // "1", for the single chat message taken.
        cleaner.pause().resume();
        AppNotificationCleanerActivity screen = cleaner.get();
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_noticountapp)).getText().toString());
        ListView list = screen.findViewById(R.id.listnotificationapp);
        // The list gets a size of 1080 by 1920 before the click, as it would have on screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The view built for position 0 is passed as the clicked row, with position 0 and id 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // A tap sends the message's own intent and drops the entry.
        assertEquals("com.example.chat.OPEN", shadowOf(app).getNextStartedActivity().getAction());
        // After the tap the entry is gone, so the count goes from 1 to 0.
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_noticountapp)).getText().toString());
    }

    @Test
    public void aTapOnTheOverlayThenInTheCleanerOpensEachNotificationsOwnIntent() {
        // Runs each saved-list update inline, so it is finished before the next notification is
        // posted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        installApp(app, "com.example.mail", "Mail");
        installApp(app, "com.example.radio", "Radio");
        ActivityController<AppNotificationCleanerActivity> cleaner = openCleaner();
        postChat();
        for (String name : new String[]{"mail", "radio"}) {
            // Request codes 4 and 5 (the lengths of "mail" and "radio") and the distinct actions
            // keep the two PendingIntents apart.
            PendingIntent open = PendingIntent.getActivity(app, name.length(), new Intent("com.example." + name + ".OPEN"), PendingIntent.FLAG_IMMUTABLE);
            shadowOf(service).addActiveNotification("com.example." + name, 7, new Notification.Builder(app, name)
                    .setSmallIcon(R.mipmap.ic_launcher).setContentText("New in " + name).setContentIntent(open).build());
            // Index 0 is the notification just added, because the cleaner has already taken each
            // earlier one out of the shade.
            service.onNotificationPosted(service.getActiveNotifications()[0]);
        }
        // The chat message is tapped on the lock overlay.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        AppLockOverlayActivity overlay = Robolectric.buildActivity(AppLockOverlayActivity.class).setup().get();
        ListView rows = overlay.findViewById(R.id.listnotificationapp);
        // Row 0 of the overlay is the chat message, the first one posted.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);

        // Then the mail and the radio messages, each the cleaner's first row, are tapped in turn.
        cleaner.pause().resume();
        ListView list = cleaner.get().findViewById(R.id.listnotificationapp);
        // With chat gone, row 0 is mail; once mail is tapped and dropped, the same row 0 holds
        // radio for the second tap.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("com.example.mail.OPEN", shadowOf(app).getNextStartedActivity().getAction());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("com.example.radio.OPEN", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutAccessTheCleanerShowsTheHintAndClearOpensTheResultScreen() {
        ActivityController<AppNotificationCleanerActivity> cleaner = openCleaner();
        // Without listener access the screen opens its settings, and the hint over them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The hint screen is the first activity started and is built from that very intent; the
        // settings intent comes after it in the queue.
        AppSettingOverlayScreen hint = Robolectric.buildActivity(AppSettingOverlayScreen.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("To clean Junk Notifications, please enable " + app.getString(R.string.app_name),
                ((TextView) hint.findViewById(R.id.tv_permapp)).getText().toString());
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The post still reaches the listener here, with the access grant left as it was.
        postChat();
        cleaner.pause().resume();

        // Clear ends the cleaning: the summary is cancelled, the result screen opens and the
        // stored list is removed.
        cleaner.get().findViewById(R.id.btnClearNotifyapp).performClick();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(808));
        Intent result = shadowOf(cleaner.get()).getNextStartedActivity();
        assertEquals(AppJunkDeleteAnimationScreen.class.getName(), result.getComponent().getClassName());
        assertEquals("NOTIFICATION", result.getStringExtra("TYPE"));
        // DATA carries the number of notifications cleared, here the single chat message.
        assertEquals("1", result.getStringExtra("DATA"));
        assertFalse(AppGlobalData.isObjExistapp(app, "notification_list"));
    }

    @Test
    public void aJunkNotificationWithoutAnIntentIsListedToo() throws Exception {
        // The screens save their lists at once rather than on a worker thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The cleaner is opened first so its list of apps to clean exists before anything is
        // posted.
        openCleaner();
        postChat();
        // A second message, one that opens nothing when tapped.
        Notification photo = new Notification.Builder(app, "chat").setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Anna").setContentText("Sent a photo").build();
        shadowOf(service).addActiveNotification("com.example.chat", 6, photo);
        // Index 0 is the photo message, since the chat message has already been taken from the
        // shade.
        service.onNotificationPosted(service.getActiveNotifications()[0]);

        // Both chat messages are in the stored list, including the one with no content intent.
        assertEquals(2, ((ArrayList<?>) AppGlobalData.getObjapp(app, "notification_list")).size());
    }

    @Test
    public void anAppSwitchedOffInTheListKeepsItsNotifications() {
        openCleaner();
        // The ignore-list screen is built after the cleaner, and the looper is idled so its rows
        // are loaded.
        AppNotificationIgnoreList settings = Robolectric.buildActivity(AppNotificationIgnoreList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView apps = settings.findViewById(R.id.listview_ignoreapp);
        // Row 0 is the Chat app; clicking its switch turns it off.
        SwitchCompat chat = apps.getAdapter().getView(0, null, apps).findViewById(R.id.ignorelistitemcheckapp);
        chat.performClick();

        StatusBarNotification posted = postChat();

        // The notification stays active under the same key, and no summary is posted.
        assertEquals(posted.getKey(), service.getActiveNotifications()[0].getKey());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(808));
    }

    @Test
    public void theMasterSwitchOffLeavesEveryNotification() {
        openCleaner();
        AppNotificationIgnoreList settings = Robolectric.buildActivity(AppNotificationIgnoreList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Turns the cleaner off as a whole, with no single app switched.
        settings.findViewById(R.id.on_off_notificationapp).performClick();

        StatusBarNotification posted = postChat();

        assertEquals(posted.getKey(), service.getActiveNotifications()[0].getKey());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(manager).getNotification(808));
    }

    @Test
    public void leavingTheListWhileTheMasterSwitchIsOffKeepsEachAppsSwitch() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        openCleaner();
        AppNotificationIgnoreList settings = Robolectric.buildActivity(AppNotificationIgnoreList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView apps = settings.findViewById(R.id.listview_ignoreapp);
        // Chat's switch is turned off first, and only then the master switch.
        apps.getAdapter().getView(0, null, apps).findViewById(R.id.ignorelistitemcheckapp).performClick();
        settings.findViewById(R.id.on_off_notificationapp).performClick();

        // Opened again while the cleaner is off, and left with back.
        Robolectric.buildActivity(AppNotificationIgnoreList.class).setup().get().onBackPressed();

        // The list saved under "ignore" must still hold Chat with its switch off after the screen
        // is left with back.
        ArrayList<PackageInfoStruct> ignore = (ArrayList<PackageInfoStruct>) AppGlobalData.getObjapp(app, "ignore");
        assertEquals("Chat", ignore.get(0).appnameapp);
        assertFalse(ignore.get(0).ischeckedapp);
    }
}
