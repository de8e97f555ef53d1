/*
 * Exercises the battery screens under Robolectric against real system settings: brightness,
 * screen-off timeout, master sync and ringer mode. setUp grants write-settings access and seeds
 * brightness 200 and timeout 60000, the values that tests later expect to be restored or left
 * alone. Helpers open the home screen in one of two ways: by clicking a card on the saver
 * activity, or directly with a TYPE extra. Custom profiles are stored as a JSON array before the
 * profile list is opened. Background work is run inline, queued for later, or awaited by idling
 * the main looper, depending on what a test checks.
 */
package com.belvafen.cleanup_app.battery_module_app;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppGlobalData;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppAlarmForBattery;
import com.belvafen.cleanup_app.wakefulservices_app.AppServiceBattery;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppBatteryHomeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        // The user has granted write-settings; the screen is bright with a one-minute timeout.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        // Sync starts on, so a profile that turns it off shows up in the assertions.
        ContentResolver.setMasterSyncAutomatically(true);
    }

    private AppBatteryHomeScreen open(int card) {
        AppBatterySaverActivity saver = Robolectric.buildActivity(AppBatterySaverActivity.class).setup().get();
        saver.findViewById(card).performClick();
        // Runs anything the click posted to the main looper, so the started activity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(saver).getNextStartedActivity();
        assertEquals(AppBatteryHomeScreen.class.getName(), next.getComponent().getClassName());
        // The home screen is built from the exact intent the saver started, so that intent's
        // extras pick what it shows.
        return Robolectric.buildActivity(AppBatteryHomeScreen.class, next).setup().get();
    }

    @Test
    public void choosingTheSaverProfileAppliesItAndTheMenuClearsIt() throws Exception {
        AppBatteryHomeScreen home = open(R.id.card_battery_profileapp);
        View saverProfile = home.findViewById(R.id.bettery_radiobutton_sleepapp);
        // A real tap delivers ACTION_DOWN before the click, so the test sends both.
        saverProfile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        saverProfile.performClick();

        // The saver profile lowers brightness from 200 to 100 and the timeout from 60000 to 15000
        // ms, turns sync off and silences the ringer.
        assertEquals(100, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(15000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(AudioManager.RINGER_MODE_SILENT, ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
        AppSharedPrefUtil prefs = new AppSharedPrefUtil(app);
        assertEquals("Battery Saver", new JSONObject(prefs.getStringapp("BATTERY_PROFILE_SELECTED")).getString("name"));
        // Choosing a profile also closes the screen.
        assertTrue(home.isFinishing());

        home = open(R.id.card_battery_profileapp);
        // The clear menu item removes the stored selection, so reading it afterwards returns null.
        shadowOf(home).clickMenuItem(R.id.action_clearsapp);
        assertNull(prefs.getStringapp("BATTERY_PROFILE_SELECTED"));
    }

    @Test
    public void saverOnAppliesTheProfileAndArmsTheAlarmThenOffRestoresTheSnapshot() throws Exception {
        AppSharedPrefUtil prefs = new AppSharedPrefUtil(app);
        // A profile is preselected so the saver has one to apply when switched on.
        prefs.saveStringapp("BATTERY_PROFILE_SELECTED", AppGlobalData.getSleepBatterySettingapp());
        AppBatteryHomeScreen home = open(R.id.card_battery_saverapp);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        home.findViewById(R.id.junkclean_btnapp).performClick();
        // Switching on finishes off the main thread. The loop therefore sleeps in real time and
        // advances the looper, 20 ms each, for at most 100 rounds (about 2 s) until brightness
        // reaches 100.
        for (int i = 0; i < 100 && Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS) != 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(prefs.getBooleanapp("BATTERYSAVER_ON"));
        assertEquals(100, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(15000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        // The battery alarm is armed for a time still in the future.
        assertTrue(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime > SystemClock.elapsedRealtime());

        // The same button toggles the saver off again.
        home.findViewById(R.id.junkclean_btnapp).performClick();
        assertFalse(prefs.getBooleanapp("BATTERYSAVER_ON"));
        // Brightness and timeout return to 200 and 60000, the values in place before switching on,
        // and no alarm is left scheduled.
        assertEquals(200, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(60000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void theSaverAlarmAppliesTheLowProfileBelowTheThreshold() throws Exception {
        AppSharedPrefUtil prefs = new AppSharedPrefUtil(app);
        // Stores saver on, a threshold, and the profiles for low and recovered battery before the
        // alarm fires.
        prefs.saveBooleanapp("BATTERYSAVER_ON", true);
        // A threshold of 50 switches below 30%; the battery is at 5%.
        prefs.saveIntapp("low_battery_value", 50);
        prefs.saveStringapp("low_battery_profile", AppGlobalData.getSleepBatterySettingapp());
        prefs.saveStringapp("recover_battery_profile", AppGlobalData.getDefaultBatterySettingapp());
        AppDocumentsActivityTest.device(app);
        // Level 5 of scale 100 is 5%, well below the threshold. The broadcast is sticky, so it can
        // still be read after it was sent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 5).putExtra("scale", 100));
        new AppAlarmForBattery().setAlarmapp(app);
        // The alarm's PendingIntent is unwrapped to the intent it carries, which is then handed to
        // the service as the alarm would deliver it.
        Intent alarm = shadowOf(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation).getSavedIntent();

        // handleIntent runs the service's work on the test thread; idling the looper then runs
        // anything it posted.
        Robolectric.buildIntentService(AppServiceBattery.class, alarm).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(15000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        // The low profile stored above is now recorded as the selected one.
        assertEquals("Battery Saver", new JSONObject(prefs.getStringapp("BATTERY_PROFILE_SELECTED")).getString("name"));
    }

    @Test
    public void theSaverEstimatesTheUsageTimeOnAWifiOnlyDeviceWithWifiOff() {
        AppDocumentsActivityTest.device(app);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // With Wi-Fi off and no mobile network info, the device has no data connection; the
        // estimate must still be shown.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        AppBatterySaverActivity saver = Robolectric.buildActivity(AppBatterySaverActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The usage-time text has the form hours then minutes, such as "7h 12m".
        assertTrue(((TextView) saver.findViewById(R.id.tvbattery_usagetimeapp)).getText().toString().matches("\\d+h \\d+m"));
    }

    /** Builds the battery screen that shows the given TYPE's fragment. */
    private ActivityController<AppBatteryHomeScreen> screen(String type) {
        // The fragments' tasks run at once, so each screen shows its state when it resumes.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Only built, not set up, so a test can change the executor or the settings before the
        // lifecycle runs.
        return Robolectric.buildActivity(AppBatteryHomeScreen.class,
                new Intent(app, AppBatteryHomeScreen.class).putExtra("TYPE", type));
    }

    @Test
    public void theCustomSaverWithWifiOnLeavesBatterySaverOff() {
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        screen("BATTERY_CUSTOM_SAVER").setup();
        shadowOf(Looper.getMainLooper()).idle();

        // With Wi-Fi on, opening the custom saver leaves the saver flag false.
        assertFalse(new AppSharedPrefUtil(app).getBooleanapp("BATTERYSAVER_ON"));
    }

    @Test
    public void theCustomSaverKeepsTheSelectedProfileWhenOpened() {
        AppSharedPrefUtil prefs = new AppSharedPrefUtil(app);
        prefs.saveStringapp("BATTERY_PROFILE_SELECTED", AppGlobalData.getSleepBatterySettingapp());
        screen("BATTERY_CUSTOM_SAVER").setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Opening the custom saver must not overwrite the stored selection with its own settings.
        assertEquals(AppGlobalData.getSleepBatterySettingapp(), prefs.getStringapp("BATTERY_PROFILE_SELECTED"));
    }

    @Test
    public void theCustomSaverShowsABrightnessChangedElsewhereWithoutChangingIt() throws Exception {
        ActivityController<AppBatteryHomeScreen> custom = screen("BATTERY_CUSTOM_SAVER").setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen is dimmed in the system settings while the app is in the background.
        custom.pause();
        // 80 differs from the 200 seeded in setUp; after resume, the switch follows the new value
        // while the setting itself stays 80.
        Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 80);
        custom.resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(((SwitchCompat) custom.get().findViewById(R.id.switch_brightnessapp)).isChecked());
        assertEquals(80, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void theCustomSaverTimeoutSwitchPutsBackATimeoutOffTheList() throws Exception {
        // 45000 ms is not one of the timeouts the screen offers.
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 45000);
        AppBatteryHomeScreen home = screen("BATTERY_CUSTOM_SAVER").setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View timeout = home.findViewById(R.id.switch_timeoutapp);

        // The first click switches to 15000 ms. The second puts back the 45000 ms that was in
        // place before, not a value from the list.
        timeout.performClick();
        assertEquals(15000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
        timeout.performClick();
        assertEquals(45000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
    }

    @Test
    public void theCustomSaverLeftBeforeItsStatusTaskRunsRegistersNoReceiver() {
        ActivityController<AppBatteryHomeScreen> custom = screen("BATTERY_CUSTOM_SAVER");
        List<Runnable> waiting = new ArrayList<>();
        // Tasks are collected in a list instead of run, so the activity can be destroyed before
        // its status task executes.
        ShadowPausedAsyncTask.overrideExecutor(waiting::add);
        custom.setup().destroy();
        // Counts the receivers registered once the activity is destroyed.
        int registered = shadowOf(app).getRegisteredReceivers().size();

        // The held tasks run only now, after destroy; the count must not change, so none of them
        // registers a receiver.
        for (Runnable task : waiting) {
            task.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(registered, shadowOf(app).getRegisteredReceivers().size());
    }

    @Test
    public void theDefaultProfileLeavesATimeoutThatIsNotInTheList() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // 45000 ms is outside the list; choosing the default profile keeps it rather than
        // replacing it.
        Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 45000);
        View defaultProfile = open(R.id.card_battery_profileapp).findViewById(R.id.bettery_radiobutton_defaultapp);
        defaultProfile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        defaultProfile.performClick();

        assertEquals(45000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
    }

    /** Stores custom profiles with the given names and opens the profile list, which loads them at once. */
    private ActivityController<AppBatteryHomeScreen> openProfiles(String... names) throws Exception {
        JSONArray profiles = new JSONArray();
        for (String name : names) {
            // Each custom profile is a copy of the default settings JSON with only its name
            // replaced.
            profiles.put(new JSONObject(AppGlobalData.getDefaultBatterySettingapp()).put("name", name));
        }
        new AppSharedPrefUtil(app).saveStringapp("PROFILEJSON", profiles.toString());
        // The profile list reads the PROFILEJSON preference, and the inline executor loads it
        // during setup.
        ActivityController<AppBatteryHomeScreen> home = screen("CHOOSE_BATTERY_PROFILE").setup();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Deletes the custom profile of the given row through its delete button and the dialog. */
    private void deleteProfile(ViewGroup rows, int row) {
        ((ViewGroup) rows.getChildAt(row + 2)).getChildAt(2).performClick();
        // Confirms the deletion. The row is child row + 2 of the container because custom rows
        // start at index 2, and child 2 of that row is its delete button.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_okapp).performClick();
    }

    @Test
    public void aProfileRowLeftByADeletionIsHiddenWhenTheProfilesAreShownAgain() throws Exception {
        ActivityController<AppBatteryHomeScreen> home = openProfiles("Work", "Night");
        ViewGroup rows = home.get().findViewById(R.id.radiobtncontainerapp);

        // Deleting Work leaves Night alone. After pause and resume, Night's row is child 2 and the
        // freed child 3 must be hidden.
        deleteProfile(rows, 0);
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, rows.getChildAt(2).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(3).getVisibility());
    }

    @Test
    public void choosingAProfileAfterDeletingAnEarlierOneAppliesTheChosenOne() throws Exception {
        AppBatteryHomeScreen home = openProfiles("Work", "Night", "Trip").get();
        ViewGroup rows = home.findViewById(R.id.radiobtncontainerapp);
        // Idles a second so delayed work from opening the list has run before the deletion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        deleteProfile(rows, 0);
        // Without a redisplay, Night's row is still child 3 (Work 2, Night 3, Trip 4). By the row
        // + 2 rule it maps to stored index 1, which after the deletion holds Trip, yet Night must
        // be selected.
        View night = ((ViewGroup) rows.getChildAt(3)).getChildAt(0);
        night.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        night.performClick();

        assertEquals("Night", new JSONObject(new AppSharedPrefUtil(app).getStringapp("BATTERY_PROFILE_SELECTED")).getString("name"));
    }

    @Test
    public void returningToTheProfilesDoesNotApplyTheSelectedOneAgain() throws Exception {
        AppSharedPrefUtil prefs = new AppSharedPrefUtil(app);
        prefs.saveStringapp("BATTERY_PROFILE_SELECTED", AppGlobalData.getDefaultBatterySettingapp());
        ActivityController<AppBatteryHomeScreen> home = openProfiles("Night");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each pause and resume shows the list again; the stored selection must only be shown, not
        // applied.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same with a custom profile selected.
        prefs.saveStringapp("BATTERY_PROFILE_SELECTED", new JSONObject(AppGlobalData.getDefaultBatterySettingapp()).put("name", "Night").toString());
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // Brightness and timeout still hold the 200 and 60000 from setUp, so neither resume
        // applied a profile.
        assertEquals(200, Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS));
        assertEquals(60000, Settings.System.getInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT));
    }
}
