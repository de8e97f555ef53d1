/*
 * Checks the app manager's three tabs against the two apps named in FakeUserApps. It covers the
 * installed list and total size, uninstall intents, the movable tab's App info start, backup to
 * storage, the restore checks and archive deletion. One activity is driven through every step in
 * order, so each step depends on the checks and backups of the step before. waitFor advances the
 * main looper and also sleeps in real time, so work the screen hands off can post back;
 * AppUsageActivityTest reuses it.
 */
package com.belvafen.cleanup_app;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvafen.AppDocumentsActivityTest;
import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.FakeUserApps;
import com.belvafen.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppManagerScreenTest {
    private File storage;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        Application app = RuntimeEnvironment.getApplication();
        storage = AppDocumentsActivityTest.device(app);
        // 1 GB free, above the 100 MB a backup needs.
        ShadowStatFs.registerStats(storage, 1 << 20, 1 << 18, 1 << 18);
    }

    @Test
    public void listsTheInstalledAppsWithSizesAndBacksUpUninstallsRestoresAndDeletesTheChecked() {
        AppManagerScreen activity = Robolectric.buildActivity(AppManagerScreen.class).setup().get();
        waitFor(() -> text(activity, R.id.bachuptabapp).equals("Installed (2)"));
        assertEquals("Archived (0)", text(activity, R.id.restoretabapp));
        assertEquals("Movable (2)", text(activity, R.id.movetabapp));
        // Code, data and cache: 6 + 3 + 1.5 MB and 2 + 1 + 0.5 MB.
        assertEquals("14.00", text(activity, R.id.app_tvsizeapp));
        ListView list = activity.findViewById(R.id.listviewapps);

        // UNINSTALL with nothing checked asks for a pick; with both checked, one ACTION_DELETE each.
        activity.findViewById(R.id.app_btn2app).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Each getView builds a fresh row. Clicking it toggles that item's checked state, so rows
        // 0 and 1 end up checked.
        list.getAdapter().getView(0, null, list).performClick();
        list.getAdapter().getView(1, null, list).performClick();
        activity.findViewById(R.id.app_btn2app).performClick();
        Intent first = shadowOf(activity).getNextStartedActivity();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, first.getAction());
        // The two intents can come in either order, so both data strings are joined and searched.
        String both = first.getDataString() + " " + second.getDataString();
        assertTrue(both, both.contains("package:" + FakeUserApps.NOTES) && both.contains("package:" + FakeUserApps.RADIO));

        // Movable: a row opens the app's App info with the pop-up's hint on top.
        activity.findViewById(R.id.movetabapp).performClick();
        ((ViewGroup) activity.findViewById(R.id.dynamic_layout_externalapp)).getChildAt(0)
                .findViewById(R.id.appitem_nameapp).performClick();
        // The latest start comes first.
        assertEquals("Tap on move to SD Card to move app", shadowOf(activity).getNextStartedActivity().getStringExtra("MSG"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // BACKUP copies both checked APKs and their icons; the archives are then listed.
        activity.findViewById(R.id.bachuptabapp).performClick();
        list.getAdapter().getView(0, null, list).performClick();
        list.getAdapter().getView(1, null, list).performClick();
        // The backup completes later; waitFor allows about six seconds for the archive count to
        // reach 2.
        activity.findViewById(R.id.app_btn1app).performClick();
        waitFor(() -> text(activity, R.id.restoretabapp).equals("Archived (2)"));
        File backup = new File(storage, "AndroidCleanerSample/backup");
        // 6 << 20 bytes is the 6 MB code size given to Notes, so the whole APK was copied; Radio's
        // 2 << 20 matches its 2 MB.
        assertEquals(6 << 20, new File(backup, "Notes.apk").length());
        assertEquals(2 << 20, new File(backup, "Radio.apk").length());
        // Icons go into icons/, named by package with a .png suffix.
        assertTrue(new File(backup, "icons/" + FakeUserApps.RADIO + ".png").isFile());

        // RESTORE takes exactly one checked archive: two give only a message.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        activity.findViewById(R.id.restoretabapp).performClick();
        list.getAdapter().getView(0, null, list).performClick();
        list.getAdapter().getView(1, null, list).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.app_btn1app).performClick();
        // No new dialog appeared, which shows that two checked archives are refused with only a
        // message.
        assertSame(loading, ShadowDialog.getLatestDialog());
        // Clicking row 1 again unchecks it, leaving exactly one archive checked.
        list.getAdapter().getView(1, null, list).performClick();
        activity.findViewById(R.id.app_btn1app).performClick();
        // The app is installed, so it asks before reinstalling.
        assertEquals("Restore App", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_titleapp)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // DELETE removes the checked archive with its icon.
        activity.findViewById(R.id.app_btn2app).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_okapp).performClick();
        // One of the two APKs remains, and its icon is the only file left in icons.
        waitFor(() -> backup.list((dir, name) -> name.endsWith(".apk")).length == 1);
        assertEquals(1, new File(backup, "icons").list().length);
    }

    private static String text(AppManagerScreen activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Up to 300 rounds, each advancing the looper 20 ms and sleeping 20 ms in real time, about
        // six seconds in all. The check after the loop fails the test if the condition never
        // became true.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
