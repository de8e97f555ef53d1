/*
 * Runs the junk scan end to end on a fake device. Files are written into the storage returned by
 * device() and the scan screen is started. follow() then turns each started intent into a real
 * activity, so the delete list, the clean animation and the result screen are checked in turn. The
 * tests cover the sizes shown by the list and the clean button, which files the clean removes or
 * keeps, the app-cache path to the system settings, and an empty scan. The local tap() sends a
 * touch before the click.
 */
package com.belvafen.cleanup_app;

import android.app.Activity;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.belvafen.FakeAndroidKeyStore;
import com.belvafen.R;
import com.belvafen.cleanup_app.util_app.AppUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static com.belvafen.AppDocumentsActivityTest.device;
import static com.belvafen.AppDocumentsActivityTest.waitFor;
import static com.belvafen.AppDocumentsActivityTest.writeFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppJunkScanActivityTest {

    private Application app;
    private File storage;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        app = RuntimeEnvironment.getApplication();
        // The storage root from device(); every test file is placed under it.
        storage = device(app);
    }

    @Test
    public void theScanListsTheJunkTheCleanDeletesItAndTheResultShowsTheFreedSize() throws Exception {
        // A 100-byte .tmp file inside a folder named logs; the list shows the folder name as its
        // row.
        File temp = writeFile(new File(storage, "Download/logs/crash.tmp"), 100);
        // A user file whose name only ends in "log" is no junk, and stays.
        File catalog = writeFile(new File(storage, "Download/logs/catalog"), 100);
        File empty = new File(storage, "Download/old");
        assertTrue(empty.mkdirs());
        // The build's own resource package is a readable APK.
        File apk = new File(storage, "Download/app.apk");
        // Files.copy throws if the build has not produced target/resources.ap_, so the test needs
        // that build output.
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath());
        // The app's own cache, which only its settings page clears.
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        // StorageStats offers no public setter for its cache size, so the field is written by
        // reflection. These 20_000 bytes plus the 100-byte temp file give the 20_100 on the clean
        // button.
        ReflectionHelpers.setField(stats, "cacheBytes", 20_000L);
        shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(app.getApplicationInfo().storageUuid, app.getPackageName(), Process.myUserHandle(), stats);

        // follow() waits for the scan to start the delete screen and builds it with that intent.
        // The cast fails if a different screen comes next.
        AppJunkDeleteScreen screen = (AppJunkDeleteScreen) follow(Robolectric.buildActivity(AppJunkScanActivity.class).setup().get());
        ExpandableListView list = screen.findViewById(R.id.junk_exp_lvapp);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        assertEquals(5, groups.getGroupCount());
        assertEquals(1, groups.getChildrenCount(1));
        assertEquals(1, groups.getChildrenCount(2));
        assertEquals(1, groups.getChildrenCount(3));
        assertEquals(1, groups.getChildrenCount(4));
        // Group 2 holds the temp file: its header shows 100 B, and its single row names the folder
        // logs.
        assertEquals("100 B", text(groups.getGroupView(2, false, null, list), R.id.tvjunksizeapp));
        assertEquals("logs", text(groups.getChildView(2, 0, false, null, list), R.id.junklistitemapp));
        TextView clean = screen.findViewById(R.id.junkclean_btnapp);
        // 20_000 cache + 100 temp = 20_100. The 100-byte catalog file and the still unchecked APK
        // are not in the total.
        assertEquals("Clean " + AppUtil.convertBytesapp(20_100) + " Junk", clean.getText().toString());
        // The APK group starts unchecked; checking it adds the APK.
        groups.getGroupView(3, false, null, list).findViewById(R.id.grp_checkcontainerapp).performClick();
        // Read after the copy, so the expected total matches the file on disk.
        long apkSize = apk.length();
        assertEquals("Clean " + AppUtil.convertBytesapp(20_100 + apkSize) + " Junk", clean.getText().toString());

        clean.performClick();
        Activity animation = follow(screen);
        assertEquals("JUNK", animation.getIntent().getStringExtra("TYPE"));
        // The files are already gone once the animation screen has started, before its three
        // seconds pass.
        assertFalse(temp.exists() || empty.exists() || apk.exists());
        assertTrue(catalog.exists());

        // Three seconds of looper time let the animation screen start the result screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity result = follow(animation);
        // Only the deleted files count as freed: 100 + apkSize. The 20_000 cache bytes are left
        // out because that cache stays.
        assertEquals(AppUtil.convertBytesapp(100 + apkSize), ((TextView) result.findViewById(R.id.tv_resultdataapp)).getText().toString());
        // Above M the app cache stays, and the headline leads to the apps holding it.
        TextView headline = result.findViewById(R.id.tv_resultmessageapp);
        assertEquals("Unable to clean some of the items", headline.getText().toString());
        headline.performClick();
        Activity cache = follow(result);
        ListView apps = cache.findViewById(R.id.listcachedelteapp);
        assertEquals(1, apps.getCount());
        // The single row is this app, whose cache the StorageStats above put in place. Clicking it
        // opens that package's App info page, as the data URI shows.
        apps.getAdapter().getView(0, null, apps).performClick();
        Intent settings = shadowOf(cache).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void aTempGroupUncheckedAfterTouchingItsRowKeepsItsFiles() throws Exception {
        File temp = writeFile(new File(storage, "Download/logs/crash.tmp"), 100);
        File empty = new File(storage, "Download/old");
        assertTrue(empty.mkdirs());
        AppJunkDeleteScreen screen = (AppJunkDeleteScreen) follow(Robolectric.buildActivity(AppJunkScanActivity.class).setup().get());
        ExpandableListView list = screen.findViewById(R.id.junk_exp_lvapp);
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        // The row's box is unticked and ticked again, then the whole temp group is unticked.
        View row = groups.getChildView(2, 0, false, null, list).findViewById(R.id.checkcontainerapp);
        // The first tap unticks the row and the second ticks it again, so the row has been touched
        // but ends as it began.
        tap(row);
        tap(row);
        // Unticking group 2 also clears the touched row, as the kept temp file below shows. The
        // empty folder sits in another group and is still deleted.
        tap(groups.getGroupView(2, false, null, list).findViewById(R.id.grp_checkcontainerapp));

        screen.findViewById(R.id.junkclean_btnapp).performClick();
        // This only waits until the clean starts the next screen; by then deletion has happened.
        follow(screen);
        assertFalse(empty.exists());
        assertTrue(temp.exists());
    }

    @Test
    public void anEmptyScanShowsEmptyGroupsAndCleansNothing() {
        AppJunkDeleteScreen screen = (AppJunkDeleteScreen) follow(Robolectric.buildActivity(AppJunkScanActivity.class).setup().get());
        ExpandableListView list = screen.findViewById(R.id.junk_exp_lvapp);
        for (int group = 0; group < list.getExpandableListAdapter().getGroupCount(); group++) {
            assertEquals(0, list.getExpandableListAdapter().getChildrenCount(group));
        }
        // With no files written, the header size reads "0".
        assertEquals("0", ((TextView) screen.findViewById(R.id.junkdisplay_sizetvapp)).getText().toString());

        screen.findViewById(R.id.junkclean_btnapp).performClick();
        // Cleaning with nothing selected only shows a toast. The null check below confirms no
        // screen was started.
        assertEquals("Selected Category has nothing to delete ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Waits for the screen to start the next one, and starts it as the system would.
     */
    private static Activity follow(Activity activity) {
        // A one-element array lets the lambda keep the intent it polls for.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        try {
            // The class is taken from the intent's component and built with that same intent, so
            // extras such as TYPE reach the new activity as in a real start.
            return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class),
                    next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test as an assertion rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /**
     * A finger's tap: the touch reaches the view's listeners before its click.
     */
    private static void tap(View view) {
        // Only ACTION_DOWN at (0, 0) with time 0 is sent, with no matching up event, before
        // performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
