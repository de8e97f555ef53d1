/*
 * Drives the home screen under Robolectric and checks where the tiles on its four tabs lead, how
 * the drawer switches save notification settings, the one-time reminder alarm, the double-back
 * exit and the arc angle animation. Each test builds the activity through start(), which also
 * drains the main looper. It then picks a tab with tab() and taps tiles through tap(), which polls
 * for the started intent because some tiles start their screen later. All tests share one
 * application object and its saved preferences, so a value saved before start() shapes what the
 * screen shows.
 */
package com.belvafen.cleanup_app;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.animation.Transformation;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.battery_module_app.AppBatterySaverActivity;
import com.belvafen.cleanup_app.boost_app.AppBoostAnimationScreen;
import com.belvafen.cleanup_app.circleProgress_app.AppArcProgress;
import com.belvafen.cleanup_app.cpucooler_app.AppCpuCoolerAnimationActivity;
import com.belvafen.cleanup_app.datausage_app.AppDataUsageActivity;
import com.belvafen.cleanup_app.duplicates_app.AppDuplicacyMidSettings;
import com.belvafen.cleanup_app.fragments_app.AppFreeupSpaceFragment;
import com.belvafen.cleanup_app.fragments_app.AppHomeFragment;
import com.belvafen.cleanup_app.fragments_app.AppToolBoxFragment;
import com.belvafen.cleanup_app.fragments_app.AppUsageFragment;
import com.belvafen.cleanup_app.notificationcleaner_app.AppNotificationCleanerActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppAntivirusActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppDeviceDetailActivity;
import com.belvafen.cleanup_app.toolbox_module_app.AppPrivateBrowser;
import com.belvafen.cleanup_app.toolbox_module_app.AppSpaceManagerActivity;
import com.belvafen.cleanup_app.util_app.AppArcAngleAnimation;
import com.belvafen.cleanup_app.util_app.AppSharedPrefUtil;
import com.belvafen.cleanup_app.wakefulservices_app.AppNotificationIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHomeActivityTest {

    /**
     * The Robolectric application; the tests arrange and read its package manager, alarm manager
     * and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so the key store and the device set up by device(app) are in
        // place before any activity is built.
        FakeAndroidKeyStore.install();
        AppDocumentsActivityTest.device(app);
    }

    private AppHomeActivity start() {
        // setup() takes the activity through create, start, resume and visible. The idle that
        // follows runs work the screen posted during those steps, so views and fragments exist
        // when a test looks for them.
        AppHomeActivity home = Robolectric.buildActivity(AppHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps the tile and returns the screen it starts; some tiles start theirs from a task. */
    private static Intent tap(Activity activity, int tile) throws InterruptedException {
        activity.findViewById(tile).performClick();
        Intent started = null;
        // Polls at most 100 times with a 20 ms sleep, about two seconds in all, idling the main
        // looper each round so results posted back to it get delivered. If nothing starts in time
        // it returns null, and the caller's getComponent() or getStringExtra() fails the test with
        // a NullPointerException.
        for (int i = 0; i < 100 && (started = shadowOf(activity).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return started;
    }

    private static void assertOpens(Activity activity, int[] tiles, Class<?>... screens) throws InterruptedException {
        // tiles[i] is paired with screens[i], so both must be given in the same order. Each tap
        // consumes its started intent, which leaves the queue empty for the next tile.
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i].getName(), tap(activity, tiles[i]).getComponent().getClassName());
        }
    }

    private static Fragment tab(AppHomeActivity home, int tab) {
        home.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab content is nested: the fragment in content_frameapp holds the tab's own fragment
        // in its child manager under frame_tabapp. The lookup therefore goes through
        // getChildFragmentManager.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frameapp)
                .getChildFragmentManager().findFragmentById(R.id.frame_tabapp);
    }

    @Test
    public void theHomeTabTilesOpenTheirScreensAndJunkWaitsOutItsPause() throws InterruptedException {
        AppHomeActivity home = start();
        // The fragment type is checked first, so the tile ids below are searched on the tab that
        // was just shown.
        assertTrue(tab(home, R.id.linear_homeapp) instanceof AppHomeFragment);
        assertOpens(home, new int[] {R.id.rl_junk_cleanerapp, R.id.rl_battery_saverapp, R.id.rl_social_cleanerapp,
                        R.id.rl_similar_photosapp, R.id.rl_phone_boostapp, R.id.rl_secure_browsingapp,
                        R.id.bottom_card_cpucoolerapp, R.id.bottom_card_app_addictionapp, R.id.bottom_card_app_organizerapp},
                AppJunkScanActivity.class, AppBatterySaverActivity.class, AppSocialAnimationActivity.class,
                AppDuplicacyMidSettings.class, AppBoostAnimationScreen.class, AppPrivateBrowser.class,
                AppCpuCoolerAnimationActivity.class, AppUsageActivity.class, AppManagerScreen.class);
        // The large-files tile is checked by the FROM extra it carries, "TB", rather than by its
        // target class.
        assertEquals("TB", tap(home, R.id.bottom_card_large_filesapp).getStringExtra("FROM"));

        // Within the pause after a clean, the junk tile shows the result as already cleaned.
        new AppSharedPrefUtil(home).saveStringapp("junccleantime", System.currentTimeMillis() + "");
        Intent cleaned = tap(home, R.id.rl_junk_cleanerapp);
        assertEquals(AppCpuCoolerResultActivity.class.getName(), cleaned.getComponent().getClassName());
        assertEquals("JUNK_ALLREADY", cleaned.getStringExtra("TYPE"));
    }

    @Test
    public void theFreeUpTabTilesOpenTheirScreens() throws InterruptedException {
        AppHomeActivity home = start();
        assertTrue(tab(home, R.id.linear_freeupapp) instanceof AppFreeupSpaceFragment);
        assertOpens(home, new int[] {R.id.cardview_appmanagerapp, R.id.cardview_duplicatesapp, R.id.cardview_spacemanagerapp},
                AppManagerScreen.class, AppDuplicacyMidSettings.class, AppSpaceManagerActivity.class);
        // As on the home tab, the large-files card is identified by its FROM extra "TB".
        assertEquals("TB", tap(home, R.id.cardview_largefileapp).getStringExtra("FROM"));
    }

    @Test
    public void theSecurityTabTilesOpenTheirScreensAndTheInstalledAntivirus() throws InterruptedException {
        AppHomeActivity home = start();
        assertTrue(tab(home, R.id.linear_securityapp) instanceof AppUsageFragment);
        assertOpens(home, new int[] {R.id.cardview_scanningapp, R.id.cardview_privatebrowserapp,
                        R.id.cardview_socialcleanerapp, R.id.cardview_notificationapp},
                AppAntivirusActivity.class, AppPrivateBrowser.class, AppSocialAnimationActivity.class,
                AppNotificationCleanerActivity.class);

        // With McAfee installed, the antivirus tile launches it instead.
        PackageInfo mcafee = new PackageInfo();
        mcafee.packageName = "com.wsandroid.suite";
        shadowOf(app.getPackageManager()).installPackage(mcafee);
        // Installing the package gives it no entry point. Adding this activity with a
        // MAIN/LAUNCHER filter makes a launcher lookup for the package resolve to main, the
        // component the tile is expected to start.
        ComponentName main = new ComponentName(mcafee.packageName, "com.wsandroid.suite.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // assertOpens already consumed the first antivirus start, so this intent is the one from
        // the second tap.
        assertEquals(main, tap(home, R.id.cardview_scanningapp).getComponent());
    }

    @Test
    public void theToolboxTabTilesOpenTheirScreens() throws InterruptedException {
        AppHomeActivity home = start();
        assertTrue(tab(home, R.id.linear_toolboxapp) instanceof AppToolBoxFragment);
        assertOpens(home, new int[] {R.id.cardview_datausageapp, R.id.cardview_devicedetailapp},
                AppDataUsageActivity.class, AppDeviceDetailActivity.class);
    }

    @Test
    public void theDrawerSwitchesShowAndSaveTheirNotificationSettings() {
        AppSharedPrefUtil prefs = new AppSharedPrefUtil(app);
        // Only NOTI_DUP is saved, as false. The other three keys stay unsaved, and the loop
        // expects their switches to start checked.
        prefs.saveBooleanToggleapp("NOTI_DUP", false);
        AppHomeActivity home = start();
        // Switch ids and preference keys are paired by index.
        int[] switches = {R.id.noti_child_switch1app, R.id.noti_child_switch2app, R.id.noti_child_switch3app, R.id.noti_child_switch4app};
        String[] keys = {"NOTI_JUNK", "NOTI_BOOST", "NOTI_DUP", "NOTI_SPACE"};
        for (int i = 0; i < keys.length; i++) {
            SwitchCompat toggle = home.findViewById(switches[i]);
            boolean was = toggle.isChecked();
            assertEquals(!"NOTI_DUP".equals(keys[i]), was);
            // A click flips the switch and writes the new state under its key at once, so the
            // saved value is the opposite of the starting state.
            toggle.performClick();
            assertEquals(!was, prefs.getBooleanToggleapp(keys[i]));
        }
    }

    @Test
    public void onlyTheFirstStartSetsTheReminderAlarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        start();
        // getNextScheduledAlarm removes the alarm it returns, so the later null check sees only
        // what the second start scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.getIntervalMs());
        assertEquals(AppNotificationIntentService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        start();
        // Null means the second start scheduled nothing. Both activities share one application, so
        // whatever the first start left there carries over.
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        AppHomeActivity home = start();
        // The first press only shows the toast and opens the two-second window.
        home.onBackPressed();
        assertEquals("Tap back again to exit", ShadowToast.getTextOfLatestToast());
        // Two seconds of looper time pass, so the window has closed and the next press counts as a
        // first press again.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        // A press right after the previous one falls inside the new window and finishes the
        // activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void theArcAngleAnimationMovesTheAngleFromTheOldToTheNew() {
        AppArcProgress arc = new AppArcProgress(app);
        AppArcAngleAnimation animation = new AppArcAngleAnimation(arc, 0);
        animation.setDuration(1000);
        // With the start time fixed at 0, getTransformation(500) lands exactly halfway through the
        // 1000 ms duration.
        animation.setStartTime(0);
        // Half way in time is half way in angle: from the ring's 288 degrees to 0.
        animation.getTransformation(500, new Transformation());
        // Expected value: 288 + (0 − 288) × 0.5 = 144. This holds only while the interpolated
        // fraction at the midpoint is 0.5; the 0.01 tolerance absorbs float rounding.
        assertEquals(144f, arc.getArcAngleapp(), 0.01f);
    }
}
