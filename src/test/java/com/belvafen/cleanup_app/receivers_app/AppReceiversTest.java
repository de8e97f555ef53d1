/*
 * Robolectric tests for the app's broadcast receivers send or hand-deliver system broadcasts and
 * check what follows: screens started, alarms set, notifications posted, dialogs, toasts, files
 * deleted and an HTTP report sent. setUp installs the fake key store and gets a storage folder
 * from AppDocumentsActivityTest.device, where the uninstall tests plant leftover files.
 * nextStarted, deliver and posted each idle the main looper or read shadow state, so work queued
 * by a receiver has run before anything is checked.
 */
package com.belvafen.cleanup_app.receivers_app;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.AppLockOverlayActivity;
import com.belvafen.cleanup_app.AppSplashActivity;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.notificationcleaner_app.AppNLServiceTest;
import com.belvafen.cleanup_app.toolbox_module_app.AppAntivirusActivity;
import com.belvafen.cleanup_app.util_app.AppChargingScreen;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppNotificationIntentService;
import com.belvafen.cleanup_app.wakefulservices_app.AppServiceBattery;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppReceiversTest {

    private Application app;
    private File storage;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        // Root of the simulated storage, used by the uninstall tests for leftover folders.
        storage = AppDocumentsActivityTest.device(app);
    }

    private Intent nextStarted() {
        // Idling first runs any posted work that starts an activity, so the queue is complete
        // before it is popped.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Robolectric hands a manifest receiver only intents without data; this delivers the intent as
     * the system does, to each receiver whose manifest filter takes it.
     */
    private void deliver(Intent intent) throws Exception {
        // The package manager matches the intent against the manifest filters, data scheme and
        // MIME type included.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
        // Exactly one receiver must match; otherwise the test fails instead of picking one.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
        // Runs whatever the receiver posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification posted(int id) {
        // Returns null while nothing has been posted under that id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    @Test
    public void plugginInOpensTheChargingScreenAndArmsTheReminders() {
        // The battery saver preference is set on before the charger is plugged in.
        new AppSharedPrefUtil(app).saveBooleanapp("BATTERYSAVER_ON", true);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));

        Intent charging = nextStarted();
        assertEquals(AppChargingScreen.class.getName(), charging.getComponent().getClassName());
        // The charging screen is built from the started intent before the alarms are read.
        Robolectric.buildActivity(AppChargingScreen.class, charging).setup();
        Set<String> services = new HashSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            services.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        // Set equality: the scheduled alarms must target exactly these two services, however many
        // alarms point at each.
        assertEquals(Set.of(AppNotificationIntentService.class.getName(), AppServiceBattery.class.getName()), services);
    }

    @Test
    public void screenOffOpensTheLockOverlay() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The clock is moved 100 ms so the delayed start of the overlay takes place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent overlay = nextStarted();
        assertEquals(AppLockOverlayActivity.class.getName(), overlay.getComponent().getClassName());
        AppLockOverlayActivity activity = Robolectric.buildActivity(AppLockOverlayActivity.class, overlay).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Charging 80%", ((TextView) activity.findViewById(R.id.tv_charging_levelapp)).getText().toString());
    }

    @Test
    public void everyTenthPhotoAsksToCheckForDuplicates() throws Exception {
        // Before each of the ten photos the ask is checked to be absent, so it appears only after
        // the tenth: after photo 9 the check still passes.
        for (int photo = 1; photo <= 10; photo++) {
            assertNull(posted(623));
            // The content URI and image/jpeg type are needed for the manifest filter to match, so
            // deliver is used rather than sendBroadcast.
            deliver(new Intent("android.hardware.action.NEW_PICTURE").setDataAndType(Uri.parse("content://media/1"), "image/jpeg"));
        }
        Notification ask = posted(623);
        assertEquals("cleaner_alerts", ask.getChannelId());
        // Tapping the ask opens the duplicates settings screen.
        assertEquals(AppDuplicacyMidSettings.class.getName(), shadowOf(ask.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void anUninstallLeavesFilesThatCleanRemoves() throws Exception {
        // The saved list maps the name "Chat" to its package; the leftover folder is found under
        // that name.
        new AppSharedPrefUtil(app).saveStringapp("SAVED_APPS", "[{\"NAME\":\"Chat\",\"PKG\":\"com.example.chat\"}]");
        File log = new File(storage, "Chat/session.log");
        File photo = new File(storage, "Chat/photo.jpg");
        assertTrue(log.getParentFile().mkdirs());
        try (FileWriter w = new FileWriter(log)) { w.write("log"); }
        try (FileWriter w = new FileWriter(photo)) { w.write("jpg"); }

        // A package: URI names the removed app for the receiver.
        deliver(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.chat")));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The folder counts with its own size.
        assertTrue(((TextView) dialog.findViewById(R.id.notidialog_tv_installapp)).getText().toString().matches("Application uninstalled, .*B residual files left\\."));
        // The dialog's scan button carries out the cleaning here.
        dialog.findViewById(R.id.btn_scan_installapp).performClick();
        // Without the media box ticked only the log-type files go.
        assertFalse(log.exists());
        assertTrue(photo.exists());
    }

    @Test
    public void anUninstallLeavesAFolderThatOnlySharesAWordWithTheAppsName() throws Exception {
        // "Notes" shares only a word with the folder "Voice notes".
        new AppSharedPrefUtil(app).saveStringapp("SAVED_APPS", "[{\"NAME\":\"Notes\",\"PKG\":\"com.example.notes\"}]");
        File log = new File(storage, "Notes/session.log");
        File memo = new File(storage, "Voice notes/memo.m4a");
        assertTrue(log.getParentFile().mkdirs() && memo.getParentFile().mkdirs());
        try (FileWriter w = new FileWriter(log)) { w.write("log"); }
        try (FileWriter w = new FileWriter(memo)) { w.write("m4a"); }

        deliver(new Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.parse("package:com.example.notes")));

        // Cleaned with the media box ticked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) dialog.findViewById(R.id.check_mediaapp)).setChecked(true);
        dialog.findViewById(R.id.btn_scan_installapp).performClick();
        assertFalse(log.exists());
        // The memo in "Voice notes" survives, while the log in "Notes" is removed.
        assertTrue(memo.exists());
    }

    @Test
    public void anInstallOffersAVirusScan() {
        // Installed first so the receiver can read the label "Notes" for its dialog text.
        AppNLServiceTest.installApp(app, "com.example.notes", "Notes");

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        // Five seconds of clock time pass before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Scan Notes for viruses.", ((TextView) dialog.findViewById(R.id.notidialog_tv_installapp)).getText().toString());
        dialog.findViewById(R.id.btn_scan_installapp).performClick();
        Intent scan = nextStarted();
        assertEquals(AppAntivirusActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getBooleanExtra("REDIRECTHOME", false));
        // The new package is recorded in SAVED_APPS, the same list the uninstall tests seed by
        // hand.
        assertTrue(new AppSharedPrefUtil(app).getStringapp("SAVED_APPS").contains("com.example.notes"));
    }

    @Test
    public void anInstallAfterAnUpdateStillOffersAVirusScan() {
        AppNLServiceTest.installApp(app, "com.example.notes", "Notes");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:com.example.notes")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // An ADDED followed by REPLACED counts as an update, so no dialog is shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        AppNLServiceTest.installApp(app, "com.example.radio", "Radio");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.radio")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Scan Radio for viruses.", ((TextView) dialog.findViewById(R.id.notidialog_tv_installapp)).getText().toString());
    }

    @Test
    public void aFinishedDownloadIsToasted() {
        app.sendBroadcast(new Intent("android.intent.action.DOWNLOAD_COMPLETE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("image download", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInstallReferrerIsReportedToTheSetAddressThenTheAppOpens() throws Exception {
        // Holds the query string of the first request; a second one would not fit.
        BlockingQueue<String> requests = new ArrayBlockingQueue<>(1);
        // Port 0 lets the system choose a free loopback port, read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getQuery());
            // A length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // TRACKING_URL points the report at the local server.
            new AppSharedPrefUtil(app).saveStringapp("TRACKING_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/afterinstall");

            app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
            shadowOf(Looper.getMainLooper()).idle();

            // poll waits up to 10 s and returns null if nothing came, which makes the test fail;
            // the query must carry OS= and the SDK level.
            assertTrue(requests.poll(10, TimeUnit.SECONDS).contains("OS=" + android.os.Build.VERSION.SDK_INT));
        } finally {
            server.stop(0);
        }
        // The report's result comes back to the main thread, which then waits a minute.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Then 60 s of clock time pass before the splash screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(AppSplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(AppSharedPrefUtil.isFirstLaunchapp(app));
    }
}
